/*
 * Turns the activity_distribution_incentives_list layout into one holder of typed view references.
 * Either inflate method builds the view tree from that layout and passes its root to bind. bind
 * finds four child views by ID and wraps them, with the root, in an immutable instance. Because
 * bind throws rather than return a partial holder, every public field is non-null once an instance
 * exists.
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

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityDistributionIncentivesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayoutDisTributioTabs;

  @NonNull
  public final RecyclerView rvDisTributioTabs;

  @NonNull
  public final SwipeRefreshLayout srlDisTributio;

  @NonNull
  public final CustomToolBar toolbarDisTributionList;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once
   * from a real view.
   */
  private ActivityDistributionIncentivesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowLayoutDisTributioTabs, @NonNull RecyclerView rvDisTributioTabs,
      @NonNull SwipeRefreshLayout srlDisTributio, @NonNull CustomToolBar toolbarDisTributionList) {
    this.rootView = rootView;
    this.flowLayoutDisTributioTabs = flowLayoutDisTributioTabs;
    this.rvDisTributioTabs = rvDisTributioTabs;
    this.srlDisTributio = srlDisTributio;
    this.toolbarDisTributionList = toolbarDisTributionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionIncentivesListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionIncentivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params, and the attaching, if any, happens just below.
    View root = inflater.inflate(R.layout.activity_distribution_incentives_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionIncentivesListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // IDs are checked in this fixed order. If both rvDisTributioTabs and srlDisTributio were
      // absent, only rvDisTributioTabs would be reported, because the block exits at the first
      // gap.
      id = R.id.flowLayoutDisTributioTabs;
      TagFlowLayout flowLayoutDisTributioTabs = rootView.findViewById(id);
      if (flowLayoutDisTributioTabs == null) {
        break missingId;
      }

      id = R.id.rvDisTributioTabs;
      RecyclerView rvDisTributioTabs = rootView.findViewById(id);
      if (rvDisTributioTabs == null) {
        break missingId;
      }

      id = R.id.srlDisTributio;
      SwipeRefreshLayout srlDisTributio = rootView.findViewById(id);
      if (srlDisTributio == null) {
        break missingId;
      }

      id = R.id.toolbarDisTributionList;
      CustomToolBar toolbarDisTributionList = rootView.findViewById(id);
      if (toolbarDisTributionList == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ActivityDistributionIncentivesListBinding((ConstraintLayout) rootView,
          flowLayoutDisTributioTabs, rvDisTributioTabs, srlDisTributio, toolbarDisTributionList);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into a
    // full name ending in id/srlDisTributio, for example, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
