/*
 * Holds typed references to the seven child views of the activity_confirm_car_no layout: two
 * buttons, a checkbox, a CustomToolBar and three TextViews. The inflate overloads inflate the
 * layout and hand its root to bind. bind checks the IDs in a fixed order and builds an instance
 * only when none is missing, so every field of a returned instance is non-null.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

/**
 * All fields are final and set once in the private constructor, so an instance always refers to
 * the same views.
 */
public final class ActivityConfirmCarNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmCarNoBack;

  @NonNull
  public final MaterialButton btnConfirmCarNoCheck;

  /**
   * Typed AppCompatCheckBox, so the view under cbConfirmCar must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbConfirmCar;

  @NonNull
  public final CustomToolBar toolConfirmCarNo;

  /**
   * A TextView looked up by its own ID; bind does not obtain it through toolConfirmCarNo.
   */
  @NonNull
  public final TextView toolConfirmCarNoName;

  @NonNull
  public final TextView tvConfirmCarNoDis;

  @NonNull
  public final TextView tvConfirmCarNoUse;

  /**
   * Reached only from bind, after each of the seven lookups has returned a non-null view.
   */
  private ActivityConfirmCarNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmCarNoBack, @NonNull MaterialButton btnConfirmCarNoCheck,
      @NonNull AppCompatCheckBox cbConfirmCar, @NonNull CustomToolBar toolConfirmCarNo,
      @NonNull TextView toolConfirmCarNoName, @NonNull TextView tvConfirmCarNoDis,
      @NonNull TextView tvConfirmCarNoUse) {
    this.rootView = rootView;
    this.btnConfirmCarNoBack = btnConfirmCarNoBack;
    this.btnConfirmCarNoCheck = btnConfirmCarNoCheck;
    this.cbConfirmCar = cbConfirmCar;
    this.toolConfirmCarNo = toolConfirmCarNo;
    this.toolConfirmCarNoName = toolConfirmCarNoName;
    this.tvConfirmCarNoDis = tvConfirmCarNoDis;
    this.tvConfirmCarNoUse = tvConfirmCarNoUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCarNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCarNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; parent only supplies
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_car_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCarNoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in this order, and the first null breaks out with id still set to that ID.
      // Example: if cbConfirmCar is absent, both buttons are found, id stays at R.id.cbConfirmCar,
      // and the error names it.
      id = R.id.btnConfirmCarNoBack;
      MaterialButton btnConfirmCarNoBack = rootView.findViewById(id);
      if (btnConfirmCarNoBack == null) {
        break missingId;
      }

      id = R.id.btnConfirmCarNoCheck;
      MaterialButton btnConfirmCarNoCheck = rootView.findViewById(id);
      if (btnConfirmCarNoCheck == null) {
        break missingId;
      }

      id = R.id.cbConfirmCar;
      AppCompatCheckBox cbConfirmCar = rootView.findViewById(id);
      if (cbConfirmCar == null) {
        break missingId;
      }

      id = R.id.toolConfirmCarNo;
      CustomToolBar toolConfirmCarNo = rootView.findViewById(id);
      if (toolConfirmCarNo == null) {
        break missingId;
      }

      id = R.id.toolConfirmCarNoName;
      TextView toolConfirmCarNoName = rootView.findViewById(id);
      if (toolConfirmCarNoName == null) {
        break missingId;
      }

      id = R.id.tvConfirmCarNoDis;
      TextView tvConfirmCarNoDis = rootView.findViewById(id);
      if (tvConfirmCarNoDis == null) {
        break missingId;
      }

      id = R.id.tvConfirmCarNoUse;
      TextView tvConfirmCarNoUse = rootView.findViewById(id);
      if (tvConfirmCarNoUse == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, which matches getRoot.
      return new ActivityConfirmCarNoBinding((ConstraintLayout) rootView, btnConfirmCarNoBack,
          btnConfirmCarNoCheck, cbConfirmCar, toolConfirmCarNo, toolConfirmCarNoName,
          tvConfirmCarNoDis, tvConfirmCarNoUse);
    }
    // Only reached by a break; the resource name of the failed ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
