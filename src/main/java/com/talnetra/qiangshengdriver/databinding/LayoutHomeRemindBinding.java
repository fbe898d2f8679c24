/*
 * Binds the home remind layout's handle text view and view flipper to typed fields, for a layout
 * whose views go straight into a parent the caller supplies. inflate adds the layout's views to
 * parent and then calls bind on parent itself, so getRoot returns that parent and not a newly
 * created view. bind looks up each child by id in a fixed order, stops at the first one it cannot
 * find, and throws with that view's resource name.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutHomeRemindBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvHomeRemindHandle;

  @NonNull
  public final ViewFlipper vfHomeRemind;

  private LayoutHomeRemindBinding(@NonNull View rootView, @NonNull TextView tvHomeRemindHandle,
      @NonNull ViewFlipper vfHomeRemind) {
    this.rootView = rootView;
    this.tvHomeRemindHandle = tvHomeRemindHandle;
    this.vfHomeRemind = vfHomeRemind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflation attaches into it and bind searches from it; a null
    // parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // which is why bind searches parent rather than a returned view.
    inflater.inflate(R.layout.layout_home_remind, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeRemindBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on break id still holds the missing view's id for
    // the message below.
    missingId: {
      id = R.id.tvHomeRemindHandle;
      TextView tvHomeRemindHandle = rootView.findViewById(id);
      if (tvHomeRemindHandle == null) {
        break missingId;
      }

      id = R.id.vfHomeRemind;
      ViewFlipper vfHomeRemind = rootView.findViewById(id);
      if (vfHomeRemind == null) {
        break missingId;
      }

      return new LayoutHomeRemindBinding(rootView, tvHomeRemindHandle, vfHomeRemind);
    }
    // getResourceName gives the full "package:type/name" form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
