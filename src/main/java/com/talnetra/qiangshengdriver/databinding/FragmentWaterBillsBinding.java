/*
 * Holds typed references to the views of the fragment_water_bills layout, whose root is a
 * LinearLayout holding a RecyclerView, a SmartRefreshLayout and two TextViews. bind looks up those
 * four ids in order. It either throws a NullPointerException naming the first missing one or
 * builds the holder. The inflate overloads only create the tree and pass its root to bind.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnetra.qiangshengdriver.R;

public final class FragmentWaterBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBigbillDetails;

  /**
   * A SmartRefreshLayout found by id like the other children, not the root of the layout.
   */
  @NonNull
  public final SmartRefreshLayout srlBigbillDetails;

  @NonNull
  public final TextView tvBigbillAmt2;

  @NonNull
  public final TextView tvBigbillAmt3;

  private FragmentWaterBillsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBigbillDetails, @NonNull SmartRefreshLayout srlBigbillDetails,
      @NonNull TextView tvBigbillAmt2, @NonNull TextView tvBigbillAmt3) {
    this.rootView = rootView;
    this.rvBigbillDetails = rvBigbillDetails;
    this.srlBigbillDetails = srlBigbillDetails;
    this.tvBigbillAmt2 = tvBigbillAmt2;
    this.tvBigbillAmt3 = tvBigbillAmt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind expects, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_water_bills, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag needs a non-null parent or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterBillsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rv_bigbill_details is missing, id still holds it at the break and the other three
      // lookups are skipped.
      id = R.id.rv_bigbill_details;
      RecyclerView rvBigbillDetails = rootView.findViewById(id);
      if (rvBigbillDetails == null) {
        break missingId;
      }

      id = R.id.srl_bigbill_details;
      SmartRefreshLayout srlBigbillDetails = rootView.findViewById(id);
      if (srlBigbillDetails == null) {
        break missingId;
      }

      id = R.id.tv_bigbill_amt2;
      TextView tvBigbillAmt2 = rootView.findViewById(id);
      if (tvBigbillAmt2 == null) {
        break missingId;
      }

      id = R.id.tv_bigbill_amt3;
      TextView tvBigbillAmt3 = rootView.findViewById(id);
      if (tvBigbillAmt3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentWaterBillsBinding((LinearLayout) rootView, rvBigbillDetails,
          srlBigbillDetails, tvBigbillAmt2, tvBigbillAmt3);
    }
    // Only a failed lookup reaches this line. The id it left is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
