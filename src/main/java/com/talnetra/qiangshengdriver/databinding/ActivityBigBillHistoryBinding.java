/*
 * Binds R.layout.activity_big_bill_history: a ConstraintLayout root with one RecyclerView and one
 * TextView. Both inflate overloads pass the built tree to bind. bind requires both IDs to be
 * present before it calls the private constructor, and it reports the first one that is absent by
 * its resource name.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityBigBillHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBigBillHistory;

  @NonNull
  public final TextView tvBigBillHistory;

  /**
   * Private, so every instance comes from bind with both children already checked as non-null.
   */
  private ActivityBigBillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBigBillHistory, @NonNull TextView tvBigBillHistory) {
    this.rootView = rootView;
    this.rvBigBillHistory = rvBigBillHistory;
    this.tvBigBillHistory = tvBigBillHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the optional parent only contributes layout parameters. The view is added
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_big_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigBillHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first null. If both IDs are missing, only
    // rv_big_bill_history is reported because the second search never runs.
    missingId: {
      id = R.id.rv_big_bill_history;
      RecyclerView rvBigBillHistory = rootView.findViewById(id);
      if (rvBigBillHistory == null) {
        break missingId;
      }

      id = R.id.tv_big_bill_history;
      TextView tvBigBillHistory = rootView.findViewById(id);
      if (tvBigBillHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityBigBillHistoryBinding((ConstraintLayout) rootView, rvBigBillHistory,
          tvBigBillHistory);
    }
    // The message is "Missing required view with ID: " followed by the full "package:type/entry"
    // name of the ID in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
