/*
 * Turns the activity_file_an_appeal layout into one holder of its root and eight child views. Both
 * inflate methods end in bind, which finds the views by ID in the constructor's parameter order
 * and then builds the holder. If any ID is absent, bind throws and no partial holder is returned.
 * The holder's final fields refer to the same views for its whole life.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityFileAnAppealBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top element to be a ConstraintLayout, or binding fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLlFileAnAppealCommit;

  @NonNull
  public final LinearLayout llFileAnAppeal;

  @NonNull
  public final NestedScrollView nsvFileAnAppeal;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvFileAnAppeal0;

  @NonNull
  public final TextView tvFileAnAppeal1;

  @NonNull
  public final TextView tvFileAnAppeal2;

  /**
   * Declared as a plain View, so any view type carrying v_view_penalties1 satisfies the lookup.
   */
  @NonNull
  public final View vViewPenalties1;

  /**
   * Only bind calls this, after all eight lookups have succeeded, so every argument is non-null.
   */
  private ActivityFileAnAppealBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLlFileAnAppealCommit, @NonNull LinearLayout llFileAnAppeal,
      @NonNull NestedScrollView nsvFileAnAppeal, @NonNull CustomToolBar toolbar,
      @NonNull TextView tvFileAnAppeal0, @NonNull TextView tvFileAnAppeal1,
      @NonNull TextView tvFileAnAppeal2, @NonNull View vViewPenalties1) {
    this.rootView = rootView;
    this.btnLlFileAnAppealCommit = btnLlFileAnAppealCommit;
    this.llFileAnAppeal = llFileAnAppeal;
    this.nsvFileAnAppeal = nsvFileAnAppeal;
    this.toolbar = toolbar;
    this.tvFileAnAppeal0 = tvFileAnAppeal0;
    this.tvFileAnAppeal1 = tvFileAnAppeal1;
    this.tvFileAnAppeal2 = tvFileAnAppeal2;
    this.vViewPenalties1 = vViewPenalties1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileAnAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileAnAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. A non-null parent only supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_file_an_appeal, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileAnAppealBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The commit button is checked first. If it and nsv_file_an_appeal were both missing, only
      // btn_ll_file_an_appeal_commit would be reported.
      id = R.id.btn_ll_file_an_appeal_commit;
      MaterialButton btnLlFileAnAppealCommit = rootView.findViewById(id);
      if (btnLlFileAnAppealCommit == null) {
        break missingId;
      }

      id = R.id.ll_file_an_appeal;
      LinearLayout llFileAnAppeal = rootView.findViewById(id);
      if (llFileAnAppeal == null) {
        break missingId;
      }

      id = R.id.nsv_file_an_appeal;
      NestedScrollView nsvFileAnAppeal = rootView.findViewById(id);
      if (nsvFileAnAppeal == null) {
        break missingId;
      }

      // This ID is the bare name toolbar, so the first view with that ID that findViewById meets
      // under rootView is bound here.
      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_file_an_appeal0;
      TextView tvFileAnAppeal0 = rootView.findViewById(id);
      if (tvFileAnAppeal0 == null) {
        break missingId;
      }

      id = R.id.tv_file_an_appeal1;
      TextView tvFileAnAppeal1 = rootView.findViewById(id);
      if (tvFileAnAppeal1 == null) {
        break missingId;
      }

      id = R.id.tv_file_an_appeal2;
      TextView tvFileAnAppeal2 = rootView.findViewById(id);
      if (tvFileAnAppeal2 == null) {
        break missingId;
      }

      // The last check. A view of any type passes, because the field is a plain View.
      id = R.id.v_view_penalties1;
      View vViewPenalties1 = rootView.findViewById(id);
      if (vViewPenalties1 == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root of a type other than ConstraintLayout
      // still throws a ClassCastException on this cast.
      return new ActivityFileAnAppealBinding((ConstraintLayout) rootView, btnLlFileAnAppealCommit,
          llFileAnAppeal, nsvFileAnAppeal, toolbar, tvFileAnAppeal0, tvFileAnAppeal1,
          tvFileAnAppeal2, vViewPenalties1);
    }
    // id still holds the failed lookup's ID. getResourceName turns it into a full name ending in
    // id/tv_file_an_appeal1, for example, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
