/*
 * Wraps the item_member_points layout, three required TextViews under a ConstraintLayout root. The
 * inflate overloads inflate the layout without attaching and hand the root to bind. bind looks the
 * three up in order, stops at the first absent id and throws with its name, and otherwise builds
 * an immutable binding holding all three.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemMemberPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three fields are declared TextView, so bind's assignment of each lookup throws
   * ClassCastException if the view at that id is of another type.
   */
  @NonNull
  public final TextView ivItemMemberPointsName;

  @NonNull
  public final TextView ivItemMemberPointsPoint;

  @NonNull
  public final TextView ivItemMemberPointsTime;

  private ItemMemberPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivItemMemberPointsName, @NonNull TextView ivItemMemberPointsPoint,
      @NonNull TextView ivItemMemberPointsTime) {
    this.rootView = rootView;
    this.ivItemMemberPointsName = ivItemMemberPointsName;
    this.ivItemMemberPointsPoint = ivItemMemberPointsPoint;
    this.ivItemMemberPointsTime = ivItemMemberPointsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root, which bind needs. Attaching
    // is left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPointsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivItemMemberPointsName;
      TextView ivItemMemberPointsName = rootView.findViewById(id);
      if (ivItemMemberPointsName == null) {
        break missingId;
      }

      // If ivItemMemberPointsName is found but this lookup fails, id is
      // R.id.ivItemMemberPointsPoint and the ivItemMemberPointsTime lookup never runs.
      id = R.id.ivItemMemberPointsPoint;
      TextView ivItemMemberPointsPoint = rootView.findViewById(id);
      if (ivItemMemberPointsPoint == null) {
        break missingId;
      }

      id = R.id.ivItemMemberPointsTime;
      TextView ivItemMemberPointsTime = rootView.findViewById(id);
      if (ivItemMemberPointsTime == null) {
        break missingId;
      }

      return new ItemMemberPointsBinding((ConstraintLayout) rootView, ivItemMemberPointsName,
          ivItemMemberPointsPoint, ivItemMemberPointsTime);
    }
    // getResourceName gives a full name such as
    // com.talnetra.qiangshengdriver:id/ivItemMemberPointsTime for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
