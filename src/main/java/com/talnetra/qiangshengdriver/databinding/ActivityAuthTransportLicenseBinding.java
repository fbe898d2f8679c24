/*
 * Binds the activity_auth_transport_license layout to typed fields for its eight required child
 * views. Five of them are AuthInputItemView, and the rest are one AuthTransportNumberView, one
 * AuthPictureChoiceView and one AuthStepHeaderView. The inflate overloads create the tree and pass
 * it to bind, which looks up each view by id in field order. bind builds the object through the
 * private constructor only when every lookup succeeds, otherwise it throws with the missing id
 * named.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthInputItemView;
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthPictureChoiceView;
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthStepHeaderView;
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthTransportNumberView;

public final class ActivityAuthTransportLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AuthInputItemView itemExpirationEnd;

  @NonNull
  public final AuthInputItemView itemExpirationStart;

  @NonNull
  public final AuthInputItemView itemIssuingOrgan;

  /**
   * This is the only field of type AuthTransportNumberView; the five input items around it share
   * AuthInputItemView, so they cannot be swapped for it.
   */
  @NonNull
  public final AuthTransportNumberView itemRoadTransportNumber;

  @NonNull
  public final AuthInputItemView itemVehicleOwner;

  @NonNull
  public final AuthInputItemView itemVehiclePlateNumber;

  @NonNull
  public final AuthPictureChoiceView pictureTransport;

  @NonNull
  public final AuthStepHeaderView stepHeaderAuth;

  /**
   * Reachable only from bind, which passes the views in the same order as the fields are declared.
   * Reordering parameters here must be matched in the call at the end of bind.
   */
  private ActivityAuthTransportLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull AuthInputItemView itemExpirationEnd,
      @NonNull AuthInputItemView itemExpirationStart,
      @NonNull AuthInputItemView itemIssuingOrgan,
      @NonNull AuthTransportNumberView itemRoadTransportNumber,
      @NonNull AuthInputItemView itemVehicleOwner,
      @NonNull AuthInputItemView itemVehiclePlateNumber,
      @NonNull AuthPictureChoiceView pictureTransport,
      @NonNull AuthStepHeaderView stepHeaderAuth) {
    this.rootView = rootView;
    this.itemExpirationEnd = itemExpirationEnd;
    this.itemExpirationStart = itemExpirationStart;
    this.itemIssuingOrgan = itemIssuingOrgan;
    this.itemRoadTransportNumber = itemRoadTransportNumber;
    this.itemVehicleOwner = itemVehicleOwner;
    this.itemVehiclePlateNumber = itemVehiclePlateNumber;
    this.pictureTransport = pictureTransport;
    this.stepHeaderAuth = stepHeaderAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthTransportLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthTransportLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root as the layout's top view for bind, while a
    // non-null parent still shapes its layout params. attachToParent then adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_transport_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthTransportLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.itemExpirationEnd;
      AuthInputItemView itemExpirationEnd = rootView.findViewById(id);
      if (itemExpirationEnd == null) {
        break missingId;
      }

      id = R.id.itemExpirationStart;
      AuthInputItemView itemExpirationStart = rootView.findViewById(id);
      if (itemExpirationStart == null) {
        break missingId;
      }

      id = R.id.itemIssuingOrgan;
      AuthInputItemView itemIssuingOrgan = rootView.findViewById(id);
      if (itemIssuingOrgan == null) {
        break missingId;
      }

      id = R.id.itemRoadTransportNumber;
      // The target type comes from the assignment, so an id that resolves to a view of another
      // class throws ClassCastException here rather than reaching the null check.
      AuthTransportNumberView itemRoadTransportNumber = rootView.findViewById(id);
      if (itemRoadTransportNumber == null) {
        break missingId;
      }

      id = R.id.itemVehicleOwner;
      AuthInputItemView itemVehicleOwner = rootView.findViewById(id);
      if (itemVehicleOwner == null) {
        break missingId;
      }

      id = R.id.itemVehiclePlateNumber;
      AuthInputItemView itemVehiclePlateNumber = rootView.findViewById(id);
      if (itemVehiclePlateNumber == null) {
        break missingId;
      }

      id = R.id.pictureTransport;
      AuthPictureChoiceView pictureTransport = rootView.findViewById(id);
      if (pictureTransport == null) {
        break missingId;
      }

      id = R.id.stepHeaderAuth;
      AuthStepHeaderView stepHeaderAuth = rootView.findViewById(id);
      if (stepHeaderAuth == null) {
        break missingId;
      }

      return new ActivityAuthTransportLicenseBinding((LinearLayout) rootView, itemExpirationEnd,
          itemExpirationStart, itemIssuingOrgan, itemRoadTransportNumber, itemVehicleOwner,
          itemVehiclePlateNumber, pictureTransport, stepHeaderAuth);
    }
    // Example: if the first six views resolve but pictureTransport does not, id holds
    // R.id.pictureTransport and the message ends with id/pictureTransport. stepHeaderAuth is never
    // looked up in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
