/*
 * Binds the item_slider_menu layout, a FrameLayout root with one TextView reached through
 * menuItemTitle. inflate creates and optionally attaches the tree, then bind finds the TextView by
 * ID. bind either builds the binding or throws a NullPointerException naming menu_item_title.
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

public final class ItemSliderMenuBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout, so getRoot returns a FrameLayout and bind casts the given
   * view to it. A root of any other type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView menuItemTitle;

  private ItemSliderMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView menuItemTitle) {
    this.rootView = rootView;
    this.menuItemTitle = menuItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_item_title;
      TextView menuItemTitle = rootView.findViewById(id);
      if (menuItemTitle == null) {
        break missingId;
      }

      // This line is reached only when the lookup succeeded, and the cast to FrameLayout happens
      // after the lookup.
      return new ItemSliderMenuBinding((FrameLayout) rootView, menuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
