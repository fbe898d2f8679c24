/*
 * Wraps the view tree inflated from R.layout.activity_appeal_record, keeping its ConstraintLayout
 * root, a RecyclerView and a CustomToolBar from the common widgets package. The inflate overloads
 * delegate to bind, which checks both children in turn and alone calls the private constructor.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityAppealRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppealRecord;

  @NonNull
  public final CustomToolBar toolbar;

  private ActivityAppealRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppealRecord, @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.rvAppealRecord = rvAppealRecord;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attachToRoot false leaves
    // adding to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appeal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_appeal_record;
      RecyclerView rvAppealRecord = rootView.findViewById(id);
      if (rvAppealRecord == null) {
        break missingId;
      }

      // Checked after the RecyclerView, so when both views are missing the exception names
      // rv_appeal_record.
      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAppealRecordBinding((ConstraintLayout) rootView, rvAppealRecord, toolbar);
    }
    // Only the break reaches here, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
