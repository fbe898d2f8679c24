/*
 * Binds the views of the fragment_charge_coupon layout, rooted in a ConstraintLayout, to final
 * fields: three ConstraintLayout Groups, two LinearLayouts, three RecyclerViews, five TextViews
 * and two plain Views. The inflate overloads inflate without attaching, optionally add the root to
 * a parent, and then call bind. bind runs fifteen lookups in a fixed order and stops at the first
 * one that returns null. A binding therefore exists only when every listed child is present.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class FragmentChargeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so these three
   * fields can show or hide whole sections at once.
   */
  @NonNull
  public final Group groupBuyCardFm;

  @NonNull
  public final Group groupBuyCoupon;

  @NonNull
  public final Group groupSaleCardFm;

  @NonNull
  public final LinearLayout llBuyCardTitleFm;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvBuyCardFm;

  @NonNull
  public final RecyclerView rvFmAds;

  @NonNull
  public final RecyclerView rvSaleCardFm;

  @NonNull
  public final TextView tvBuyCardFmCard;

  @NonNull
  public final TextView tvBuyCardFmCoupon;

  @NonNull
  public final TextView tvBuyCardTitleFm;

  @NonNull
  public final TextView tvFmChargeCouponTitle;

  @NonNull
  public final TextView tvSaleCardTitleFm;

  /**
   * Declared as plain View, with no narrower type, so any View subclass in the layout satisfies
   * this field.
   */
  @NonNull
  public final View vBuyCardTitleFm;

  @NonNull
  public final View vSaleCardTitleFm;

  /**
   * Private; bind is the only caller and passes all fifteen references already checked as
   * non-null.
   */
  private FragmentChargeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBuyCardFm, @NonNull Group groupBuyCoupon, @NonNull Group groupSaleCardFm,
      @NonNull LinearLayout llBuyCardTitleFm, @NonNull LinearLayout llEmptyView,
      @NonNull RecyclerView rvBuyCardFm, @NonNull RecyclerView rvFmAds,
      @NonNull RecyclerView rvSaleCardFm, @NonNull TextView tvBuyCardFmCard,
      @NonNull TextView tvBuyCardFmCoupon, @NonNull TextView tvBuyCardTitleFm,
      @NonNull TextView tvFmChargeCouponTitle, @NonNull TextView tvSaleCardTitleFm,
      @NonNull View vBuyCardTitleFm, @NonNull View vSaleCardTitleFm) {
    this.rootView = rootView;
    this.groupBuyCardFm = groupBuyCardFm;
    this.groupBuyCoupon = groupBuyCoupon;
    this.groupSaleCardFm = groupSaleCardFm;
    this.llBuyCardTitleFm = llBuyCardTitleFm;
    this.llEmptyView = llEmptyView;
    this.rvBuyCardFm = rvBuyCardFm;
    this.rvFmAds = rvFmAds;
    this.rvSaleCardFm = rvSaleCardFm;
    this.tvBuyCardFmCard = tvBuyCardFmCard;
    this.tvBuyCardFmCoupon = tvBuyCardFmCoupon;
    this.tvBuyCardTitleFm = tvBuyCardTitleFm;
    this.tvFmChargeCouponTitle = tvFmChargeCouponTitle;
    this.tvSaleCardTitleFm = tvSaleCardTitleFm;
    this.vBuyCardTitleFm = vBuyCardTitleFm;
    this.vSaleCardTitleFm = vSaleCardTitleFm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's ConstraintLayout; attachment, if
    // requested, is done explicitly, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_charge_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches. If the first fourteen views are found but
    // v_sale_card_title_fm is not, id ends as R.id.v_sale_card_title_fm and the exception names
    // it; the steps before it have no effect on the outcome.
    missingId: {
      id = R.id.groupBuyCardFm;
      Group groupBuyCardFm = (Group) rootView.findViewById(id);
      if (groupBuyCardFm == null) {
        break missingId;
      }

      id = R.id.groupBuyCoupon;
      Group groupBuyCoupon = (Group) rootView.findViewById(id);
      if (groupBuyCoupon == null) {
        break missingId;
      }

      id = R.id.groupSaleCardFm;
      Group groupSaleCardFm = (Group) rootView.findViewById(id);
      if (groupSaleCardFm == null) {
        break missingId;
      }

      // From this point the IDs switch to snake_case, while the fields stay camelCase, for example
      // ll_buy_card_title_fm held in llBuyCardTitleFm.
      id = R.id.ll_buy_card_title_fm;
      LinearLayout llBuyCardTitleFm = (LinearLayout) rootView.findViewById(id);
      if (llBuyCardTitleFm == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = (LinearLayout) rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_buy_card_fm;
      RecyclerView rvBuyCardFm = (RecyclerView) rootView.findViewById(id);
      if (rvBuyCardFm == null) {
        break missingId;
      }

      id = R.id.rv_fm_ads;
      RecyclerView rvFmAds = (RecyclerView) rootView.findViewById(id);
      if (rvFmAds == null) {
        break missingId;
      }

      id = R.id.rv_sale_card_fm;
      RecyclerView rvSaleCardFm = (RecyclerView) rootView.findViewById(id);
      if (rvSaleCardFm == null) {
        break missingId;
      }

      id = R.id.tv_buy_card_fm_card;
      TextView tvBuyCardFmCard = (TextView) rootView.findViewById(id);
      if (tvBuyCardFmCard == null) {
        break missingId;
      }

      id = R.id.tv_buy_card_fm_coupon;
      TextView tvBuyCardFmCoupon = (TextView) rootView.findViewById(id);
      if (tvBuyCardFmCoupon == null) {
        break missingId;
      }

      id = R.id.tv_buy_card_title_fm;
      TextView tvBuyCardTitleFm = (TextView) rootView.findViewById(id);
      if (tvBuyCardTitleFm == null) {
        break missingId;
      }

      id = R.id.tvFmChargeCouponTitle;
      TextView tvFmChargeCouponTitle = (TextView) rootView.findViewById(id);
      if (tvFmChargeCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale_card_title_fm;
      TextView tvSaleCardTitleFm = (TextView) rootView.findViewById(id);
      if (tvSaleCardTitleFm == null) {
        break missingId;
      }

      id = R.id.v_buy_card_title_fm;
      // Unlike the other lookups there is no cast, so only a missing ID can fail here, never a
      // type mismatch.
      View vBuyCardTitleFm = rootView.findViewById(id);
      if (vBuyCardTitleFm == null) {
        break missingId;
      }

      id = R.id.v_sale_card_title_fm;
      View vSaleCardTitleFm = rootView.findViewById(id);
      if (vSaleCardTitleFm == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the bound view to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentChargeCouponBinding((ConstraintLayout) rootView, groupBuyCardFm,
          groupBuyCoupon, groupSaleCardFm, llBuyCardTitleFm, llEmptyView, rvBuyCardFm, rvFmAds,
          rvSaleCardFm, tvBuyCardFmCard, tvBuyCardFmCoupon, tvBuyCardTitleFm,
          tvFmChargeCouponTitle, tvSaleCardTitleFm, vBuyCardTitleFm, vSaleCardTitleFm);
    }
    // getResourceName converts the saved integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
