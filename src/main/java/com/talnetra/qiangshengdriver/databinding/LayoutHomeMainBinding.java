/*
 * Binds the layout_home_main layout, which exposes no child views, only its ConstraintLayout root.
 * inflate builds the tree, and bind wraps it without any id lookups.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutHomeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutHomeMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMainBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard on the argument. A null
    // root throws a NullPointerException with the message rootView instead of producing a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHomeMainBinding((ConstraintLayout) rootView);
  }
}
