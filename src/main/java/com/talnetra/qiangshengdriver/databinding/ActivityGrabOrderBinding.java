/*
 * Wraps the grab-order layout and keeps typed references to its bar text, order info widget and
 * map view. Callers either inflate the layout through inflate, which hands the new tree to bind,
 * or pass an existing tree straight to bind. bind looks up each required child once and throws if
 * one is absent, so every field is non-null once an instance exists.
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

import com.amap.api.maps.MapView;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.GrabOrderInfoView;

public final class ActivityGrabOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGrabOrder;

  @NonNull
  public final TextView tvGrabOrderBar;

  @NonNull
  public final GrabOrderInfoView vGrabOrderInfo;

  @NonNull
  public final MapView vMapGrabOrder;

  private ActivityGrabOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGrabOrder, @NonNull TextView tvGrabOrderBar,
      @NonNull GrabOrderInfoView vGrabOrderInfo, @NonNull MapView vMapGrabOrder) {
    this.rootView = rootView;
    this.clGrabOrder = clGrabOrder;
    this.tvGrabOrderBar = tvGrabOrderBar;
    this.vGrabOrderInfo = vGrabOrderInfo;
    this.vMapGrabOrder = vMapGrabOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // left to addView below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_grab_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as clGrabOrder, so clGrabOrder and getRoot() return the same object. A
      // root that is not a ConstraintLayout fails this cast before any lookup runs.
      ConstraintLayout clGrabOrder = (ConstraintLayout) rootView;

      id = R.id.tv_grab_order_bar;
      TextView tvGrabOrderBar = rootView.findViewById(id);
      if (tvGrabOrderBar == null) {
        break missingId;
      }

      id = R.id.v_grab_order_info;
      GrabOrderInfoView vGrabOrderInfo = rootView.findViewById(id);
      if (vGrabOrderInfo == null) {
        break missingId;
      }

      id = R.id.v_map_grab_order;
      MapView vMapGrabOrder = rootView.findViewById(id);
      if (vMapGrabOrder == null) {
        break missingId;
      }

      return new ActivityGrabOrderBinding((ConstraintLayout) rootView, clGrabOrder, tvGrabOrderBar,
          vGrabOrderInfo, vMapGrabOrder);
    }
    // id still holds the first lookup that returned null, for example R.id.v_grab_order_info when
    // the info view is absent, since the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
