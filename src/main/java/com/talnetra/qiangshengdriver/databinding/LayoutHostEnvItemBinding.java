/*
 * Wraps the host environment item layout: a ConstraintLayout root holding one text view. Both
 * inflate overloads inflate without attaching, add the root to parent only when asked, and pass it
 * to bind, which finds the text view or throws naming its id.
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

public final class LayoutHostEnvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnv;

  private LayoutHostEnvItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEnv) {
    this.rootView = rootView;
    this.tvEnv = tvEnv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHostEnvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHostEnvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is left to addView
    // below, which throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_host_env_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHostEnvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_env;
      TextView tvEnv = rootView.findViewById(id);
      if (tvEnv == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds; a root of any other view type throws
      // ClassCastException here.
      return new LayoutHostEnvItemBinding((ConstraintLayout) rootView, tvEnv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
