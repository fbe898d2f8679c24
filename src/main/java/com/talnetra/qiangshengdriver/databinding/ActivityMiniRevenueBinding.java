/*
 * Gives typed access to the activity_mini_revenue layout: two BaseLoadingView instances, two
 * progress bars with their count and title texts, a RecyclerView, a SwipeRefreshLayout, a toolbar
 * and two further title texts. The inflate overloads inflate the layout without attaching it and
 * delegate to bind. bind looks up fourteen children by id in a fixed order and returns a binding
 * only if all are present; otherwise it throws a NullPointerException naming the first missing
 * one. The root must be a ConstraintLayout, and it is cast only after every lookup succeeds.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.statusview.BaseLoadingView;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

/**
 * Every public field is final and set once by the constructor. The root stays private and is
 * reached through getRoot.
 */
public final class ActivityMiniRevenueBinding implements ViewBinding {
  /**
   * Distinct from clMiniRevenue. This is whatever view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseLoadingView blvMiniRevenue;

  @NonNull
  public final BaseLoadingView blvMiniRevenueList;

  /**
   * Found by id, unlike the root. Because findViewById also matches the view it is called on, this
   * field is the root only when the root itself carries this id.
   */
  @NonNull
  public final ConstraintLayout clMiniRevenue;

  @NonNull
  public final ProgressBar pbMiniRevenueCounts;

  @NonNull
  public final ProgressBar pbMiniRevenueTimes;

  @NonNull
  public final RecyclerView rvMiniRevenue;

  @NonNull
  public final SwipeRefreshLayout srlMiniRevenue;

  @NonNull
  public final CustomToolBar toolMiniRevenue;

  @NonNull
  public final TextView tvMiniRevenueCounts;

  @NonNull
  public final TextView tvMiniRevenueCountsTitle;

  @NonNull
  public final TextView tvMiniRevenueTimes;

  @NonNull
  public final TextView tvMiniRevenueTimesTitle;

  @NonNull
  public final TextView tvMiniRevenueTitie1;

  @NonNull
  public final TextView tvMiniRevenueTitie2;

  /**
   * Private, so instances come only from bind, which has null-checked all fourteen child views
   * first.
   */
  private ActivityMiniRevenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLoadingView blvMiniRevenue, @NonNull BaseLoadingView blvMiniRevenueList,
      @NonNull ConstraintLayout clMiniRevenue, @NonNull ProgressBar pbMiniRevenueCounts,
      @NonNull ProgressBar pbMiniRevenueTimes, @NonNull RecyclerView rvMiniRevenue,
      @NonNull SwipeRefreshLayout srlMiniRevenue, @NonNull CustomToolBar toolMiniRevenue,
      @NonNull TextView tvMiniRevenueCounts, @NonNull TextView tvMiniRevenueCountsTitle,
      @NonNull TextView tvMiniRevenueTimes, @NonNull TextView tvMiniRevenueTimesTitle,
      @NonNull TextView tvMiniRevenueTitie1, @NonNull TextView tvMiniRevenueTitie2) {
    this.rootView = rootView;
    this.blvMiniRevenue = blvMiniRevenue;
    this.blvMiniRevenueList = blvMiniRevenueList;
    this.clMiniRevenue = clMiniRevenue;
    this.pbMiniRevenueCounts = pbMiniRevenueCounts;
    this.pbMiniRevenueTimes = pbMiniRevenueTimes;
    this.rvMiniRevenue = rvMiniRevenue;
    this.srlMiniRevenue = srlMiniRevenue;
    this.toolMiniRevenue = toolMiniRevenue;
    this.tvMiniRevenueCounts = tvMiniRevenueCounts;
    this.tvMiniRevenueCountsTitle = tvMiniRevenueCountsTitle;
    this.tvMiniRevenueTimes = tvMiniRevenueTimes;
    this.tvMiniRevenueTimesTitle = tvMiniRevenueTimesTitle;
    this.tvMiniRevenueTitie1 = tvMiniRevenueTitie1;
    this.tvMiniRevenueTitie2 = tvMiniRevenueTitie2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root, not the parent. bind needs
    // that root to search its children and to cast it.
    View root = inflater.inflate(R.layout.activity_mini_revenue, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniRevenueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before calling findViewById, so a break out of this labeled block leaves
    // id at the view that failed. The statements after the block read id to build the error, which
    // is why id is declared outside the block.
    missingId: {
      id = R.id.blvMiniRevenue;
      BaseLoadingView blvMiniRevenue = rootView.findViewById(id);
      if (blvMiniRevenue == null) {
        break missingId;
      }

      id = R.id.blvMiniRevenueList;
      BaseLoadingView blvMiniRevenueList = rootView.findViewById(id);
      if (blvMiniRevenueList == null) {
        break missingId;
      }

      id = R.id.clMiniRevenue;
      ConstraintLayout clMiniRevenue = rootView.findViewById(id);
      if (clMiniRevenue == null) {
        break missingId;
      }

      id = R.id.pbMiniRevenueCounts;
      ProgressBar pbMiniRevenueCounts = rootView.findViewById(id);
      if (pbMiniRevenueCounts == null) {
        break missingId;
      }

      id = R.id.pbMiniRevenueTimes;
      ProgressBar pbMiniRevenueTimes = rootView.findViewById(id);
      if (pbMiniRevenueTimes == null) {
        break missingId;
      }

      id = R.id.rvMiniRevenue;
      RecyclerView rvMiniRevenue = rootView.findViewById(id);
      if (rvMiniRevenue == null) {
        break missingId;
      }

      id = R.id.srlMiniRevenue;
      // Example: if srlMiniRevenue is absent, the six earlier lookups pass, this one breaks with
      // id at R.id.srlMiniRevenue, and the seven later lookups never run. A missing
      // toolMiniRevenue would then go unreported until srlMiniRevenue is present.
      SwipeRefreshLayout srlMiniRevenue = rootView.findViewById(id);
      if (srlMiniRevenue == null) {
        break missingId;
      }

      id = R.id.toolMiniRevenue;
      CustomToolBar toolMiniRevenue = rootView.findViewById(id);
      if (toolMiniRevenue == null) {
        break missingId;
      }

      id = R.id.tvMiniRevenueCounts;
      TextView tvMiniRevenueCounts = rootView.findViewById(id);
      if (tvMiniRevenueCounts == null) {
        break missingId;
      }

      id = R.id.tvMiniRevenueCountsTitle;
      TextView tvMiniRevenueCountsTitle = rootView.findViewById(id);
      if (tvMiniRevenueCountsTitle == null) {
        break missingId;
      }

      id = R.id.tvMiniRevenueTimes;
      TextView tvMiniRevenueTimes = rootView.findViewById(id);
      if (tvMiniRevenueTimes == null) {
        break missingId;
      }

      id = R.id.tvMiniRevenueTimesTitle;
      TextView tvMiniRevenueTimesTitle = rootView.findViewById(id);
      if (tvMiniRevenueTimesTitle == null) {
        break missingId;
      }

      id = R.id.tvMiniRevenueTitie1;
      TextView tvMiniRevenueTitie1 = rootView.findViewById(id);
      if (tvMiniRevenueTitie1 == null) {
        break missingId;
      }

      id = R.id.tvMiniRevenueTitie2;
      TextView tvMiniRevenueTitie2 = rootView.findViewById(id);
      if (tvMiniRevenueTitie2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast happens here, so a root of
      // the wrong type throws ClassCastException rather than the missing-view exception.
      return new ActivityMiniRevenueBinding((ConstraintLayout) rootView, blvMiniRevenue,
          blvMiniRevenueList, clMiniRevenue, pbMiniRevenueCounts, pbMiniRevenueTimes, rvMiniRevenue,
          srlMiniRevenue, toolMiniRevenue, tvMiniRevenueCounts, tvMiniRevenueCountsTitle,
          tvMiniRevenueTimes, tvMiniRevenueTimesTitle, tvMiniRevenueTitie1, tvMiniRevenueTitie2);
    }
    // getResourceName turns the recorded numeric id into a name of the form package:id/entry, for
    // example one ending in id/srlMiniRevenue in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
