/*
 * Wraps the view tree inflated from R.layout.activity_auth_certificate_license. It keeps a
 * LinearLayout root, eight AuthInputItemView fields, one AuthPictureChoiceView and one
 * AuthStepHeaderView. Both inflate overloads inflate without attaching, optionally add the root to
 * parent, then hand it to bind. bind resolves the ten ids in a fixed order, stops at the first
 * missing one with a NullPointerException naming it, and otherwise calls the private constructor.
 * Every field of a returned instance is therefore non-null. The ids are camelCase, so each field
 * name matches its id exactly.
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

public final class ActivityAuthCertificateLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight AuthInputItemView fields share one custom class. The lookup assignment in bind fixes
   * this type, so a different class under any of these ids throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final AuthInputItemView itemDateOfIssue;

  @NonNull
  public final AuthInputItemView itemExpirationEnd;

  @NonNull
  public final AuthInputItemView itemExpirationStart;

  @NonNull
  public final AuthInputItemView itemIssueDate;

  @NonNull
  public final AuthInputItemView itemIssuingAuthority;

  @NonNull
  public final AuthInputItemView itemOperatingPermitNumber;

  @NonNull
  public final AuthInputItemView itemQualificationNumber;

  @NonNull
  public final AuthInputItemView itemServiceType;

  @NonNull
  public final AuthPictureChoiceView pictureCertificate;

  @NonNull
  public final AuthStepHeaderView stepHeaderAuth;

  private ActivityAuthCertificateLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull AuthInputItemView itemDateOfIssue, @NonNull AuthInputItemView itemExpirationEnd,
      @NonNull AuthInputItemView itemExpirationStart, @NonNull AuthInputItemView itemIssueDate,
      @NonNull AuthInputItemView itemIssuingAuthority,
      @NonNull AuthInputItemView itemOperatingPermitNumber,
      @NonNull AuthInputItemView itemQualificationNumber,
      @NonNull AuthInputItemView itemServiceType,
      @NonNull AuthPictureChoiceView pictureCertificate,
      @NonNull AuthStepHeaderView stepHeaderAuth) {
    this.rootView = rootView;
    this.itemDateOfIssue = itemDateOfIssue;
    this.itemExpirationEnd = itemExpirationEnd;
    this.itemExpirationStart = itemExpirationStart;
    this.itemIssueDate = itemIssueDate;
    this.itemIssuingAuthority = itemIssuingAuthority;
    this.itemOperatingPermitNumber = itemOperatingPermitNumber;
    this.itemQualificationNumber = itemQualificationNumber;
    this.itemServiceType = itemServiceType;
    this.pictureCertificate = pictureCertificate;
    this.stepHeaderAuth = stepHeaderAuth;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthCertificateLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthCertificateLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching is done by
    // hand below. That hand-off requires parent to be non-null in that case, while parent still
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_auth_certificate_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthCertificateLicenseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each search is what lets the error path report the failed view without
      // tracking it separately.
      id = R.id.itemDateOfIssue;
      AuthInputItemView itemDateOfIssue = rootView.findViewById(id);
      if (itemDateOfIssue == null) {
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

      id = R.id.itemOperatingPermitNumber;
      AuthInputItemView itemOperatingPermitNumber = rootView.findViewById(id);
      if (itemOperatingPermitNumber == null) {
        break missingId;
      }

      id = R.id.itemQualificationNumber;
      AuthInputItemView itemQualificationNumber = rootView.findViewById(id);
      if (itemQualificationNumber == null) {
        break missingId;
      }

      id = R.id.itemServiceType;
      AuthInputItemView itemServiceType = rootView.findViewById(id);
      if (itemServiceType == null) {
        break missingId;
      }

      // The AuthInputItemView lookups all come first, so a layout missing both itemServiceType and
      // pictureCertificate reports only itemServiceType.
      id = R.id.pictureCertificate;
      AuthPictureChoiceView pictureCertificate = rootView.findViewById(id);
      if (pictureCertificate == null) {
        break missingId;
      }

      id = R.id.stepHeaderAuth;
      AuthStepHeaderView stepHeaderAuth = rootView.findViewById(id);
      if (stepHeaderAuth == null) {
        break missingId;
      }

      // All ten views were found when control arrives here. The cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityAuthCertificateLicenseBinding((LinearLayout) rootView, itemDateOfIssue,
          itemExpirationEnd, itemExpirationStart, itemIssueDate, itemIssuingAuthority,
          itemOperatingPermitNumber, itemQualificationNumber, itemServiceType, pictureCertificate,
          stepHeaderAuth);
    }
    // For example, if the first nine lookups succeed and R.id.stepHeaderAuth is absent, id equals
    // R.id.stepHeaderAuth, and getResourceName yields its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
