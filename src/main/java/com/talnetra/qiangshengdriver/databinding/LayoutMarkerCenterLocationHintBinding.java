/*
 * Binds the center location hint marker layout: a FrameLayout root with one text view for the
 * location name. inflate builds the tree detached, attaches it to parent only on request, and
 * hands it to bind, which finds the text view or throws naming its id.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutMarkerCenterLocationHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLocationName;

  private LayoutMarkerCenterLocationHintBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerCenterLocationHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerCenterLocationHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is left to addView below, which throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_marker_center_location_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerCenterLocationHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Literal int id rather than an R.id field; if no resource has this value, getResourceName
      // below throws Resources.NotFoundException instead of the missing-view error.
      id = (int)2131233463;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the text view is found; another root type throws
      // ClassCastException.
      return new LayoutMarkerCenterLocationHintBinding((FrameLayout) rootView, tvLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
