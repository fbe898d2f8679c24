/*
 * Binds the fragment_rest layout, which exposes no child views, so the binding carries only its
 * ConstraintLayout root and bind does no ID lookups.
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

/**
 * A view binding class for the layout file {@code res/layout/fragment_rest.xml}.
 */
public final class FragmentRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentRestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit test turns a null
    // argument into a NullPointerException named after the parameter rather than storing null as
    // the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view gets past the check above, but one that is not a ConstraintLayout makes
    // this cast throw ClassCastException.
    return new FragmentRestBinding((ConstraintLayout) rootView);
  }
}
