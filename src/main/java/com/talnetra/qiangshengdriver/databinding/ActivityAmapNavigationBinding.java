/*
 * Wraps the view tree inflated from R.layout.activity_amap_navigation, keeping its
 * ConstraintLayout root and one required LinearLayout so callers avoid repeated lookups. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so a
 * returned instance always has both references set.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityAmapNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnNavigationquite;

  private ActivityAmapNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnNavigationquite) {
    this.rootView = rootView;
    this.btnNavigationquite = btnNavigationquite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens only on request below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_amap_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_navigationquite;
      LinearLayout btnNavigationquite = rootView.findViewById(id);
      if (btnNavigationquite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAmapNavigationBinding((ConstraintLayout) rootView, btnNavigationquite);
    }
    // Reached only through the break, while id still holds the id whose lookup failed.
    // getResourceName turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
