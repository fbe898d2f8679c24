/*
 * Binds four views of R.layout.activity_auth_face_check_notice, one CheckBox and three TextViews,
 * under a LinearLayout root. The inflate overloads end in bind, which looks the views up by ID in
 * a fixed order and constructs the binding only when all four are found, otherwise throwing a
 * NullPointerException that names the first missing ID.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityAuthFaceCheckNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so bind throws ClassCastException if the view with this ID is of an
   * incompatible class.
   */
  @NonNull
  public final CheckBox cbAuthFaceAgreement;

  @NonNull
  public final TextView tvAuthFaceNoticeDesc;

  @NonNull
  public final TextView tvAuthPrivacyPolicy;

  @NonNull
  public final TextView tvAuthUserAgreement;

  private ActivityAuthFaceCheckNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAuthFaceAgreement, @NonNull TextView tvAuthFaceNoticeDesc,
      @NonNull TextView tvAuthPrivacyPolicy, @NonNull TextView tvAuthUserAgreement) {
    this.rootView = rootView;
    this.cbAuthFaceAgreement = cbAuthFaceAgreement;
    this.tvAuthFaceNoticeDesc = tvAuthFaceNoticeDesc;
    this.tvAuthPrivacyPolicy = tvAuthPrivacyPolicy;
    this.tvAuthUserAgreement = tvAuthUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthFaceCheckNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthFaceCheckNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; parent,
    // when present, only supplies layout params, and it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_auth_face_check_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthFaceCheckNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order decides the report: if both tvAuthPrivacyPolicy and tvAuthUserAgreement are
    // absent, the third lookup breaks out and only tvAuthPrivacyPolicy is named.
    missingId: {
      id = R.id.cbAuthFaceAgreement;
      CheckBox cbAuthFaceAgreement = rootView.findViewById(id);
      if (cbAuthFaceAgreement == null) {
        break missingId;
      }

      id = R.id.tvAuthFaceNoticeDesc;
      TextView tvAuthFaceNoticeDesc = rootView.findViewById(id);
      if (tvAuthFaceNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tvAuthPrivacyPolicy;
      TextView tvAuthPrivacyPolicy = rootView.findViewById(id);
      if (tvAuthPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvAuthUserAgreement;
      TextView tvAuthUserAgreement = rootView.findViewById(id);
      if (tvAuthUserAgreement == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityAuthFaceCheckNoticeBinding((LinearLayout) rootView, cbAuthFaceAgreement,
          tvAuthFaceNoticeDesc, tvAuthPrivacyPolicy, tvAuthUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
