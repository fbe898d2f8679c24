/*
 * Binds the layout_auth_bottom_bar layout, a FrameLayout root holding one TextView, so callers can
 * reach btnAuthNext and the root through fields. inflate delegates to bind, which checks only
 * btnAuthNext by id and throws with its resource name if it is absent.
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

public final class LayoutAuthBottomBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAuthNext;

  /**
   * Not looked up by id; bind assigns the root itself, so this field and getRoot refer to the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flAuthBottomBar;

  private LayoutAuthBottomBarBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAuthNext,
      @NonNull FrameLayout flAuthBottomBar) {
    this.rootView = rootView;
    this.btnAuthNext = btnAuthNext;
    this.flAuthBottomBar = flAuthBottomBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout root; attaching happens next only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_auth_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAuthNext;
      TextView btnAuthNext = rootView.findViewById(id);
      if (btnAuthNext == null) {
        break missingId;
      }

      // Reuses the root rather than calling findViewById, so no missing-id check applies to this
      // field, though a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flAuthBottomBar = (FrameLayout) rootView;

      return new LayoutAuthBottomBarBinding((FrameLayout) rootView, btnAuthNext, flAuthBottomBar);
    }
    // Can only name R.id.btnAuthNext, the single id checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
