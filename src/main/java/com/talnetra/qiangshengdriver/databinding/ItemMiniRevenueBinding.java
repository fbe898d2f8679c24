/*
 * Wraps the item_mini_revenue layout: one ImageView and two TextViews under a ConstraintLayout
 * root. inflate creates the layout detached, optionally adds it to a parent, and calls bind. bind
 * looks the three views up in a fixed order and builds the binding only if all are present;
 * otherwise it throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemMiniRevenueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemMiniRevenueStatus;

  /**
   * Declared TextView; bind's assignment throws ClassCastException if the view at this id is not a
   * TextView.
   */
  @NonNull
  public final TextView ivItemMiniRevenueTime;

  @NonNull
  public final TextView tvItemMiniRevenueStatus;

  /**
   * Private; bind's checks are the only guarantee that these arguments are non-null.
   */
  private ItemMiniRevenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemMiniRevenueStatus, @NonNull TextView ivItemMiniRevenueTime,
      @NonNull TextView tvItemMiniRevenueStatus) {
    this.rootView = rootView;
    this.ivItemMiniRevenueStatus = ivItemMiniRevenueStatus;
    this.ivItemMiniRevenueTime = ivItemMiniRevenueTime;
    this.tvItemMiniRevenueStatus = tvItemMiniRevenueStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is the item root rather than the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_mini_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniRevenueBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivItemMiniRevenueStatus;
      ImageView ivItemMiniRevenueStatus = rootView.findViewById(id);
      if (ivItemMiniRevenueStatus == null) {
        break missingId;
      }

      id = R.id.ivItemMiniRevenueTime;
      TextView ivItemMiniRevenueTime = rootView.findViewById(id);
      if (ivItemMiniRevenueTime == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor call below means all three ids were found.
      id = R.id.tvItemMiniRevenueStatus;
      TextView tvItemMiniRevenueStatus = rootView.findViewById(id);
      if (tvItemMiniRevenueStatus == null) {
        break missingId;
      }

      return new ItemMiniRevenueBinding((ConstraintLayout) rootView, ivItemMiniRevenueStatus,
          ivItemMiniRevenueTime, tvItemMiniRevenueStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
