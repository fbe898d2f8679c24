/*
 * Binds the activity_privacy layout, rooted at a ConstraintLayout, to four typed view fields. Both
 * inflate overloads funnel into bind, which looks each view up by ID. bind either returns a
 * complete binding or throws, so the public fields are never null.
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

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar toolPrivacy;

  @NonNull
  public final TextView tvPrivacyInsi;

  @NonNull
  public final TextView tvPrivacyUser;

  /**
   * Typed only as View, so callers get just the base View methods on it without a cast.
   */
  @NonNull
  public final View vPrivacyLine;

  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBar toolPrivacy, @NonNull TextView tvPrivacyInsi,
      @NonNull TextView tvPrivacyUser, @NonNull View vPrivacyLine) {
    this.rootView = rootView;
    this.toolPrivacy = toolPrivacy;
    this.tvPrivacyInsi = tvPrivacyInsi;
    this.tvPrivacyUser = tvPrivacyUser;
    this.vPrivacyLine = vPrivacyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout's root. The parent, if given,
    // only supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order toolPrivacy, tvPrivacyInsi, tvPrivacyUser, vPrivacyLine, and the
    // first null breaks out with id still naming that view. For example, a missing tvPrivacyUser
    // skips the vPrivacyLine lookup, and tvPrivacyUser's ID is the one reported.
    missingId: {
      id = R.id.toolPrivacy;
      CustomToolBar toolPrivacy = rootView.findViewById(id);
      if (toolPrivacy == null) {
        break missingId;
      }

      id = R.id.tvPrivacyInsi;
      TextView tvPrivacyInsi = rootView.findViewById(id);
      if (tvPrivacyInsi == null) {
        break missingId;
      }

      id = R.id.tvPrivacyUser;
      TextView tvPrivacyUser = rootView.findViewById(id);
      if (tvPrivacyUser == null) {
        break missingId;
      }

      id = R.id.vPrivacyLine;
      View vPrivacyLine = rootView.findViewById(id);
      if (vPrivacyLine == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other type gives
      // ClassCastException rather than the missing-view error.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, toolPrivacy, tvPrivacyInsi,
          tvPrivacyUser, vPrivacyLine);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
