/*
 * Holds typed references to the views of the car-number chooser layout, including a PlateView
 * input and a confirm button. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or from bind on an existing root. bind looks up each required child by
 * ID and throws, naming the first one not found.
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

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.keyboard.plate.PlateView;
import com.talnetra.qiangshengdriver.R;

public final class ActivityChoiseCarNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChoiseCarNoConfirm;

  @NonNull
  public final ConstraintLayout clChoiseCarNo;

  @NonNull
  public final PlateView plateViewChoiseCarNo;

  @NonNull
  public final CustomToolBar toolChoiseCarNo;

  @NonNull
  public final TextView toolChoiseCarNoCon;

  @NonNull
  public final TextView toolChoiseCarNoName;

  /**
   * bind passes the same object as both rootView and clChoiseCarNo.
   */
  private ActivityChoiseCarNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoiseCarNoConfirm, @NonNull ConstraintLayout clChoiseCarNo,
      @NonNull PlateView plateViewChoiseCarNo, @NonNull CustomToolBar toolChoiseCarNo,
      @NonNull TextView toolChoiseCarNoCon, @NonNull TextView toolChoiseCarNoName) {
    this.rootView = rootView;
    this.btnChoiseCarNoConfirm = btnChoiseCarNoConfirm;
    this.clChoiseCarNo = clChoiseCarNo;
    this.plateViewChoiseCarNo = plateViewChoiseCarNo;
    this.toolChoiseCarNo = toolChoiseCarNo;
    this.toolChoiseCarNoCon = toolChoiseCarNoCon;
    this.toolChoiseCarNoName = toolChoiseCarNoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiseCarNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiseCarNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_choise_car_no, parent, false);
    // With attachToParent true, a null parent here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiseCarNoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnChoiseCarNoConfirm;
      MaterialButton btnChoiseCarNoConfirm = rootView.findViewById(id);
      if (btnChoiseCarNoConfirm == null) {
        break missingId;
      }

      // clChoiseCarNo is the root itself, so it needs no lookup or null check and id is not
      // updated. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clChoiseCarNo = (ConstraintLayout) rootView;

      // This ID is taken from an R class in another package rather than this module's R, so the
      // layout must use that same ID for the plate view to be found.
      id = com.baidu.ocr.ui.R.id.plateViewChoiseCarNo;
      PlateView plateViewChoiseCarNo = rootView.findViewById(id);
      if (plateViewChoiseCarNo == null) {
        break missingId;
      }

      id = R.id.toolChoiseCarNo;
      CustomToolBar toolChoiseCarNo = rootView.findViewById(id);
      if (toolChoiseCarNo == null) {
        break missingId;
      }

      id = R.id.toolChoiseCarNoCon;
      TextView toolChoiseCarNoCon = rootView.findViewById(id);
      if (toolChoiseCarNoCon == null) {
        break missingId;
      }

      id = R.id.toolChoiseCarNoName;
      TextView toolChoiseCarNoName = rootView.findViewById(id);
      if (toolChoiseCarNoName == null) {
        break missingId;
      }

      return new ActivityChoiseCarNoBinding((ConstraintLayout) rootView, btnChoiseCarNoConfirm,
          clChoiseCarNo, plateViewChoiseCarNo, toolChoiseCarNo, toolChoiseCarNoCon,
          toolChoiseCarNoName);
    }
    // id still holds the ID of the lookup that failed, so the message gives that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
