/*
 * Binds the activity_risk_records layout. inflate creates the tree, and bind finds three views
 * under the root and wraps them with the root, cast to ConstraintLayout. A missing id stops bind
 * with a NullPointerException that carries that id's resource name.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityRiskRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRiskRecordTitle;

  @NonNull
  public final SlidingTabLayout tlRiskRecord;

  @NonNull
  public final CustomToolBar toolbar;

  /**
   * Reached only from bind, and only after the image, tab layout and toolbar were all found.
   */
  private ActivityRiskRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRiskRecordTitle, @NonNull SlidingTabLayout tlRiskRecord,
      @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.ivRiskRecordTitle = ivRiskRecordTitle;
    this.tlRiskRecord = tlRiskRecord;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root and not parent.
    // parent is still used for layout params and, when attachToParent is true, must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_risk_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskRecordsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run in the order image, tabs, toolbar. If the image and toolbar were both missing,
    // the error names iv_risk_record_title, because the first break ends the block.
    missingId: {
      id = R.id.iv_risk_record_title;
      ImageView ivRiskRecordTitle = rootView.findViewById(id);
      if (ivRiskRecordTitle == null) {
        break missingId;
      }

      id = R.id.tl_risk_record;
      SlidingTabLayout tlRiskRecord = rootView.findViewById(id);
      if (tlRiskRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs after the lookups, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityRiskRecordsBinding((ConstraintLayout) rootView, ivRiskRecordTitle,
          tlRiskRecord, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
