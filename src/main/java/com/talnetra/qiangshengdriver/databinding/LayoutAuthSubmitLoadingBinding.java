/*
 * Binds the layout_auth_submit_loading layout, whose root is a FrameLayout holding one required
 * TextView. Unlike the parent-attaching bindings above, inflate here creates a standalone view
 * tree, adds it to a parent only when asked, and binds against that new root.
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

public final class LayoutAuthSubmitLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAuthSubmitLoading;

  private LayoutAuthSubmitLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAuthSubmitLoading) {
    this.rootView = rootView;
    this.tvAuthSubmitLoading = tvAuthSubmitLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthSubmitLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthSubmitLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for layout params
    // without adding the view; adding happens below only when requested, so bind always receives
    // the inflated view, never the parent.
    View root = inflater.inflate(R.layout.layout_auth_submit_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthSubmitLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.tvAuthSubmitLoading;
      TextView tvAuthSubmitLoading = rootView.findViewById(id);
      if (tvAuthSubmitLoading == null) {
        break missingId;
      }

      // Casts the root to FrameLayout for the typed getRoot; a root of another type throws
      // ClassCastException.
      return new LayoutAuthSubmitLoadingBinding((FrameLayout) rootView, tvAuthSubmitLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
