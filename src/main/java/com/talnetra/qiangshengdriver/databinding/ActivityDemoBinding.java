/*
 * Binds the activity_demo layout: four MaterialButtons, a CustomToolBar and a TextView are found
 * by id under a ConstraintLayout root and held as public final fields. inflate inflates the layout
 * and delegates to bind, and bind returns an instance only when every view is present.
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
import com.talnetra.qiangshengdriver.R;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRe;

  @NonNull
  public final MaterialButton btnReSet;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final CustomToolBar toolBarDevelop;

  @NonNull
  public final TextView tvTime;

  private ActivityDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRe,
      @NonNull MaterialButton btnReSet, @NonNull MaterialButton btnStart,
      @NonNull CustomToolBar toolBarDevelop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRe = btnRe;
    this.btnReSet = btnReSet;
    this.btnStart = btnStart;
    this.toolBarDevelop = toolBarDevelop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and the inflater drops layout_ attributes set
    // on the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView instead of the inflater, so the result is the layout's top
    // view in both cases. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each findViewById means the value left after a break is exactly the id
    // whose view was not found.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRe;
      MaterialButton btnRe = rootView.findViewById(id);
      if (btnRe == null) {
        break missingId;
      }

      id = R.id.btnReSet;
      MaterialButton btnReSet = rootView.findViewById(id);
      if (btnReSet == null) {
        break missingId;
      }

      id = R.id.btnStart;
      MaterialButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.toolBarDevelop;
      CustomToolBar toolBarDevelop = rootView.findViewById(id);
      if (toolBarDevelop == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All six children exist at this point. The cast still needs rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityDemoBinding((ConstraintLayout) rootView, btnCancel, btnRe, btnReSet,
          btnStart, toolBarDevelop, tvTime);
    }
    // For example, a layout without btnReSet passes the first two lookups and breaks on the third,
    // and the message carries that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
