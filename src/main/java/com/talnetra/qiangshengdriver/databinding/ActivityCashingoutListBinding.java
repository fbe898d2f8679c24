/*
 * Binds the activity_cashingout_list layout, whose root is a LinearLayout, to a RecyclerView field
 * and a SmartRefreshLayout field. Both inflate overloads end in bind. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find.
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

public final class ActivityCashingoutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCashingoutList;

  @NonNull
  public final SmartRefreshLayout srlCashingoutList;

  private ActivityCashingoutListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCashingoutList, @NonNull SmartRefreshLayout srlCashingoutList) {
    this.rootView = rootView;
    this.rvCashingoutList = rvCashingoutList;
    this.srlCashingoutList = srlCashingoutList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashingoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashingoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below. When attachToParent is
    // true, parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.activity_cashingout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashingoutListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_cashingout_list;
      RecyclerView rvCashingoutList = rootView.findViewById(id);
      if (rvCashingoutList == null) {
        break missingId;
      }

      id = R.id.srl_cashingout_list;
      SmartRefreshLayout srlCashingoutList = rootView.findViewById(id);
      if (srlCashingoutList == null) {
        break missingId;
      }

      return new ActivityCashingoutListBinding((LinearLayout) rootView, rvCashingoutList,
          srlCashingoutList);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // it is R.id.srl_cashingout_list when the list was found but the refresh layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
