/*
 * Binds R.layout.activity_big_bill, whose root is a ConstraintLayout. It exposes 26 required
 * children: three ConstraintLayouts, one LinearLayout, nineteen TextViews and three plain Views.
 * inflate builds the tree and passes it to bind. bind fetches every child by ID in a fixed order
 * and stops at the first one that is missing. Only when all 26 are found does it hand them to the
 * private constructor, so callers never see a partly filled binding. Fields are final, which means
 * a binding always refers to the one tree it was built from.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityBigBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ConstraintLayout fields and llInfo are containers. Code that shows or hides a whole group
   * can act on them instead of on each TextView inside.
   */
  @NonNull
  public final ConstraintLayout clDebtInfo;

  @NonNull
  public final ConstraintLayout clNetError;

  @NonNull
  public final ConstraintLayout clStatusInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvBigBillMoney;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvLookDetail2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvNoCard;

  @NonNull
  public final TextView tvPayBill1;

  @NonNull
  public final TextView tvPayBill2;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvServiceNo;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvToCurrentMonth;

  @NonNull
  public final TextView tvToCurrentMonthMoney;

  @NonNull
  public final TextView tvToNextMonth;

  @NonNull
  public final TextView tvToNextMonthMoney;

  /**
   * The three split-line fields are typed as plain View. Only View methods such as setVisibility
   * are available on them without a cast.
   */
  @NonNull
  public final View viewBillSplitLine1;

  @NonNull
  public final View viewBillSplitLine2;

  @NonNull
  public final View viewStatusSplitLine;

  /**
   * Parameters come in the same order as the fields, and nineteen of them share the TextView type.
   * Swapping two of them here, or in the call at the end of bind, still compiles but wires a field
   * to the wrong view.
   */
  private ActivityBigBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDebtInfo, @NonNull ConstraintLayout clNetError,
      @NonNull ConstraintLayout clStatusInfo, @NonNull LinearLayout llInfo,
      @NonNull TextView tvBigBillMoney, @NonNull TextView tvBillDate, @NonNull TextView tvGoPay,
      @NonNull TextView tvLookDetail, @NonNull TextView tvLookDetail2, @NonNull TextView tvName,
      @NonNull TextView tvNetError, @NonNull TextView tvNoCard, @NonNull TextView tvPayBill1,
      @NonNull TextView tvPayBill2, @NonNull TextView tvPayWay, @NonNull TextView tvRefresh,
      @NonNull TextView tvServiceNo, @NonNull TextView tvStatusContent, @NonNull TextView tvStatusDesc,
      @NonNull TextView tvToCurrentMonth, @NonNull TextView tvToCurrentMonthMoney,
      @NonNull TextView tvToNextMonth, @NonNull TextView tvToNextMonthMoney,
      @NonNull View viewBillSplitLine1, @NonNull View viewBillSplitLine2,
      @NonNull View viewStatusSplitLine) {
    this.rootView = rootView;
    this.clDebtInfo = clDebtInfo;
    this.clNetError = clNetError;
    this.clStatusInfo = clStatusInfo;
    this.llInfo = llInfo;
    this.tvBigBillMoney = tvBigBillMoney;
    this.tvBillDate = tvBillDate;
    this.tvGoPay = tvGoPay;
    this.tvLookDetail = tvLookDetail;
    this.tvLookDetail2 = tvLookDetail2;
    this.tvName = tvName;
    this.tvNetError = tvNetError;
    this.tvNoCard = tvNoCard;
    this.tvPayBill1 = tvPayBill1;
    this.tvPayBill2 = tvPayBill2;
    this.tvPayWay = tvPayWay;
    this.tvRefresh = tvRefresh;
    this.tvServiceNo = tvServiceNo;
    this.tvStatusContent = tvStatusContent;
    this.tvStatusDesc = tvStatusDesc;
    this.tvToCurrentMonth = tvToCurrentMonth;
    this.tvToCurrentMonthMoney = tvToCurrentMonthMoney;
    this.tvToNextMonth = tvToNextMonth;
    this.tvToNextMonthMoney = tvToNextMonthMoney;
    this.viewBillSplitLine1 = viewBillSplitLine1;
    this.viewBillSplitLine2 = viewBillSplitLine2;
    this.viewStatusSplitLine = viewStatusSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigBillBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a detached tree with no parent layout parameters. It suits a root that
    // is passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only supplies layout parameters. The conditional addView below
    // does the attaching. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_big_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs 26 lookups in field order. The first null result breaks out, and the lookups
    // after it are not attempted, so only that one ID is ever reported.
    missingId: {
      id = R.id.clDebtInfo;
      ConstraintLayout clDebtInfo = rootView.findViewById(id);
      if (clDebtInfo == null) {
        break missingId;
      }

      id = R.id.clNetError;
      ConstraintLayout clNetError = rootView.findViewById(id);
      if (clNetError == null) {
        break missingId;
      }

      id = R.id.clStatusInfo;
      ConstraintLayout clStatusInfo = rootView.findViewById(id);
      if (clStatusInfo == null) {
        break missingId;
      }

      // R.id.ll_info is one constant shared by every layout in the app. Here the result is
      // assigned to a LinearLayout, so in this layout the view with that ID must be a LinearLayout
      // or a subclass, or the assignment throws ClassCastException.
      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants. If an ID appears on more than one view
      // in the layout, only one of those views is bound to the field.
      id = R.id.tv_big_bill_money;
      TextView tvBigBillMoney = rootView.findViewById(id);
      if (tvBigBillMoney == null) {
        break missingId;
      }

      id = R.id.tv_bill_date;
      TextView tvBillDate = rootView.findViewById(id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_look_detail2;
      TextView tvLookDetail2 = rootView.findViewById(id);
      if (tvLookDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net_error;
      TextView tvNetError = rootView.findViewById(id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.tv_no_card;
      TextView tvNoCard = rootView.findViewById(id);
      if (tvNoCard == null) {
        break missingId;
      }

      id = R.id.tv_pay_bill1;
      TextView tvPayBill1 = rootView.findViewById(id);
      if (tvPayBill1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_bill2;
      TextView tvPayBill2 = rootView.findViewById(id);
      if (tvPayBill2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_service_no;
      TextView tvServiceNo = rootView.findViewById(id);
      if (tvServiceNo == null) {
        break missingId;
      }

      id = R.id.tv_status_content;
      TextView tvStatusContent = rootView.findViewById(id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_to_current_month;
      TextView tvToCurrentMonth = rootView.findViewById(id);
      if (tvToCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_to_current_month_money;
      TextView tvToCurrentMonthMoney = rootView.findViewById(id);
      if (tvToCurrentMonthMoney == null) {
        break missingId;
      }

      id = R.id.tv_to_next_month;
      TextView tvToNextMonth = rootView.findViewById(id);
      if (tvToNextMonth == null) {
        break missingId;
      }

      id = R.id.tv_to_next_month_money;
      TextView tvToNextMonthMoney = rootView.findViewById(id);
      if (tvToNextMonthMoney == null) {
        break missingId;
      }

      // Because these three are typed as View, any widget class in the layout passes the
      // assignment. Only the presence of the ID is checked.
      id = R.id.view_bill_split_line1;
      View viewBillSplitLine1 = rootView.findViewById(id);
      if (viewBillSplitLine1 == null) {
        break missingId;
      }

      id = R.id.view_bill_split_line2;
      View viewBillSplitLine2 = rootView.findViewById(id);
      if (viewBillSplitLine2 == null) {
        break missingId;
      }

      id = R.id.view_status_split_line;
      View viewStatusSplitLine = rootView.findViewById(id);
      if (viewStatusSplitLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout root. The argument list must follow the
      // constructor's parameter order exactly.
      return new ActivityBigBillBinding((ConstraintLayout) rootView, clDebtInfo, clNetError,
          clStatusInfo, llInfo, tvBigBillMoney, tvBillDate, tvGoPay, tvLookDetail, tvLookDetail2,
          tvName, tvNetError, tvNoCard, tvPayBill1, tvPayBill2, tvPayWay, tvRefresh, tvServiceNo,
          tvStatusContent, tvStatusDesc, tvToCurrentMonth, tvToCurrentMonthMoney, tvToNextMonth,
          tvToNextMonthMoney, viewBillSplitLine1, viewBillSplitLine2, viewStatusSplitLine);
    }
    // Example: if all of the first 15 views are found but tv_refresh (the 16th) is absent, the
    // message names tv_refresh. This holds even when views later in the list are also missing,
    // since they were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
