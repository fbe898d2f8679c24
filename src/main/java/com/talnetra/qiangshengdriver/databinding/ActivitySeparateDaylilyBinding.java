/*
 * Wraps the activity_separate_daylily layout so callers reach its list and refresh container
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind, which resolves each required child once and fails fast when one is absent.
 * The resulting object only holds those references.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnetra.qiangshengdriver.R;

public final class ActivitySeparateDaylilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSeparateDaylily;

  @NonNull
  public final SmartRefreshLayout srlSeparateDaylily;

  private ActivitySeparateDaylilyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSeparateDaylily, @NonNull SmartRefreshLayout srlSeparateDaylily) {
    this.rootView = rootView;
    this.rvSeparateDaylily = rvSeparateDaylily;
    this.srlSeparateDaylily = srlSeparateDaylily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeparateDaylilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeparateDaylilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and inflation never attaches here; attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_separate_daylily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeparateDaylilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_separate_daylily;
      RecyclerView rvSeparateDaylily = rootView.findViewById(id);
      if (rvSeparateDaylily == null) {
        break missingId;
      }

      id = R.id.srl_separate_daylily;
      SmartRefreshLayout srlSeparateDaylily = rootView.findViewById(id);
      if (srlSeparateDaylily == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout for this cast to succeed.
      return new ActivitySeparateDaylilyBinding((LinearLayout) rootView, rvSeparateDaylily,
          srlSeparateDaylily);
    }
    // Only a break reaches this, so id is the last one tried: with the list present but the
    // refresh layout absent, the message names srl_separate_daylily.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
