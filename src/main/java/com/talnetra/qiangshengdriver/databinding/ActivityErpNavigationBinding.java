/*
 * Wraps the activity_erp_navigation layout in a holder that exposes only its root. No child views
 * are looked up, so bind succeeds for any ConstraintLayout.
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

public final class ActivityErpNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityErpNavigationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErpNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErpNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With a non-null parent it only borrows that parent for
    // layout params.
    View root = inflater.inflate(R.layout.activity_erp_navigation, parent, false);
    if (attachToParent) {
      // With a true flag and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErpNavigationBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a message naming the parameter. A non-null view that is not
    // a ConstraintLayout fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityErpNavigationBinding((ConstraintLayout) rootView);
  }
}
