/*
 * Gives typed access to the views of the layout_dialog_choise_type layout under a ConstraintLayout
 * root: two MaterialButtons, a TagFlowLayout, a NestedScrollView, a CustomToolBar and a title
 * TextView. inflate creates the tree and delegates to bind. bind resolves the six children in a
 * fixed order and stops at the first one that is absent. The private constructor only stores what
 * bind found, so every public field is non-null once an instance exists.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutDialogChoiseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChoiseTypeConfirm;

  @NonNull
  public final MaterialButton btnChoiseTypeReset;

  @NonNull
  public final TagFlowLayout flChoiseType;

  @NonNull
  public final NestedScrollView nsChoiseType;

  @NonNull
  public final CustomToolBar toolChoiseType;

  @NonNull
  public final TextView tvChoiseTypeTitle;

  private LayoutDialogChoiseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoiseTypeConfirm, @NonNull MaterialButton btnChoiseTypeReset,
      @NonNull TagFlowLayout flChoiseType, @NonNull NestedScrollView nsChoiseType,
      @NonNull CustomToolBar toolChoiseType, @NonNull TextView tvChoiseTypeTitle) {
    this.rootView = rootView;
    this.btnChoiseTypeConfirm = btnChoiseTypeConfirm;
    this.btnChoiseTypeReset = btnChoiseTypeReset;
    this.flChoiseType = flChoiseType;
    this.nsChoiseType = nsChoiseType;
    this.toolChoiseType = toolChoiseType;
    this.tvChoiseTypeTitle = tvChoiseTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChoiseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // LayoutParams, and nothing is attached. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChoiseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_choise_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChoiseTypeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and can be resolved into
    // a resource name for the error message.
    int id;
    missingId: {
      id = R.id.btnChoiseTypeConfirm;
      MaterialButton btnChoiseTypeConfirm = rootView.findViewById(id);
      if (btnChoiseTypeConfirm == null) {
        break missingId;
      }

      id = R.id.btnChoiseTypeReset;
      MaterialButton btnChoiseTypeReset = rootView.findViewById(id);
      if (btnChoiseTypeReset == null) {
        break missingId;
      }

      id = R.id.flChoiseType;
      TagFlowLayout flChoiseType = rootView.findViewById(id);
      if (flChoiseType == null) {
        break missingId;
      }

      id = R.id.nsChoiseType;
      NestedScrollView nsChoiseType = rootView.findViewById(id);
      if (nsChoiseType == null) {
        break missingId;
      }

      id = R.id.toolChoiseType;
      CustomToolBar toolChoiseType = rootView.findViewById(id);
      if (toolChoiseType == null) {
        break missingId;
      }

      id = R.id.tvChoiseTypeTitle;
      TextView tvChoiseTypeTitle = rootView.findViewById(id);
      if (tvChoiseTypeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed. A tree with a
      // different root type therefore throws ClassCastException rather than the missing-view
      // error.
      return new LayoutDialogChoiseTypeBinding((ConstraintLayout) rootView, btnChoiseTypeConfirm,
          btnChoiseTypeReset, flChoiseType, nsChoiseType, toolChoiseType, tvChoiseTypeTitle);
    }
    // Reached only through a break. getResourceName yields the full name of the absent id, for
    // example one ending in id/flChoiseType when the flow layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
