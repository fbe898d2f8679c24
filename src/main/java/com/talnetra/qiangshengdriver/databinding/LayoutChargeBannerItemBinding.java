package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * ViewBinding implementation for {@code R.layout.layout_charge_banner_item}. This class provides
 * a type-safe way to access views in the layout file.
 */
public final class LayoutChargeBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChargeBanner;

  private LayoutChargeBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChargeBanner) {
    this.rootView = rootView;
    this.ivChargeBanner = ivChargeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout defined by this binding class.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutChargeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, adds it to {@code parent} when {@code
   * attachToParent} is true, and binds it.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutChargeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; the view is attached by the explicit
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_charge_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of the layout defined by this binding class to the provided {@code
   * rootView}.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutChargeBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to the
    // exception below, with id still naming that view.
    missingId: {
      id = R.id.iv_charge_banner;
      ImageView ivChargeBanner = rootView.findViewById(id);
      if (ivChargeBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when the ImageView is
      // present.
      return new LayoutChargeBannerItemBinding((RelativeLayout) rootView, ivChargeBanner);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
