/*
 * Wraps the item_left_menus layout: an ImageView and a TextView under a ConstraintLayout root.
 * bind checks both ids in order and passes the views to the private constructor, so any instance
 * holds both; the inflate overloads only inflate the layout and delegate to bind.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemLeftMenusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemLeftMenus;

  @NonNull
  public final TextView tvItemLeftMenus;

  /**
   * Private, so bind is the only way to create an instance, and its checks guarantee non-null
   * arguments.
   */
  private ItemLeftMenusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemLeftMenus, @NonNull TextView tvItemLeftMenus) {
    this.rootView = rootView;
    this.ivItemLeftMenus = ivItemLeftMenus;
    this.tvItemLeftMenus = tvItemLeftMenus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the item root for bind. A true
    // attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_left_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftMenusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivItemLeftMenus;
      ImageView ivItemLeftMenus = rootView.findViewById(id);
      if (ivItemLeftMenus == null) {
        break missingId;
      }

      // Reached only after ivItemLeftMenus was found; if this lookup fails, id holds
      // R.id.tvItemLeftMenus and the exception names it.
      id = R.id.tvItemLeftMenus;
      TextView tvItemLeftMenus = rootView.findViewById(id);
      if (tvItemLeftMenus == null) {
        break missingId;
      }

      return new ItemLeftMenusBinding((ConstraintLayout) rootView, ivItemLeftMenus, tvItemLeftMenus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
