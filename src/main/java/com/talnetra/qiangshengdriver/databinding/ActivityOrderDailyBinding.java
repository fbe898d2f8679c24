/*
 * Binds the activity_order_daily layout, whose root must be a ConstraintLayout, to a holder
 * exposing its list and toolbar. inflate builds the tree and passes its root to bind. bind looks
 * up the RecyclerView first and then the CustomToolBar. The first one missing stops the search and
 * triggers a NullPointerException naming its ID, and otherwise both go to the constructor with the
 * root.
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

public final class ActivityOrderDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrderDaily;

  @NonNull
  public final CustomToolBar toolBarDaily;

  private ActivityOrderDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrderDaily, @NonNull CustomToolBar toolBarDaily) {
    this.rootView = rootView;
    this.rvOrderDaily = rvOrderDaily;
    this.toolBarDaily = toolBarDaily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built detached and without container layout params, so the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_order_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDailyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because the lookups run in order, if both views are absent only rvOrderDaily is reported: id
    // holds R.id.rvOrderDaily when the first break fires.
    missingId: {
      id = R.id.rvOrderDaily;
      RecyclerView rvOrderDaily = rootView.findViewById(id);
      if (rvOrderDaily == null) {
        break missingId;
      }

      id = R.id.toolBarDaily;
      CustomToolBar toolBarDaily = rootView.findViewById(id);
      if (toolBarDaily == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other type throws ClassCastException.
      return new ActivityOrderDailyBinding((ConstraintLayout) rootView, rvOrderDaily, toolBarDaily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
