/*
 * Binds the activity_auth_result layout: three TextViews and one nested LinearLayout are resolved
 * by id beneath a LinearLayout root. inflate creates the tree and delegates to bind, which checks
 * the four lookups in order and calls the private constructor only when none is null.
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

public final class ActivityAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here it is final and set once in the constructor, so a binding always points
   * at the views of the single tree it was built from.
   */
  @NonNull
  public final TextView btnAuthResultModify;

  @NonNull
  public final LinearLayout llAuthResultReasons;

  @NonNull
  public final TextView tvAuthResultDesc;

  @NonNull
  public final TextView tvAuthResultStatus;

  private ActivityAuthResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAuthResultModify, @NonNull LinearLayout llAuthResultReasons,
      @NonNull TextView tvAuthResultDesc, @NonNull TextView tvAuthResultStatus) {
    this.rootView = rootView;
    this.btnAuthResultModify = btnAuthResultModify;
    this.llAuthResultReasons = llAuthResultReasons;
    this.tvAuthResultDesc = tvAuthResultDesc;
    this.tvAuthResultStatus = tvAuthResultStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so the views after a missing one
      // are never searched.
      id = R.id.btnAuthResultModify;
      TextView btnAuthResultModify = rootView.findViewById(id);
      if (btnAuthResultModify == null) {
        break missingId;
      }

      id = R.id.llAuthResultReasons;
      LinearLayout llAuthResultReasons = rootView.findViewById(id);
      if (llAuthResultReasons == null) {
        break missingId;
      }

      id = R.id.tvAuthResultDesc;
      TextView tvAuthResultDesc = rootView.findViewById(id);
      if (tvAuthResultDesc == null) {
        break missingId;
      }

      id = R.id.tvAuthResultStatus;
      TextView tvAuthResultStatus = rootView.findViewById(id);
      if (tvAuthResultStatus == null) {
        break missingId;
      }

      return new ActivityAuthResultBinding((LinearLayout) rootView, btnAuthResultModify,
          llAuthResultReasons, tvAuthResultDesc, tvAuthResultStatus);
    }
    // Example: with btnAuthResultModify and llAuthResultReasons present but tvAuthResultDesc
    // absent, id holds R.id.tvAuthResultDesc and the message ends with id/tvAuthResultDesc.
    // tvAuthResultStatus is not checked in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
