/*
 * Binds the item_auth_vehicle_step layout, a LinearLayout root with reason, time and title text
 * views, to typed fields. inflate builds the tree and passes the root to bind, which looks the
 * three views up in that order and creates the binding only when all are present.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemAuthVehicleStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthStepReason;

  @NonNull
  public final TextView tvAuthStepTime;

  @NonNull
  public final TextView tvAuthStepTitle;

  private ItemAuthVehicleStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthStepReason, @NonNull TextView tvAuthStepTime,
      @NonNull TextView tvAuthStepTitle) {
    this.rootView = rootView;
    this.tvAuthStepReason = tvAuthStepReason;
    this.tvAuthStepTime = tvAuthStepTime;
    this.tvAuthStepTitle = tvAuthStepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthVehicleStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthVehicleStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back. Attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_vehicle_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthVehicleStepBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set, so the exception below names the first
    // missing text view.
    missingId: {
      id = R.id.tvAuthStepReason;
      // A view with this id that is not a TextView throws ClassCastException here rather than
      // breaking.
      TextView tvAuthStepReason = (TextView) rootView.findViewById(id);
      if (tvAuthStepReason == null) {
        break missingId;
      }

      id = R.id.tvAuthStepTime;
      TextView tvAuthStepTime = (TextView) rootView.findViewById(id);
      if (tvAuthStepTime == null) {
        break missingId;
      }

      id = R.id.tvAuthStepTitle;
      TextView tvAuthStepTitle = (TextView) rootView.findViewById(id);
      if (tvAuthStepTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAuthVehicleStepBinding((LinearLayout) rootView, tvAuthStepReason,
          tvAuthStepTime, tvAuthStepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
