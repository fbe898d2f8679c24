/*
 * Wraps the item_main_ads layout, a RelativeLayout root with one required ImageView; inflate
 * delegates to bind, which finds that view or throws naming its id.
 */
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

public final class ItemMainAdsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers can use RelativeLayout methods without
   * a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fivAdIcon;

  private ItemMainAdsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fivAdIcon) {
    this.rootView = rootView;
    this.fivAdIcon = fivAdIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RelativeLayout root comes back rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAdsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Only one lookup, so a failure always reports R.id.fiv_ad_icon.
      id = R.id.fiv_ad_icon;
      ImageView fivAdIcon = rootView.findViewById(id);
      if (fivAdIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, since getRoot is
      // declared to return one.
      return new ItemMainAdsBinding((RelativeLayout) rootView, fivAdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
