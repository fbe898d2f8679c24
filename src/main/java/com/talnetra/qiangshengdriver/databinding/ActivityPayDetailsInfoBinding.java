/*
 * Wraps an inflated pay-details layout and exposes twenty-five child views (containers, images,
 * two lists, a toolbar, many text views and plain views) as typed final fields. Either inflate
 * overload builds the tree and passes its root to bind, and bind also accepts a root inflated
 * elsewhere. bind looks the children up one at a time in a fixed order and calls the private
 * constructor only once every lookup has returned a view, so every public field is non-null in any
 * instance. The first absent child stops the lookups and produces a NullPointerException naming
 * that child's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityPayDetailsInfoBinding implements ViewBinding {
  /**
   * Holds the root handed to bind after the ConstraintLayout cast; callers reach it through
   * getRoot, typically to set it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both containers are bound from the same layout as their contents, so hiding one does not clear
   * the fields of the views inside it.
   */
  @NonNull
  public final ConstraintLayout clDriverIncome;

  @NonNull
  public final ConstraintLayout clFees;

  @NonNull
  public final ImageView ivIncomeDriverTitle;

  @NonNull
  public final ImageView ivOrderDriverTitle;

  @NonNull
  public final LinearLayout llView;

  /**
   * Only the RecyclerView instances are bound here; adapters and layout managers are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView rvDriverIncome;

  @NonNull
  public final RecyclerView rvDriverOrder;

  @NonNull
  public final CustomToolBar toolBarPayDetails;

  /**
   * Each tvDriverIncome field has a twin ending in 1 that is bound from its own id, so the two are
   * separate views and each must be set on its own.
   */
  @NonNull
  public final TextView tvDriverIncomeDivideName;

  @NonNull
  public final TextView tvDriverIncomeDivideName1;

  @NonNull
  public final TextView tvDriverIncomeOrderAmt;

  @NonNull
  public final TextView tvDriverIncomeOrderAmt1;

  @NonNull
  public final TextView tvDriverIncomeOrderChannel;

  @NonNull
  public final TextView tvDriverIncomeOrderChannel1;

  @NonNull
  public final TextView tvDriverIncomeOrderType;

  @NonNull
  public final TextView tvDriverIncomeOrderType1;

  @NonNull
  public final TextView tvIncomeDriverTitle;

  @NonNull
  public final TextView tvIncomeInfoTitle;

  @NonNull
  public final TextView tvOrderDriverTitle;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * These five are typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View vIncomeInfoTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineDriverIncome;

  @NonNull
  public final View vLineOrder;

  @NonNull
  public final View vOrderTitle;

  /**
   * Private so that instances come only from bind, which checks every argument for null first.
   */
  private ActivityPayDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDriverIncome, @NonNull ConstraintLayout clFees,
      @NonNull ImageView ivIncomeDriverTitle, @NonNull ImageView ivOrderDriverTitle,
      @NonNull LinearLayout llView, @NonNull RecyclerView rvDriverIncome,
      @NonNull RecyclerView rvDriverOrder, @NonNull CustomToolBar toolBarPayDetails,
      @NonNull TextView tvDriverIncomeDivideName, @NonNull TextView tvDriverIncomeDivideName1,
      @NonNull TextView tvDriverIncomeOrderAmt, @NonNull TextView tvDriverIncomeOrderAmt1,
      @NonNull TextView tvDriverIncomeOrderChannel, @NonNull TextView tvDriverIncomeOrderChannel1,
      @NonNull TextView tvDriverIncomeOrderType, @NonNull TextView tvDriverIncomeOrderType1,
      @NonNull TextView tvIncomeDriverTitle, @NonNull TextView tvIncomeInfoTitle,
      @NonNull TextView tvOrderDriverTitle, @NonNull TextView tvOrderTitle,
      @NonNull View vIncomeInfoTitle, @NonNull View vLine, @NonNull View vLineDriverIncome,
      @NonNull View vLineOrder, @NonNull View vOrderTitle) {
    this.rootView = rootView;
    this.clDriverIncome = clDriverIncome;
    this.clFees = clFees;
    this.ivIncomeDriverTitle = ivIncomeDriverTitle;
    this.ivOrderDriverTitle = ivOrderDriverTitle;
    this.llView = llView;
    this.rvDriverIncome = rvDriverIncome;
    this.rvDriverOrder = rvDriverOrder;
    this.toolBarPayDetails = toolBarPayDetails;
    this.tvDriverIncomeDivideName = tvDriverIncomeDivideName;
    this.tvDriverIncomeDivideName1 = tvDriverIncomeDivideName1;
    this.tvDriverIncomeOrderAmt = tvDriverIncomeOrderAmt;
    this.tvDriverIncomeOrderAmt1 = tvDriverIncomeOrderAmt1;
    this.tvDriverIncomeOrderChannel = tvDriverIncomeOrderChannel;
    this.tvDriverIncomeOrderChannel1 = tvDriverIncomeOrderChannel1;
    this.tvDriverIncomeOrderType = tvDriverIncomeOrderType;
    this.tvDriverIncomeOrderType1 = tvDriverIncomeOrderType1;
    this.tvIncomeDriverTitle = tvIncomeDriverTitle;
    this.tvIncomeInfoTitle = tvIncomeInfoTitle;
    this.tvOrderDriverTitle = tvOrderDriverTitle;
    this.tvOrderTitle = tvOrderTitle;
    this.vIncomeInfoTitle = vIncomeInfoTitle;
    this.vLine = vLine;
    this.vLineDriverIncome = vLineDriverIncome;
    this.vLineOrder = vLineOrder;
    this.vOrderTitle = vOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutParams come from it, but false so the returned view is the inflated
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_pay_details_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDetailsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Of the 25 lookups, each writes id before calling findViewById so a break leaves id naming
    // the failing view. For example, if only tv_order_title were absent, lookups one through
    // nineteen succeed, the twentieth sets id to tv_order_title and gets null, the break skips the
    // remaining five lookups and the return, and the message names tv_order_title.
    missingId: {
      id = R.id.cl_driver_income;
      ConstraintLayout clDriverIncome = rootView.findViewById(id);
      if (clDriverIncome == null) {
        break missingId;
      }

      id = R.id.cl_fees;
      ConstraintLayout clFees = rootView.findViewById(id);
      if (clFees == null) {
        break missingId;
      }

      id = R.id.iv_income_driver_title;
      ImageView ivIncomeDriverTitle = rootView.findViewById(id);
      if (ivIncomeDriverTitle == null) {
        break missingId;
      }

      id = R.id.iv_order_driver_title;
      ImageView ivOrderDriverTitle = rootView.findViewById(id);
      if (ivOrderDriverTitle == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rv_driver_income;
      RecyclerView rvDriverIncome = rootView.findViewById(id);
      if (rvDriverIncome == null) {
        break missingId;
      }

      id = R.id.rv_driver_order;
      RecyclerView rvDriverOrder = rootView.findViewById(id);
      if (rvDriverOrder == null) {
        break missingId;
      }

      id = R.id.toolBar_PayDetails;
      CustomToolBar toolBarPayDetails = rootView.findViewById(id);
      if (toolBarPayDetails == null) {
        break missingId;
      }

      id = R.id.tv_driver_income_divide_name;
      TextView tvDriverIncomeDivideName = rootView.findViewById(id);
      if (tvDriverIncomeDivideName == null) {
        break missingId;
      }

      id = R.id.tv_driver_income_divide_name1;
      TextView tvDriverIncomeDivideName1 = rootView.findViewById(id);
      if (tvDriverIncomeDivideName1 == null) {
        break missingId;
      }

      id = R.id.tv_driver_income_order_amt;
      TextView tvDriverIncomeOrderAmt = rootView.findViewById(id);
      if (tvDriverIncomeOrderAmt == null) {
        break missingId;
      }

      id = R.id.tv_driver_income_order_amt1;
      TextView tvDriverIncomeOrderAmt1 = rootView.findViewById(id);
      if (tvDriverIncomeOrderAmt1 == null) {
        break missingId;
      }

      id = R.id.tv_driver_income_order_channel;
      TextView tvDriverIncomeOrderChannel = rootView.findViewById(id);
      if (tvDriverIncomeOrderChannel == null) {
        break missingId;
      }

      id = R.id.tv_driver_income_order_channel1;
      TextView tvDriverIncomeOrderChannel1 = rootView.findViewById(id);
      if (tvDriverIncomeOrderChannel1 == null) {
        break missingId;
      }

      id = R.id.tv_driver_income_order_type;
      TextView tvDriverIncomeOrderType = rootView.findViewById(id);
      if (tvDriverIncomeOrderType == null) {
        break missingId;
      }

      id = R.id.tv_driver_income_order_type1;
      TextView tvDriverIncomeOrderType1 = rootView.findViewById(id);
      if (tvDriverIncomeOrderType1 == null) {
        break missingId;
      }

      id = R.id.tv_income_driver_title;
      TextView tvIncomeDriverTitle = rootView.findViewById(id);
      if (tvIncomeDriverTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_info_title;
      TextView tvIncomeInfoTitle = rootView.findViewById(id);
      if (tvIncomeInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_driver_title;
      TextView tvOrderDriverTitle = rootView.findViewById(id);
      if (tvOrderDriverTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.v_income_info_title;
      View vIncomeInfoTitle = rootView.findViewById(id);
      if (vIncomeInfoTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_driver_income;
      View vLineDriverIncome = rootView.findViewById(id);
      if (vLineDriverIncome == null) {
        break missingId;
      }

      id = R.id.v_line_order;
      View vLineOrder = rootView.findViewById(id);
      if (vLineOrder == null) {
        break missingId;
      }

      id = R.id.v_order_title;
      View vOrderTitle = rootView.findViewById(id);
      if (vOrderTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; since many share the TextView
      // or View type, swapping two would still compile yet bind the wrong view to a field. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPayDetailsInfoBinding((ConstraintLayout) rootView, clDriverIncome, clFees,
          ivIncomeDriverTitle, ivOrderDriverTitle, llView, rvDriverIncome, rvDriverOrder,
          toolBarPayDetails, tvDriverIncomeDivideName, tvDriverIncomeDivideName1,
          tvDriverIncomeOrderAmt, tvDriverIncomeOrderAmt1, tvDriverIncomeOrderChannel,
          tvDriverIncomeOrderChannel1, tvDriverIncomeOrderType, tvDriverIncomeOrderType1,
          tvIncomeDriverTitle, tvIncomeInfoTitle, tvOrderDriverTitle, tvOrderTitle,
          vIncomeInfoTitle, vLine, vLineDriverIncome, vLineOrder, vOrderTitle);
    }
    // getResourceName gives the full package:type/entry form of the failing id, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
