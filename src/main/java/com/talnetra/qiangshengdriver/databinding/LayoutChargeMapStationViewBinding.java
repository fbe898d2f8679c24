/*
 * Binds the layout_charge_map_station_view layout. Each inflate overload builds its
 * ConstraintLayout root from the resource, optionally attaches it to a parent, and passes it to
 * bind. bind finds the two ImageViews by id and returns a binding holding them together with the
 * root. Both image fields are final and set once in the private constructor.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutChargeMapStationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChargeMapStationBg;

  @NonNull
  public final ImageView ivChargeMapStationIcon;

  private LayoutChargeMapStationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChargeMapStationBg, @NonNull ImageView ivChargeMapStationIcon) {
    this.rootView = rootView;
    this.ivChargeMapStationBg = ivChargeMapStationBg;
    this.ivChargeMapStationIcon = ivChargeMapStationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargeMapStationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are generated and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargeMapStationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can supply layout params; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.layout_charge_map_station_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargeMapStationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If iv_charge_map_station_bg is missing, the icon lookup is skipped and the exception names
    // the bg id.
    missingId: {
      id = R.id.iv_charge_map_station_bg;
      ImageView ivChargeMapStationBg = rootView.findViewById(id);
      if (ivChargeMapStationBg == null) {
        break missingId;
      }

      id = R.id.iv_charge_map_station_icon;
      ImageView ivChargeMapStationIcon = rootView.findViewById(id);
      if (ivChargeMapStationIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new LayoutChargeMapStationViewBinding((ConstraintLayout) rootView,
          ivChargeMapStationBg, ivChargeMapStationIcon);
    }
    // This line runs only after a break, turning the failed id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
