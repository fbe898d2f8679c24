/*
 * Wraps the layout_dialog_countdown layout, a LinearLayout root with one required TextView.
 * inflate builds the tree and bind looks up that single child, returning a binding or throwing a
 * NullPointerException that names the id when it is absent.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutDialogCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountdownTime;

  private LayoutDialogCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountdownTime) {
    this.rootView = rootView;
    this.tvCountdownTime = tvCountdownTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup the labeled block has one exit path. A null result breaks to the
      // error, and otherwise the binding is returned immediately.
      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = rootView.findViewById(id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      return new LayoutDialogCountdownBinding((LinearLayout) rootView, tvCountdownTime);
    }
    // The root view's resources translate the int id into its resource name, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
