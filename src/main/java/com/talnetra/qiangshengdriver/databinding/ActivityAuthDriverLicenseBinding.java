/*
 * Binds the views of R.layout.activity_auth_driver_license to typed fields: six AuthInputItemView
 * rows, two AuthPictureChoiceView pickers and one AuthStepHeaderView, all under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind, and bind can also
 * take a root inflated elsewhere. bind looks up the nine views by ID in a fixed order and builds
 * the object only when every lookup succeeds, so each field holds a found view for the binding's
 * whole life. Apart from these final references the class keeps no state.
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
 * Instances come only from bind, since the constructor is private; both inflate overloads end in
 * that call.
 */
public final class ActivityAuthDriverLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is final and never null: bind passes only views it
   * found, so callers need no null checks.
   */
  @NonNull
  public final AuthInputItemView itemAuthorizedDrivingModel;

  @NonNull
  public final AuthInputItemView itemDriverLicenseNumber;

  @NonNull
  public final AuthInputItemView itemExpirationEnd;

  @NonNull
  public final AuthInputItemView itemExpirationStart;

  @NonNull
  public final AuthInputItemView itemIssueDate;

  @NonNull
  public final AuthInputItemView itemIssuingAuthority;

  @NonNull
  public final AuthPictureChoiceView pictureDriverBack;

  @NonNull
  public final AuthPictureChoiceView pictureDriverFront;

  @NonNull
  public final AuthStepHeaderView stepHeaderAuth;

  private ActivityAuthDriverLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull AuthInputItemView itemAuthorizedDrivingModel,
      @NonNull AuthInputItemView itemDriverLicenseNumber,
      @NonNull AuthInputItemView itemExpirationEnd,
      @NonNull AuthInputItemView itemExpirationStart,
      @NonNull AuthInputItemView itemIssueDate,
      @NonNull AuthInputItemView itemIssuingAuthority,
      @NonNull AuthPictureChoiceView pictureDriverBack,
      @NonNull AuthPictureChoiceView pictureDriverFront,
      @NonNull AuthStepHeaderView stepHeaderAuth) {
    this.rootView = rootView;
    this.itemAuthorizedDrivingModel = itemAuthorizedDrivingModel;
    this.itemDriverLicenseNumber = itemDriverLicenseNumber;
    this.itemExpirationEnd = itemExpirationEnd;
    this.itemExpirationStart = itemExpirationStart;
    this.itemIssueDate = itemIssueDate;
    this.itemIssuingAuthority = itemIssuingAuthority;
    this.pictureDriverBack = pictureDriverBack;
    this.pictureDriverFront = pictureDriverFront;
    this.stepHeaderAuth = stepHeaderAuth;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, returning the same object that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's XML layout params are not applied and nothing is attached; the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAuthDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, not parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_auth_driver_license, parent, false);
    // Attaching by hand keeps root, not parent, as the value handed to bind; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthDriverLicenseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out with id still holding the ID that failed; falling through to the
    // return means all nine views were found.
    missingId: {
      id = R.id.itemAuthorizedDrivingModel;
      // findViewById searches rootView and its descendants, and its generic result is cast on
      // assignment, so a view with this ID but another class throws ClassCastException rather than
      // breaking out.
      AuthInputItemView itemAuthorizedDrivingModel = rootView.findViewById(id);
      if (itemAuthorizedDrivingModel == null) {
        break missingId;
      }

      id = R.id.itemDriverLicenseNumber;
      AuthInputItemView itemDriverLicenseNumber = rootView.findViewById(id);
      if (itemDriverLicenseNumber == null) {
        break missingId;
      }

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

      id = R.id.itemIssueDate;
      AuthInputItemView itemIssueDate = rootView.findViewById(id);
      if (itemIssueDate == null) {
        break missingId;
      }

      id = R.id.itemIssuingAuthority;
      AuthInputItemView itemIssuingAuthority = rootView.findViewById(id);
      if (itemIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.pictureDriverBack;
      AuthPictureChoiceView pictureDriverBack = rootView.findViewById(id);
      if (pictureDriverBack == null) {
        break missingId;
      }

      id = R.id.pictureDriverFront;
      AuthPictureChoiceView pictureDriverFront = rootView.findViewById(id);
      if (pictureDriverFront == null) {
        break missingId;
      }

      id = R.id.stepHeaderAuth;
      AuthStepHeaderView stepHeaderAuth = rootView.findViewById(id);
      if (stepHeaderAuth == null) {
        break missingId;
      }

      return new ActivityAuthDriverLicenseBinding((LinearLayout) rootView,
          itemAuthorizedDrivingModel, itemDriverLicenseNumber, itemExpirationEnd,
          itemExpirationStart, itemIssueDate, itemIssuingAuthority, pictureDriverBack,
          pictureDriverFront, stepHeaderAuth);
    }
    // getResourceName gives the package:type/entry name for the message. Example: if itemIssueDate
    // and stepHeaderAuth are both absent, the fifth lookup breaks out, only itemIssueDate is
    // named, and stepHeaderAuth is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
