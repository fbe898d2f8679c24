/*
 * Binds the view_core_driver_item layout: a ConstraintLayout root with one required ImageView.
 * inflate feeds the new root into bind, which looks up that single id and either wraps root and
 * image in a binding or throws naming the missing id.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ViewCoreDriverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewCoreDriverIcon;

  private ViewCoreDriverItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivViewCoreDriverIcon) {
    this.rootView = rootView;
    this.ivViewCoreDriverIcon = ivViewCoreDriverIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoreDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoreDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes params from parent but returns this
    // layout's root. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.view_core_driver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoreDriverItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int missingId;
    missingId: {
      // Also matches rootView itself if it carries this id, since findViewById checks the view
      // before its descendants.
      ImageView ivViewCoreDriverIcon = rootView.findViewById(R.id.iv_view_core_driver_icon);
      if (ivViewCoreDriverIcon == null) {
        missingId = R.id.iv_view_core_driver_icon;
        break missingId;
      }

      return new ViewCoreDriverItemBinding((ConstraintLayout) rootView, ivViewCoreDriverIcon);
    }
    // Only the one ImageView can lead here, so the message always names iv_view_core_driver_icon.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
