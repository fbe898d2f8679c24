/*
 * Binds the layout_auth_toolbar layout, whose root view is itself a CustomToolBar, so no child
 * lookups are needed. inflate builds the tree unattached and adds it to the parent only when
 * asked; bind then wraps that root.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class LayoutAuthToolbarBinding implements ViewBinding {
  @NonNull
  private final CustomToolBar rootView;

  @NonNull
  public final CustomToolBar toolbarAuth;

  private LayoutAuthToolbarBinding(@NonNull CustomToolBar rootView,
      @NonNull CustomToolBar toolbarAuth) {
    this.rootView = rootView;
    this.toolbarAuth = toolbarAuth;
  }

  @Override
  @NonNull
  public CustomToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_auth_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthToolbarBinding bind(@NonNull View rootView) {
    // With no findViewById calls, this is the only check bind performs before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and toolbarAuth end up as the same object, so getRoot() and toolbarAuth refer to
    // one toolbar; a root of another type throws ClassCastException.
    CustomToolBar toolbarAuth = (CustomToolBar) rootView;

    return new LayoutAuthToolbarBinding((CustomToolBar) rootView, toolbarAuth);
  }
}
