/*
 * Wraps the views of the activity_multi_reseration_details layout so callers get typed, non-null
 * references instead of repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each of the seven child views by ID, stops at the first one that
 * is absent and throws an exception naming it. Otherwise it hands the root and all seven views to
 * the private constructor, and getRoot later returns that root for use as the screen's content.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityMultiReserationDetailsBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts whatever view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before any lookup
   * result is used.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseLoadingView blvMultiRevOrder;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivItemTitleMuli;

  @NonNull
  public final RecyclerView rvMultiRevOrder;

  @NonNull
  public final SwipeRefreshLayout srlMultiRevOrder;

  @NonNull
  public final CustomToolBar toolBarMultiRevOrder;

  @NonNull
  public final TextView tvItemTitleMuli;

  private ActivityMultiReserationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseLoadingView blvMultiRevOrder, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivItemTitleMuli, @NonNull RecyclerView rvMultiRevOrder,
      @NonNull SwipeRefreshLayout srlMultiRevOrder, @NonNull CustomToolBar toolBarMultiRevOrder,
      @NonNull TextView tvItemTitleMuli) {
    this.rootView = rootView;
    this.blvMultiRevOrder = blvMultiRevOrder;
    this.clTitle = clTitle;
    this.ivItemTitleMuli = ivItemTitleMuli;
    this.rvMultiRevOrder = rvMultiRevOrder;
    this.srlMultiRevOrder = srlMultiRevOrder;
    this.toolBarMultiRevOrder = toolBarMultiRevOrder;
    this.tvItemTitleMuli = tvItemTitleMuli;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiReserationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must attach it itself, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiReserationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but still return the layout's own root, which bind needs. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_multi_reseration_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiReserationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id on the first view that
    // was not found, and later views are never searched. Example: if ivItemTitleMuli is absent,
    // blvMultiRevOrder and clTitle have been found, id equals R.id.ivItemTitleMuli, and the
    // lookups from rvMultiRevOrder onward are skipped.
    missingId: {
      id = R.id.blvMultiRevOrder;
      BaseLoadingView blvMultiRevOrder = rootView.findViewById(id);
      if (blvMultiRevOrder == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivItemTitleMuli;
      ImageView ivItemTitleMuli = rootView.findViewById(id);
      if (ivItemTitleMuli == null) {
        break missingId;
      }

      id = R.id.rvMultiRevOrder;
      RecyclerView rvMultiRevOrder = rootView.findViewById(id);
      if (rvMultiRevOrder == null) {
        break missingId;
      }

      id = R.id.srlMultiRevOrder;
      SwipeRefreshLayout srlMultiRevOrder = rootView.findViewById(id);
      if (srlMultiRevOrder == null) {
        break missingId;
      }

      id = R.id.toolBarMultiRevOrder;
      CustomToolBar toolBarMultiRevOrder = rootView.findViewById(id);
      if (toolBarMultiRevOrder == null) {
        break missingId;
      }

      id = R.id.tvItemTitleMuli;
      TextView tvItemTitleMuli = rootView.findViewById(id);
      if (tvItemTitleMuli == null) {
        break missingId;
      }

      return new ActivityMultiReserationDetailsBinding((ConstraintLayout) rootView,
          blvMultiRevOrder, clTitle, ivItemTitleMuli, rvMultiRevOrder, srlMultiRevOrder,
          toolBarMultiRevOrder, tvItemTitleMuli);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
