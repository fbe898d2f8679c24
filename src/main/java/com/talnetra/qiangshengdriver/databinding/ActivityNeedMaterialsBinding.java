/*
 * Binds the activity_need_materials layout, whose root must be a LinearLayout, to a holder
 * exposing its single button. inflate builds the tree and calls bind. bind looks up
 * btn_need_materials and throws a NullPointerException naming that ID if it is absent.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityNeedMaterialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeedMaterials;

  private ActivityNeedMaterialsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNeedMaterials) {
    this.rootView = rootView;
    this.btnNeedMaterials = btnNeedMaterials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // LinearLayout. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_need_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedMaterialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only ID that can reach the exception below is R.id.btn_need_materials.
    missingId: {
      id = R.id.btn_need_materials;
      Button btnNeedMaterials = rootView.findViewById(id);
      if (btnNeedMaterials == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other type throws
      // ClassCastException.
      return new ActivityNeedMaterialsBinding((LinearLayout) rootView, btnNeedMaterials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
