/*
 * Binds the view_empty layout: a ConstraintLayout root with a required ImageView and TextView.
 * bind exposes the root under two names, getRoot and clEmptyview, which are the same object. It
 * fails with the name of the first absent child.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root itself here, so changes made through it apply to
   * the whole root.
   */
  @NonNull
  public final ConstraintLayout clEmptyview;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  private ViewEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyview, @NonNull ImageView ivEmptyView,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.clEmptyview = clEmptyview;
    this.ivEmptyView = ivEmptyView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. false keeps root as this layout's ConstraintLayout so
    // bind can cast it, and attaching is done below on request.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int missingId;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException here,
      // ahead of any missing-view check.
      ConstraintLayout clEmptyview = (ConstraintLayout) rootView;

      ImageView ivEmptyView = rootView.findViewById(R.id.ivEmptyView);
      if (ivEmptyView == null) {
        missingId = R.id.ivEmptyView;
        break missingId;
      }

      // Checked after ivEmptyView, so with both missing the message names ivEmptyView.
      TextView tvEmptyView = rootView.findViewById(R.id.tvEmptyView);
      if (tvEmptyView == null) {
        missingId = R.id.tvEmptyView;
        break missingId;
      }

      return new ViewEmptyBinding((ConstraintLayout) rootView, clEmptyview, ivEmptyView,
          tvEmptyView);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
