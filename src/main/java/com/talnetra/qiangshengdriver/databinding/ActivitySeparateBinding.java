/*
 * Binds the activity_separate layout by finding its single RecyclerView under a LinearLayout root
 * and failing with a NullPointerException that names the id if it is absent.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivitySeparateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSeparate;

  /**
   * Private and reached only from bind once the RecyclerView lookup has returned non-null.
   */
  private ActivitySeparateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSeparate) {
    this.rootView = rootView;
    this.rvSeparate = rvSeparate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeparateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeparateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root is returned rather than parent, then
    // adds it by hand when asked. That needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_separate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeparateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only way to break is a missing rv_separate, and id then holds that
    // id.
    missingId: {
      id = R.id.rv_separate;
      RecyclerView rvSeparate = rootView.findViewById(id);
      if (rvSeparate == null) {
        break missingId;
      }

      return new ActivitySeparateBinding((LinearLayout) rootView, rvSeparate);
    }
    // Reached only when rv_separate was not found, and turns its id into the resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
