/*
 * Binds the navigation toast layout: a ConstraintLayout root holding one text view. inflate
 * creates the tree without attaching, adds it to parent only when asked, then calls bind, which
 * finds the text view or throws with its resource name.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutNaviToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvViewNaviToast;

  private LayoutNaviToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvViewNaviToast) {
    this.rootView = rootView;
    this.tvViewNaviToast = tvViewNaviToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNaviToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNaviToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_navi_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNaviToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvViewNaviToast;
      TextView tvViewNaviToast = rootView.findViewById(id);
      if (tvViewNaviToast == null) {
        break missingId;
      }

      // Cast only after the lookup succeeds; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutNaviToastBinding((ConstraintLayout) rootView, tvViewNaviToast);
    }
    // getResourceName turns the failed id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
