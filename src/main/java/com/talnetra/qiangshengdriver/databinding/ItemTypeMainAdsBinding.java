/*
 * Binds item_type_main_ads, a layout that is a single ImageView with no children. bind checks the
 * view for null and casts it, so rootView and ivItemNews always refer to the same ImageView.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemTypeMainAdsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivItemNews;

  private ItemTypeMainAdsBinding(@NonNull ImageView rootView, @NonNull ImageView ivItemNews) {
    this.rootView = rootView;
    this.ivItemNews = ivItemNews;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMainAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeMainAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_main_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeMainAdsBinding bind(@NonNull View rootView) {
    // The null check is explicit because no findViewById call would otherwise fail first. The
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by ID: the root is the item view, so the cast fails with
    // ClassCastException for any non-ImageView.
    ImageView ivItemNews = (ImageView) rootView;

    return new ItemTypeMainAdsBinding((ImageView) rootView, ivItemNews);
  }
}
