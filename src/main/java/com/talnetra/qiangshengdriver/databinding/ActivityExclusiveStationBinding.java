/*
 * Turns the activity_exclusive_station layout into one holder of its root and four child views.
 * inflate builds the tree and passes its root to bind. bind looks up blvExclusiveStation,
 * rvExclusiveStation, srlExclusiveStation and toolBarExclusiveStation by ID in that order. Only
 * when all four are found does it build the immutable holder; otherwise it throws and names the
 * first absent ID.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.statusview.BaseLoadingView;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityExclusiveStationBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseLoadingView blvExclusiveStation;

  @NonNull
  public final RecyclerView rvExclusiveStation;

  @NonNull
  public final SwipeRefreshLayout srlExclusiveStation;

  @NonNull
  public final CustomToolBar toolBarExclusiveStation;

  /**
   * Called only from bind after every lookup has succeeded, so none of these arguments is null.
   */
  private ActivityExclusiveStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLoadingView blvExclusiveStation, @NonNull RecyclerView rvExclusiveStation,
      @NonNull SwipeRefreshLayout srlExclusiveStation,
      @NonNull CustomToolBar toolBarExclusiveStation) {
    this.rootView = rootView;
    this.blvExclusiveStation = blvExclusiveStation;
    this.rvExclusiveStation = rvExclusiveStation;
    this.srlExclusiveStation = srlExclusiveStation;
    this.toolBarExclusiveStation = toolBarExclusiveStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no layout params from a parent, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater gets false even when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_exclusive_station, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveStationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The checks stop at the first gap. If rvExclusiveStation and toolBarExclusiveStation were
      // both absent, only rvExclusiveStation would be reported.
      id = R.id.blvExclusiveStation;
      BaseLoadingView blvExclusiveStation = rootView.findViewById(id);
      if (blvExclusiveStation == null) {
        break missingId;
      }

      id = R.id.rvExclusiveStation;
      RecyclerView rvExclusiveStation = rootView.findViewById(id);
      if (rvExclusiveStation == null) {
        break missingId;
      }

      id = R.id.srlExclusiveStation;
      SwipeRefreshLayout srlExclusiveStation = rootView.findViewById(id);
      if (srlExclusiveStation == null) {
        break missingId;
      }

      id = R.id.toolBarExclusiveStation;
      CustomToolBar toolBarExclusiveStation = rootView.findViewById(id);
      if (toolBarExclusiveStation == null) {
        break missingId;
      }

      // Reached only when all four views were found. A rootView of a type other than
      // ConstraintLayout would still throw a ClassCastException here.
      return new ActivityExclusiveStationBinding((ConstraintLayout) rootView, blvExclusiveStation,
          rvExclusiveStation, srlExclusiveStation, toolBarExclusiveStation);
    }
    // id holds the failed lookup's ID, and getResourceName gives its full name, ending in
    // id/srlExclusiveStation for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
