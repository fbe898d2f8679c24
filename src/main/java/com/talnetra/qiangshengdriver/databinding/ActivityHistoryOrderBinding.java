/*
 * Wraps the history order layout: a LinearLayout root with a loading view, an included title
 * section, a swipe refresh container, a list and a toolbar. bind finds each child by id in turn.
 * For the title section, it hands the found view to ViewHistoryOrderTitleBinding.bind, so that
 * section is exposed as a nested binding. inflate builds the tree and routes through the same
 * bind.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.statusview.BaseLoadingView;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseLoadingView blvHistoryOrder;

  /**
   * Holds a nested binding for the title section rather than the section's view itself.
   */
  @NonNull
  public final ViewHistoryOrderTitleBinding clHistoryOrderTitle;

  @NonNull
  public final RecyclerView rvHistoyOrder;

  @NonNull
  public final SwipeRefreshLayout srlHistoryOrder;

  @NonNull
  public final CustomToolBar toolBarHistoryOrder;

  private ActivityHistoryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BaseLoadingView blvHistoryOrder,
      @NonNull ViewHistoryOrderTitleBinding clHistoryOrderTitle,
      @NonNull RecyclerView rvHistoyOrder, @NonNull SwipeRefreshLayout srlHistoryOrder,
      @NonNull CustomToolBar toolBarHistoryOrder) {
    this.rootView = rootView;
    this.blvHistoryOrder = blvHistoryOrder;
    this.clHistoryOrderTitle = clHistoryOrderTitle;
    this.rvHistoyOrder = rvHistoyOrder;
    this.srlHistoryOrder = srlHistoryOrder;
    this.toolBarHistoryOrder = toolBarHistoryOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView, so the root is
    // added once.
    View root = inflater.inflate(R.layout.activity_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blv_history_order;
      BaseLoadingView blvHistoryOrder = rootView.findViewById(id);
      if (blvHistoryOrder == null) {
        break missingId;
      }

      id = R.id.cl_history_order_title;
      // Kept as a plain View because it is only passed on to the nested bind below and is never
      // stored.
      View clHistoryOrderTitle = rootView.findViewById(id);
      if (clHistoryOrderTitle == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a real view. It runs
      // before the remaining three lookups.
      ViewHistoryOrderTitleBinding binding_clHistoryOrderTitle = ViewHistoryOrderTitleBinding.bind(clHistoryOrderTitle);

      id = R.id.rv_histoy_order;
      RecyclerView rvHistoyOrder = rootView.findViewById(id);
      if (rvHistoyOrder == null) {
        break missingId;
      }

      id = R.id.srl_history_order;
      SwipeRefreshLayout srlHistoryOrder = rootView.findViewById(id);
      if (srlHistoryOrder == null) {
        break missingId;
      }

      id = R.id.tool_bar_history_order;
      CustomToolBar toolBarHistoryOrder = rootView.findViewById(id);
      if (toolBarHistoryOrder == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fixes the expected root type. The swipe refresh container
      // and its list are found by id anywhere below it.
      return new ActivityHistoryOrderBinding((LinearLayout) rootView, blvHistoryOrder,
          binding_clHistoryOrderTitle, rvHistoyOrder, srlHistoryOrder, toolBarHistoryOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
