/*
 * Wraps the view tree inflated from R.layout.activity_auth_change_car_success, keeping its
 * LinearLayout root and a single required TextView. Both inflate overloads delegate to bind, which
 * alone constructs the binding once the view is found.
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

public final class ActivityAuthChangeCarSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite the prefix. A view under this id that is not a TextView makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView btnAuthBackToMain;

  private ActivityAuthChangeCarSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAuthBackToMain) {
    this.rootView = rootView;
    this.btnAuthBackToMain = btnAuthBackToMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthChangeCarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthChangeCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_auth_change_car_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthChangeCarSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAuthBackToMain;
      TextView btnAuthBackToMain = rootView.findViewById(id);
      if (btnAuthBackToMain == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityAuthChangeCarSuccessBinding((LinearLayout) rootView, btnAuthBackToMain);
    }
    // Only the break reaches this point, with id still naming btnAuthBackToMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
