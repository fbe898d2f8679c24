/*
 * Binds one inflated layout whose ConstraintLayout root holds a single required TextView. Inflate
 * builds the tree and calls bind. bind throws a NullPointerException naming the id if that view is
 * missing.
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

public final class LayoutSeparateFootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLastMonth;

  private LayoutSeparateFootViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLastMonth) {
    this.rootView = rootView;
    this.tvLastMonth = tvLastMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeparateFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeparateFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's root; a null parent with attachToParent
    // true fails at the addView call below.
    View root = inflater.inflate(R.layout.layout_separate_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeparateFootViewBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before the lookup so that, on a break, the message below can name it.
    missingId: {
      id = R.id.tv_last_month;
      TextView tvLastMonth = rootView.findViewById(id);
      if (tvLastMonth == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutSeparateFootViewBinding((ConstraintLayout) rootView, tvLastMonth);
    }
    // Only reached when the lookup above returned null; getResourceName turns that id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
