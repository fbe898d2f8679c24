/*
 * Binds the views of R.layout.activity_auth_identity_card: eight AuthInputItemView rows, three
 * AuthPictureChoiceView pickers and one AuthStepHeaderView, below a LinearLayout root. The inflate
 * overloads inflate that layout detached and pass its root to bind, and bind can also take a root
 * inflated elsewhere. bind makes twelve lookups in a fixed order and creates the binding only when
 * each returns a view, so every field is non-null afterwards. A missing view ends the search with
 * a NullPointerException naming its ID.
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
 * With a private constructor, bind is the single place where instances are made.
 */
public final class ActivityAuthIdentityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and hold views that bind found, so they never need null
   * checks.
   */
  @NonNull
  public final AuthInputItemView itemCenterName;

  @NonNull
  public final AuthInputItemView itemExpirationEnd;

  @NonNull
  public final AuthInputItemView itemExpirationStart;

  @NonNull
  public final AuthInputItemView itemGender;

  @NonNull
  public final AuthInputItemView itemGivenName;

  @NonNull
  public final AuthInputItemView itemIdentityNumber;

  @NonNull
  public final AuthInputItemView itemIssuingAuthority;

  @NonNull
  public final AuthInputItemView itemNationality;

  @NonNull
  public final AuthPictureChoiceView pictureIdBack;

  @NonNull
  public final AuthPictureChoiceView pictureIdFront;

  @NonNull
  public final AuthPictureChoiceView pictureIdHandle;

  @NonNull
  public final AuthStepHeaderView stepHeaderAuth;

  private ActivityAuthIdentityCardBinding(@NonNull LinearLayout rootView,
      @NonNull AuthInputItemView itemCenterName, @NonNull AuthInputItemView itemExpirationEnd,
      @NonNull AuthInputItemView itemExpirationStart, @NonNull AuthInputItemView itemGender,
      @NonNull AuthInputItemView itemGivenName, @NonNull AuthInputItemView itemIdentityNumber,
      @NonNull AuthInputItemView itemIssuingAuthority, @NonNull AuthInputItemView itemNationality,
      @NonNull AuthPictureChoiceView pictureIdBack, @NonNull AuthPictureChoiceView pictureIdFront,
      @NonNull AuthPictureChoiceView pictureIdHandle, @NonNull AuthStepHeaderView stepHeaderAuth) {
    this.rootView = rootView;
    this.itemCenterName = itemCenterName;
    this.itemExpirationEnd = itemExpirationEnd;
    this.itemExpirationStart = itemExpirationStart;
    this.itemGender = itemGender;
    this.itemGivenName = itemGivenName;
    this.itemIdentityNumber = itemIdentityNumber;
    this.itemIssuingAuthority = itemIssuingAuthority;
    this.itemNationality = itemNationality;
    this.pictureIdBack = pictureIdBack;
    this.pictureIdFront = pictureIdFront;
    this.pictureIdHandle = pictureIdHandle;
    this.stepHeaderAuth = stepHeaderAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must place it.
   */
  @NonNull
  public static ActivityAuthIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; attaching is done below instead,
    // and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_auth_identity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthIdentityCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step records its ID in id before the lookup, so breaking out leaves the failing ID for
    // the message; reaching the return means all twelve views were found.
    missingId: {
      id = R.id.itemCenterName;
      // findViewById searches rootView and its descendants, and the assignment casts the result,
      // so a view with this ID but an unrelated class throws ClassCastException instead of
      // counting as missing.
      AuthInputItemView itemCenterName = rootView.findViewById(id);
      if (itemCenterName == null) {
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

      id = R.id.itemGender;
      AuthInputItemView itemGender = rootView.findViewById(id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.itemGivenName;
      AuthInputItemView itemGivenName = rootView.findViewById(id);
      if (itemGivenName == null) {
        break missingId;
      }

      id = R.id.itemIdentityNumber;
      AuthInputItemView itemIdentityNumber = rootView.findViewById(id);
      if (itemIdentityNumber == null) {
        break missingId;
      }

      id = R.id.itemIssuingAuthority;
      AuthInputItemView itemIssuingAuthority = rootView.findViewById(id);
      if (itemIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.itemNationality;
      AuthInputItemView itemNationality = rootView.findViewById(id);
      if (itemNationality == null) {
        break missingId;
      }

      id = R.id.pictureIdBack;
      AuthPictureChoiceView pictureIdBack = rootView.findViewById(id);
      if (pictureIdBack == null) {
        break missingId;
      }

      id = R.id.pictureIdFront;
      AuthPictureChoiceView pictureIdFront = rootView.findViewById(id);
      if (pictureIdFront == null) {
        break missingId;
      }

      id = R.id.pictureIdHandle;
      AuthPictureChoiceView pictureIdHandle = rootView.findViewById(id);
      if (pictureIdHandle == null) {
        break missingId;
      }

      // ActivityAuthDriverLicenseBinding and ActivityAuthDriveringLicenseBinding also look up
      // stepHeaderAuth, but only within their own roots, so a header in another layout does not
      // satisfy this check.
      id = R.id.stepHeaderAuth;
      AuthStepHeaderView stepHeaderAuth = rootView.findViewById(id);
      if (stepHeaderAuth == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityAuthIdentityCardBinding((LinearLayout) rootView, itemCenterName,
          itemExpirationEnd, itemExpirationStart, itemGender, itemGivenName, itemIdentityNumber,
          itemIssuingAuthority, itemNationality, pictureIdBack, pictureIdFront, pictureIdHandle,
          stepHeaderAuth);
    }
    // The message uses the package:type/entry name from getResourceName. Example: a root lacking
    // both itemGender and pictureIdHandle fails at the fourth lookup, so itemGender is named and
    // the remaining eight views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
