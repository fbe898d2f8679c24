/*
 * Binds the views of the dialog_choise_area layout, rooted in a ConstraintLayout, to final public
 * fields. Both inflate overloads delegate to bind, which resolves five children by ID in a fixed
 * order and throws on the first one it does not find.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.sliderview.SliderView;

public final class DialogChoiseAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAreaConfirm;

  @NonNull
  public final MaterialButton btnAreaReset;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final SliderView sliderviewArea;

  @NonNull
  public final CustomToolBar toolArea;

  private DialogChoiseAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAreaConfirm, @NonNull MaterialButton btnAreaReset,
      @NonNull LinearLayout llArea, @NonNull SliderView sliderviewArea,
      @NonNull CustomToolBar toolArea) {
    this.rootView = rootView;
    this.btnAreaConfirm = btnAreaConfirm;
    this.btnAreaReset = btnAreaReset;
    this.llArea = llArea;
    this.sliderviewArea = sliderviewArea;
    this.toolArea = toolArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root stays the layout's ConstraintLayout, which bind casts; true
    // would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.dialog_choise_area, parent, false);
    // parent is nullable in the signature, but it must be set when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiseAreaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnAreaConfirm, btnAreaReset, llArea, sliderviewArea, toolArea. A null at any
    // step skips the remaining steps and leaves id on that step's ID for the error message.
    missingId: {
      id = R.id.btnAreaConfirm;
      MaterialButton btnAreaConfirm = (MaterialButton) rootView.findViewById(id);
      if (btnAreaConfirm == null) {
        break missingId;
      }

      id = R.id.btnAreaReset;
      MaterialButton btnAreaReset = (MaterialButton) rootView.findViewById(id);
      if (btnAreaReset == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout llArea = (LinearLayout) rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.sliderviewArea;
      SliderView sliderviewArea = (SliderView) rootView.findViewById(id);
      if (sliderviewArea == null) {
        break missingId;
      }

      id = R.id.toolArea;
      CustomToolBar toolArea = (CustomToolBar) rootView.findViewById(id);
      if (toolArea == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, otherwise ClassCastException.
      return new DialogChoiseAreaBinding((ConstraintLayout) rootView, btnAreaConfirm, btnAreaReset,
          llArea, sliderviewArea, toolArea);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing child
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
