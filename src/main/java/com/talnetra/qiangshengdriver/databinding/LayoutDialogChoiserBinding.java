/*
 * Binds the layout_dialog_choiser layout, whose LinearLayout root holds three WheelView children.
 * bind requires all three wheels by id and returns a binding built from them. The root itself is
 * exposed both through getRoot() and as fmChoiseResverDate. inflate reaches bind after creating
 * the tree, so both entry points apply the same checks.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.talnetra.qiangshengdriver.R;

public final class LayoutDialogChoiserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind assigns both from the passed-in root, so there is
   * no separate lookup for it.
   */
  @NonNull
  public final LinearLayout fmChoiseResverDate;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  private LayoutDialogChoiserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fmChoiseResverDate, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3) {
    this.rootView = rootView;
    this.fmChoiseResverDate = fmChoiseResverDate;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChoiserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChoiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_choiser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChoiserBinding bind(@NonNull View rootView) {
    // The root is cast before any id lookup. A root that is not a LinearLayout therefore throws
    // ClassCastException even when all three wheels are present, and no missing-view error is ever
    // produced for this field.
    LinearLayout fmChoiseResverDate = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      return new LayoutDialogChoiserBinding((LinearLayout) rootView, fmChoiseResverDate, options1,
          options2, options3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
