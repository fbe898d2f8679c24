/*
 * Wraps the heat map screen layout: a ConstraintLayout root holding the clBourn container, back,
 * end and my-location icons, and six text views. Instances come only from bind, reached directly
 * or through either inflate overload. bind produces one only after all ten children are found, so
 * callers can use every field without null checks. The first absent view ends the lookups and is
 * reported by resource name in a NullPointerException.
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

public final class ActivityHeatMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBourn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final TextView tvCarryInfo;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvOrderMany;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRoadInfo;

  private ActivityHeatMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBourn, @NonNull ImageView ivBack, @NonNull ImageView ivEndIcon,
      @NonNull ImageView ivMyLocation, @NonNull TextView tvCarryInfo,
      @NonNull TextView tvLocationName, @NonNull TextView tvNavigation,
      @NonNull TextView tvOrderMany, @NonNull TextView tvRefresh, @NonNull TextView tvRoadInfo) {
    this.rootView = rootView;
    this.clBourn = clBourn;
    this.ivBack = ivBack;
    this.ivEndIcon = ivEndIcon;
    this.ivMyLocation = ivMyLocation;
    this.tvCarryInfo = tvCarryInfo;
    this.tvLocationName = tvLocationName;
    this.tvNavigation = tvNavigation;
    this.tvOrderMany = tvOrderMany;
    this.tvRefresh = tvRefresh;
    this.tvRoadInfo = tvRoadInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false is passed here even when attaching is requested, because attaching is done
    // by addView below after inflation. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_heat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ten lookups follow in a fixed order. If, say, iv_my_location and tv_refresh were both
      // absent, only iv_my_location is reported, since the block is left at the first null.
      id = R.id.cl_bourn;
      ConstraintLayout clBourn = rootView.findViewById(id);
      if (clBourn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = rootView.findViewById(id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = rootView.findViewById(id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.tv_carry_info;
      TextView tvCarryInfo = rootView.findViewById(id);
      if (tvCarryInfo == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_order_many;
      TextView tvOrderMany = rootView.findViewById(id);
      if (tvOrderMany == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_road_info;
      TextView tvRoadInfo = rootView.findViewById(id);
      if (tvRoadInfo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ActivityHeatMapBinding((ConstraintLayout) rootView, clBourn, ivBack, ivEndIcon,
          ivMyLocation, tvCarryInfo, tvLocationName, tvNavigation, tvOrderMany, tvRefresh,
          tvRoadInfo);
    }
    // Reached only by a break above, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
