/*
 * Turns the activity_emergency layout into one holder that keeps its root and six child views.
 * inflate builds the tree and hands the root to bind. bind resolves base_toolbar, card_location,
 * iv_alarm, tv_address, tv_alarm_status and tv_warn in that order, then calls the private
 * constructor. If any ID is absent, bind throws and no holder is made, so callers can use the
 * public fields without null checks.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityEmergencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar baseToolbar;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlarmStatus;

  @NonNull
  public final TextView tvWarn;

  /**
   * The fields are final and set only here, so the holder never points at different views later.
   */
  private ActivityEmergencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBar baseToolbar, @NonNull CardView cardLocation,
      @NonNull ImageView ivAlarm, @NonNull TextView tvAddress, @NonNull TextView tvAlarmStatus,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.cardLocation = cardLocation;
    this.ivAlarm = ivAlarm;
    this.tvAddress = tvAddress;
    this.tvAlarmStatus = tvAlarmStatus;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach the root itself. parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_emergency, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this order. If tv_address and tv_warn were both missing, the error would
      // name only tv_address.
      id = R.id.base_toolbar;
      CustomToolBar baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.card_location;
      CardView cardLocation = rootView.findViewById(id);
      if (cardLocation == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = rootView.findViewById(id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_alarm_status;
      TextView tvAlarmStatus = rootView.findViewById(id);
      if (tvAlarmStatus == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout throws a ClassCastException here, even after all
      // six views were found.
      return new ActivityEmergencyBinding((ConstraintLayout) rootView, baseToolbar, cardLocation,
          ivAlarm, tvAddress, tvAlarmStatus, tvWarn);
    }
    // id was left at the failed lookup, so the message names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
