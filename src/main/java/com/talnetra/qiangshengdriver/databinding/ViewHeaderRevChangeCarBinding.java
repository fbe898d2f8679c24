/*
 * Binds the view_header_rev_change_car layout: a LinearLayout root holding a MaterialButton, an
 * ImageView and a TextView. inflate creates the tree and passes it to bind, which resolves the
 * three children by id before it builds the binding, so every field of a returned instance is set.
 * bind also accepts a tree inflated by other code, as long as its root is a LinearLayout.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.qiangshengdriver.R;

/**
 * Component View for R.layout.view_header_rev_change_car
 */
public final class ViewHeaderRevChangeCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRevChangeCarNotice;

  @NonNull
  public final ImageView ivRevChangeCarNotice;

  @NonNull
  public final TextView tvRevChangeCarNotice;

  private ViewHeaderRevChangeCarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRevChangeCarNotice, @NonNull ImageView ivRevChangeCarNotice,
      @NonNull TextView tvRevChangeCarNotice) {
    this.rootView = rootView;
    this.btnRevChangeCarNotice = btnRevChangeCarNotice;
    this.ivRevChangeCarNotice = ivRevChangeCarNotice;
    this.tvRevChangeCarNotice = tvRevChangeCarNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderRevChangeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderRevChangeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the view to it happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_header_rev_change_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderRevChangeCarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. If the
    // button is missing, the message names btn_rev_change_car_notice and no later lookup runs.
    missingId: {
      id = R.id.btn_rev_change_car_notice;
      MaterialButton btnRevChangeCarNotice = rootView.findViewById(id);
      if (btnRevChangeCarNotice == null) {
        break missingId;
      }

      id = R.id.iv_rev_change_car_notice;
      ImageView ivRevChangeCarNotice = rootView.findViewById(id);
      if (ivRevChangeCarNotice == null) {
        break missingId;
      }

      id = R.id.tv_rev_change_car_notice;
      TextView tvRevChangeCarNotice = rootView.findViewById(id);
      if (tvRevChangeCarNotice == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the three lookups, so a root of another type is
      // reported only when all children were found.
      return new ViewHeaderRevChangeCarBinding((LinearLayout) rootView, btnRevChangeCarNotice,
          ivRevChangeCarNotice, tvRevChangeCarNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
