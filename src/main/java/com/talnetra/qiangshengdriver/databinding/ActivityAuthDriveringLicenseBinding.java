/*
 * Binds the views of R.layout.activity_auth_drivering_license to typed fields: twelve
 * AuthInputItemView rows, six AuthPictureChoiceView pickers and one AuthStepHeaderView, all found
 * under a LinearLayout root. The inflate overloads inflate that layout and hand its root to bind,
 * and bind may also be given a root inflated elsewhere. bind makes nineteen ID lookups in a fixed
 * order and constructs the binding only after all of them succeed; the first failure ends the
 * search with a NullPointerException naming that ID. The result holds only these final references.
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

/**
 * The private constructor leaves bind as the only way to get an instance, whether it is called
 * directly or through inflate.
 */
public final class ActivityAuthDriveringLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set only to a view that bind found, so none is null once
   * the binding exists.
   */
  @NonNull
  public final AuthInputItemView itemEnergyType;

  @NonNull
  public final AuthInputItemView itemIssuingAuthority;

  @NonNull
  public final AuthInputItemView itemLicensePlateNumber;

  @NonNull
  public final AuthInputItemView itemPassengerCapacity;

  @NonNull
  public final AuthInputItemView itemVehicleBrand;

  @NonNull
  public final AuthInputItemView itemVehicleCheckDate;

  @NonNull
  public final AuthInputItemView itemVehicleColor;

  @NonNull
  public final AuthInputItemView itemVehicleOwner;

  @NonNull
  public final AuthInputItemView itemVehicleRegisterDate;

  @NonNull
  public final AuthInputItemView itemVehicleSeries;

  @NonNull
  public final AuthInputItemView itemVehicleUseType;

  @NonNull
  public final AuthInputItemView itemVinNumber;

  /**
   * pictureCar1 to pictureCar4 are four separate lookups with their own IDs; bind checks them in
   * numeric order, so a layout missing both pictureCar2 and pictureCar3 reports pictureCar2.
   */
  @NonNull
  public final AuthPictureChoiceView pictureCar1;

  @NonNull
  public final AuthPictureChoiceView pictureCar2;

  @NonNull
  public final AuthPictureChoiceView pictureCar3;

  @NonNull
  public final AuthPictureChoiceView pictureCar4;

  @NonNull
  public final AuthPictureChoiceView pictureDriveringBack;

  @NonNull
  public final AuthPictureChoiceView pictureDriveringFront;

  @NonNull
  public final AuthStepHeaderView stepHeaderAuth;

  /**
   * Only copies the nineteen references; all checks have already happened in bind.
   */
  private ActivityAuthDriveringLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull AuthInputItemView itemEnergyType, @NonNull AuthInputItemView itemIssuingAuthority,
      @NonNull AuthInputItemView itemLicensePlateNumber,
      @NonNull AuthInputItemView itemPassengerCapacity,
      @NonNull AuthInputItemView itemVehicleBrand,
      @NonNull AuthInputItemView itemVehicleCheckDate, @NonNull AuthInputItemView itemVehicleColor,
      @NonNull AuthInputItemView itemVehicleOwner,
      @NonNull AuthInputItemView itemVehicleRegisterDate,
      @NonNull AuthInputItemView itemVehicleSeries,
      @NonNull AuthInputItemView itemVehicleUseType, @NonNull AuthInputItemView itemVinNumber,
      @NonNull AuthPictureChoiceView pictureCar1, @NonNull AuthPictureChoiceView pictureCar2,
      @NonNull AuthPictureChoiceView pictureCar3, @NonNull AuthPictureChoiceView pictureCar4,
      @NonNull AuthPictureChoiceView pictureDriveringBack,
      @NonNull AuthPictureChoiceView pictureDriveringFront,
      @NonNull AuthStepHeaderView stepHeaderAuth) {
    this.rootView = rootView;
    this.itemEnergyType = itemEnergyType;
    this.itemIssuingAuthority = itemIssuingAuthority;
    this.itemLicensePlateNumber = itemLicensePlateNumber;
    this.itemPassengerCapacity = itemPassengerCapacity;
    this.itemVehicleBrand = itemVehicleBrand;
    this.itemVehicleCheckDate = itemVehicleCheckDate;
    this.itemVehicleColor = itemVehicleColor;
    this.itemVehicleOwner = itemVehicleOwner;
    this.itemVehicleRegisterDate = itemVehicleRegisterDate;
    this.itemVehicleSeries = itemVehicleSeries;
    this.itemVehicleUseType = itemVehicleUseType;
    this.itemVinNumber = itemVinNumber;
    this.pictureCar1 = pictureCar1;
    this.pictureCar2 = pictureCar2;
    this.pictureCar3 = pictureCar3;
    this.pictureCar4 = pictureCar4;
    this.pictureDriveringBack = pictureDriveringBack;
    this.pictureDriveringFront = pictureDriveringFront;
    this.stepHeaderAuth = stepHeaderAuth;
  }

  /**
   * Returns the root with its LinearLayout type, narrower than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityAuthDriveringLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthDriveringLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root; with true it would
    // return parent, and bind would receive parent instead of this layout.
    View root = inflater.inflate(R.layout.activity_auth_drivering_license, parent, false);
    // The manual addView attaches after inflation; parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthDriveringLicenseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found; the return
    // at the end runs only when all nineteen lookups returned a view.
    missingId: {
      id = R.id.itemEnergyType;
      // findViewById checks rootView and every descendant; the result is cast to the declared type
      // on assignment, so a view with a matching ID but a different class throws
      // ClassCastException instead of being reported as missing.
      AuthInputItemView itemEnergyType = rootView.findViewById(id);
      if (itemEnergyType == null) {
        break missingId;
      }

      // ActivityAuthDriverLicenseBinding also looks up R.id.itemIssuingAuthority, but each search
      // is limited to its own rootView, so only a match inside this layout's tree counts.
      id = R.id.itemIssuingAuthority;
      AuthInputItemView itemIssuingAuthority = rootView.findViewById(id);
      if (itemIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.itemLicensePlateNumber;
      AuthInputItemView itemLicensePlateNumber = rootView.findViewById(id);
      if (itemLicensePlateNumber == null) {
        break missingId;
      }

      id = R.id.itemPassengerCapacity;
      AuthInputItemView itemPassengerCapacity = rootView.findViewById(id);
      if (itemPassengerCapacity == null) {
        break missingId;
      }

      id = R.id.itemVehicleBrand;
      AuthInputItemView itemVehicleBrand = rootView.findViewById(id);
      if (itemVehicleBrand == null) {
        break missingId;
      }

      id = R.id.itemVehicleCheckDate;
      AuthInputItemView itemVehicleCheckDate = rootView.findViewById(id);
      if (itemVehicleCheckDate == null) {
        break missingId;
      }

      id = R.id.itemVehicleColor;
      AuthInputItemView itemVehicleColor = rootView.findViewById(id);
      if (itemVehicleColor == null) {
        break missingId;
      }

      id = R.id.itemVehicleOwner;
      AuthInputItemView itemVehicleOwner = rootView.findViewById(id);
      if (itemVehicleOwner == null) {
        break missingId;
      }

      id = R.id.itemVehicleRegisterDate;
      AuthInputItemView itemVehicleRegisterDate = rootView.findViewById(id);
      if (itemVehicleRegisterDate == null) {
        break missingId;
      }

      id = R.id.itemVehicleSeries;
      AuthInputItemView itemVehicleSeries = rootView.findViewById(id);
      if (itemVehicleSeries == null) {
        break missingId;
      }

      id = R.id.itemVehicleUseType;
      AuthInputItemView itemVehicleUseType = rootView.findViewById(id);
      if (itemVehicleUseType == null) {
        break missingId;
      }

      id = R.id.itemVinNumber;
      AuthInputItemView itemVinNumber = rootView.findViewById(id);
      if (itemVinNumber == null) {
        break missingId;
      }

      id = R.id.pictureCar1;
      AuthPictureChoiceView pictureCar1 = rootView.findViewById(id);
      if (pictureCar1 == null) {
        break missingId;
      }

      id = R.id.pictureCar2;
      AuthPictureChoiceView pictureCar2 = rootView.findViewById(id);
      if (pictureCar2 == null) {
        break missingId;
      }

      id = R.id.pictureCar3;
      AuthPictureChoiceView pictureCar3 = rootView.findViewById(id);
      if (pictureCar3 == null) {
        break missingId;
      }

      id = R.id.pictureCar4;
      AuthPictureChoiceView pictureCar4 = rootView.findViewById(id);
      if (pictureCar4 == null) {
        break missingId;
      }

      id = R.id.pictureDriveringBack;
      AuthPictureChoiceView pictureDriveringBack = rootView.findViewById(id);
      if (pictureDriveringBack == null) {
        break missingId;
      }

      id = R.id.pictureDriveringFront;
      AuthPictureChoiceView pictureDriveringFront = rootView.findViewById(id);
      if (pictureDriveringFront == null) {
        break missingId;
      }

      // The header is checked last, so it is named as missing only when all eighteen earlier views
      // were found.
      id = R.id.stepHeaderAuth;
      AuthStepHeaderView stepHeaderAuth = rootView.findViewById(id);
      if (stepHeaderAuth == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView is of another class, even
      // after every child was found.
      return new ActivityAuthDriveringLicenseBinding((LinearLayout) rootView, itemEnergyType,
          itemIssuingAuthority, itemLicensePlateNumber, itemPassengerCapacity, itemVehicleBrand,
          itemVehicleCheckDate, itemVehicleColor, itemVehicleOwner, itemVehicleRegisterDate,
          itemVehicleSeries, itemVehicleUseType, itemVinNumber, pictureCar1, pictureCar2,
          pictureCar3, pictureCar4, pictureDriveringBack, pictureDriveringFront, stepHeaderAuth);
    }
    // getResourceName yields the package:type/entry form of id. Example: a root lacking both
    // itemVinNumber and pictureCar1 fails at the twelfth lookup, so the message names
    // itemVinNumber and no picture view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
