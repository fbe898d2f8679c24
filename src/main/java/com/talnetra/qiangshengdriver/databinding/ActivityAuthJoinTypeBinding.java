/*
 * Binds the activity_auth_join_type layout: two TextViews, two FrameLayouts and two ImageViews are
 * looked up by id and kept in final public fields beside the LinearLayout root. Callers either
 * inflate a fresh tree, which goes straight to bind, or call bind on a tree they already hold.
 * bind checks the six lookups in field order and builds the object only when all succeed, so no
 * instance exists with a null field.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityAuthJoinTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAuthChannelHas;

  @NonNull
  public final TextView btnAuthChannelNone;

  @NonNull
  public final FrameLayout flAuthTypeOnline;

  @NonNull
  public final FrameLayout flAuthTypeTaxi;

  @NonNull
  public final ImageView ivAuthTypeOnlineCheck;

  @NonNull
  public final ImageView ivAuthTypeTaxiCheck;

  private ActivityAuthJoinTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAuthChannelHas, @NonNull TextView btnAuthChannelNone,
      @NonNull FrameLayout flAuthTypeOnline, @NonNull FrameLayout flAuthTypeTaxi,
      @NonNull ImageView ivAuthTypeOnlineCheck, @NonNull ImageView ivAuthTypeTaxiCheck) {
    this.rootView = rootView;
    this.btnAuthChannelHas = btnAuthChannelHas;
    this.btnAuthChannelNone = btnAuthChannelNone;
    this.flAuthTypeOnline = flAuthTypeOnline;
    this.flAuthTypeTaxi = flAuthTypeTaxi;
    this.ivAuthTypeOnlineCheck = ivAuthTypeOnlineCheck;
    this.ivAuthTypeTaxiCheck = ivAuthTypeTaxiCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthJoinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthJoinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but the inflater never
    // attaches. Attaching happens below by hand, so the returned root is always the layout's own
    // top view, ready for bind. A true attachToParent with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_auth_join_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthJoinTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnAuthChannelHas;
      TextView btnAuthChannelHas = rootView.findViewById(id);
      if (btnAuthChannelHas == null) {
        break missingId;
      }

      id = R.id.btnAuthChannelNone;
      TextView btnAuthChannelNone = rootView.findViewById(id);
      if (btnAuthChannelNone == null) {
        break missingId;
      }

      id = R.id.flAuthTypeOnline;
      FrameLayout flAuthTypeOnline = rootView.findViewById(id);
      if (flAuthTypeOnline == null) {
        break missingId;
      }

      id = R.id.flAuthTypeTaxi;
      FrameLayout flAuthTypeTaxi = rootView.findViewById(id);
      if (flAuthTypeTaxi == null) {
        break missingId;
      }

      id = R.id.ivAuthTypeOnlineCheck;
      ImageView ivAuthTypeOnlineCheck = rootView.findViewById(id);
      if (ivAuthTypeOnlineCheck == null) {
        break missingId;
      }

      id = R.id.ivAuthTypeTaxiCheck;
      ImageView ivAuthTypeTaxiCheck = rootView.findViewById(id);
      if (ivAuthTypeTaxiCheck == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Binding any other root
      // throws ClassCastException even when all six children were found.
      return new ActivityAuthJoinTypeBinding((LinearLayout) rootView, btnAuthChannelHas,
          btnAuthChannelNone, flAuthTypeOnline, flAuthTypeTaxi, ivAuthTypeOnlineCheck,
          ivAuthTypeTaxiCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, with the id named, stops the caller at bind time instead of handing back a
    // binding that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
