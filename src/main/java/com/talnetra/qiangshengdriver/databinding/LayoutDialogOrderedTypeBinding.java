/*
 * Exposes the views of the layout_dialog_ordered_type layout inside a ConstraintLayout root:
 * confirm and reset MaterialButtons, a WheelView, a CustomToolBar and a title TextView. Callers
 * get an instance through inflate or bind. bind is the only caller of the constructor, and it
 * calls it only after every child lookup returns non-null. The constructor's parameter order
 * matches bind's lookup order, which is also the order in which missing views are detected.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class LayoutDialogOrderedTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOrderedTypeConfirm;

  @NonNull
  public final MaterialButton btnOrderedTypeReset;

  @NonNull
  public final WheelView optionsOrderedType;

  @NonNull
  public final CustomToolBar toolOrderedType;

  @NonNull
  public final TextView tvOrderedTypeTitle;

  private LayoutDialogOrderedTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOrderedTypeConfirm, @NonNull MaterialButton btnOrderedTypeReset,
      @NonNull WheelView optionsOrderedType, @NonNull CustomToolBar toolOrderedType,
      @NonNull TextView tvOrderedTypeTitle) {
    this.rootView = rootView;
    this.btnOrderedTypeConfirm = btnOrderedTypeConfirm;
    this.btnOrderedTypeReset = btnOrderedTypeReset;
    this.optionsOrderedType = optionsOrderedType;
    this.toolOrderedType = toolOrderedType;
    this.tvOrderedTypeTitle = tvOrderedTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOrderedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so addView is never called on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOrderedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If true were passed, inflate would return the parent
    // instead of the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_dialog_ordered_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOrderedTypeBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so after a break it identifies the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btnOrderedTypeConfirm;
      MaterialButton btnOrderedTypeConfirm = rootView.findViewById(id);
      if (btnOrderedTypeConfirm == null) {
        break missingId;
      }

      id = R.id.btnOrderedTypeReset;
      MaterialButton btnOrderedTypeReset = rootView.findViewById(id);
      if (btnOrderedTypeReset == null) {
        break missingId;
      }

      id = R.id.optionsOrderedType;
      WheelView optionsOrderedType = rootView.findViewById(id);
      if (optionsOrderedType == null) {
        break missingId;
      }

      id = R.id.toolOrderedType;
      CustomToolBar toolOrderedType = rootView.findViewById(id);
      if (toolOrderedType == null) {
        break missingId;
      }

      id = R.id.tvOrderedTypeTitle;
      TextView tvOrderedTypeTitle = rootView.findViewById(id);
      if (tvOrderedTypeTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found. The ConstraintLayout cast is the last
      // check that can fail.
      return new LayoutDialogOrderedTypeBinding((ConstraintLayout) rootView,
          btnOrderedTypeConfirm, btnOrderedTypeReset, optionsOrderedType, toolOrderedType,
          tvOrderedTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
