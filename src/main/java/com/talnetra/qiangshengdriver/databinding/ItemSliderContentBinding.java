/*
 * Binds the item_slider_content layout, whose root is a ConstraintLayout holding one
 * CheckedTextView that the binding exposes. inflate creates the tree and delegates to bind, which
 * fails with a NullPointerException naming content_item_name when that view cannot be found.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemSliderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView contentItemName;

  private ItemSliderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView contentItemName) {
    this.rootView = rootView;
    this.contentItemName = contentItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attachment is
    // the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_slider_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_item_name;
      // findViewById also matches the root itself, but the root is cast to ConstraintLayout below.
      // The CheckedTextView must therefore be a descendant for bind to succeed.
      CheckedTextView contentItemName = rootView.findViewById(id);
      if (contentItemName == null) {
        break missingId;
      }

      return new ItemSliderContentBinding((ConstraintLayout) rootView, contentItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
