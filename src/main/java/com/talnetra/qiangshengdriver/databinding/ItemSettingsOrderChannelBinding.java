/*
 * Holds typed references into the item_settings_order_channel layout: its root ConstraintLayout,
 * one ImageView and two TextViews. inflate builds the tree and hands it to bind. bind checks each
 * child by ID and returns an instance only when all are present, otherwise it throws a
 * NullPointerException that names the missing ID.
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

public final class ItemSettingsOrderChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind assigns the root itself here, so clSettingsChannel and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clSettingsChannel;

  @NonNull
  public final ImageView ivItemOrderChannelChoise;

  @NonNull
  public final TextView tvItemOrderChannelContent;

  @NonNull
  public final TextView tvItemOrderChannelTitle;

  private ItemSettingsOrderChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSettingsChannel, @NonNull ImageView ivItemOrderChannelChoise,
      @NonNull TextView tvItemOrderChannelContent, @NonNull TextView tvItemOrderChannelTitle) {
    this.rootView = rootView;
    this.clSettingsChannel = clSettingsChannel;
    this.ivItemOrderChannelChoise = ivItemOrderChannelChoise;
    this.tvItemOrderChannelContent = tvItemOrderChannelContent;
    this.tvItemOrderChannelTitle = tvItemOrderChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsOrderChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsOrderChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_order_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsOrderChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast without a lookup, so a root of another type fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout clSettingsChannel = (ConstraintLayout) rootView;

      // Children are checked in this order. If both TextViews are absent, the message names only
      // tv_item_order_channel_content, the first to fail.
      id = R.id.iv_item_order_channel_choise;
      ImageView ivItemOrderChannelChoise = rootView.findViewById(id);
      if (ivItemOrderChannelChoise == null) {
        break missingId;
      }

      id = R.id.tv_item_order_channel_content;
      TextView tvItemOrderChannelContent = rootView.findViewById(id);
      if (tvItemOrderChannelContent == null) {
        break missingId;
      }

      id = R.id.tv_item_order_channel_title;
      TextView tvItemOrderChannelTitle = rootView.findViewById(id);
      if (tvItemOrderChannelTitle == null) {
        break missingId;
      }

      return new ItemSettingsOrderChannelBinding((ConstraintLayout) rootView, clSettingsChannel,
          ivItemOrderChannelChoise, tvItemOrderChannelContent, tvItemOrderChannelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
