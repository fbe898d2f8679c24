/*
 * Binds the view_order_daily_header layout: a LinearLayout root with two TextViews. inflate
 * creates the tree and calls bind, which resolves both text views by id before building the
 * binding through its private constructor. As a result, a returned instance never has a null
 * field.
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

/**
 * Component View for R.layout.view_order_daily_header
 */
public final class ViewOrderDailyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderDailyCopy;

  @NonNull
  public final TextView tvOrderDailyOrderNo;

  private ViewOrderDailyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderDailyCopy, @NonNull TextView tvOrderDailyOrderNo) {
    this.rootView = rootView;
    this.tvOrderDailyCopy = tvOrderDailyCopy;
    this.tvOrderDailyOrderNo = tvOrderDailyOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDailyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDailyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The view is added below, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_order_daily_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDailyHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If tvOrderDailyCopy is absent, the message names that id and
    // tvOrderDailyOrderNo is never searched.
    missingId: {
      id = R.id.tvOrderDailyCopy;
      TextView tvOrderDailyCopy = rootView.findViewById(id);
      if (tvOrderDailyCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderDailyOrderNo;
      TextView tvOrderDailyOrderNo = rootView.findViewById(id);
      if (tvOrderDailyOrderNo == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails with a
      // ClassCastException only after both text views are found.
      return new ViewOrderDailyHeaderBinding((LinearLayout) rootView, tvOrderDailyCopy,
          tvOrderDailyOrderNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
