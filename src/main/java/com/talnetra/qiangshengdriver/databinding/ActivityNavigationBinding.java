/*
 * Wraps the views of the activity_navigation layout, whose root must be a ConstraintLayout, in a
 * holder with one final, non-null field per view. inflate builds the tree and calls bind. bind
 * looks up twenty-one views in a fixed order and reuses the root itself as clNavigation. The first
 * lookup that returns null ends the search and raises a NullPointerException naming that ID. When
 * every lookup succeeds, all references go to the private constructor in positional order, and
 * getRoot exposes the root to the activity.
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
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.lib_common.wigets.PhoneCode;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.OrderingBottomView;
import com.talnetra.qiangshengdriver.common.widgets.OrderingTitleView;
import com.talnetra.qiangshengdriver.mvp.widget.SlidBlockLayout;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidBlockLayout blockLayout;

  @NonNull
  public final LinearLayout btnNavigationquite;

  @NonNull
  public final ConstraintLayout clBottomNavigation;

  @NonNull
  public final ConstraintLayout clErrot;

  /**
   * No lookup fills this field. bind assigns the root view itself, so clNavigation and getRoot()
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout clNavigation;

  @NonNull
  public final PhoneCode etPhoneCode;

  @NonNull
  public final ImageView ivNavigationError;

  @NonNull
  public final ImageView ivOrderTypeInfo;

  @NonNull
  public final LinearLayout llCheckTailnumber;

  @NonNull
  public final OrderingBottomView obvNavigation;

  @NonNull
  public final OrderingTitleView otvNavigationTitle;

  @NonNull
  public final CustomToolBar toolbarError;

  @NonNull
  public final TrafficProgressBar trafficBarNavigation;

  @NonNull
  public final TextView tvNavigationBar;

  @NonNull
  public final TextView tvNavigationCallService;

  @NonNull
  public final TextView tvNavigationError1;

  @NonNull
  public final TextView tvNavigationError2;

  @NonNull
  public final TextView tvNavigationOverView;

  @NonNull
  public final TextView tvOrderTypeInfo;

  @NonNull
  public final TextView tvTailNumberTip1;

  @NonNull
  public final TextView tvTailNumberTip2;

  @NonNull
  public final AMapNaviView vNavi;

  /**
   * The parameters are positional, and several share a type: ten are TextView, and three, counting
   * the root, are ConstraintLayout. The compiler cannot catch two swapped arguments, so this list
   * and the call at the end of bind must stay in the same order.
   */
  private ActivityNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidBlockLayout blockLayout, @NonNull LinearLayout btnNavigationquite,
      @NonNull ConstraintLayout clBottomNavigation, @NonNull ConstraintLayout clErrot,
      @NonNull ConstraintLayout clNavigation, @NonNull PhoneCode etPhoneCode,
      @NonNull ImageView ivNavigationError, @NonNull ImageView ivOrderTypeInfo,
      @NonNull LinearLayout llCheckTailnumber, @NonNull OrderingBottomView obvNavigation,
      @NonNull OrderingTitleView otvNavigationTitle, @NonNull CustomToolBar toolbarError,
      @NonNull TrafficProgressBar trafficBarNavigation, @NonNull TextView tvNavigationBar,
      @NonNull TextView tvNavigationCallService, @NonNull TextView tvNavigationError1,
      @NonNull TextView tvNavigationError2, @NonNull TextView tvNavigationOverView,
      @NonNull TextView tvOrderTypeInfo, @NonNull TextView tvTailNumberTip1,
      @NonNull TextView tvTailNumberTip2, @NonNull AMapNaviView vNavi) {
    this.rootView = rootView;
    this.blockLayout = blockLayout;
    this.btnNavigationquite = btnNavigationquite;
    this.clBottomNavigation = clBottomNavigation;
    this.clErrot = clErrot;
    this.clNavigation = clNavigation;
    this.etPhoneCode = etPhoneCode;
    this.ivNavigationError = ivNavigationError;
    this.ivOrderTypeInfo = ivOrderTypeInfo;
    this.llCheckTailnumber = llCheckTailnumber;
    this.obvNavigation = obvNavigation;
    this.otvNavigationTitle = otvNavigationTitle;
    this.toolbarError = toolbarError;
    this.trafficBarNavigation = trafficBarNavigation;
    this.tvNavigationBar = tvNavigationBar;
    this.tvNavigationCallService = tvNavigationCallService;
    this.tvNavigationError1 = tvNavigationError1;
    this.tvNavigationError2 = tvNavigationError2;
    this.tvNavigationOverView = tvNavigationOverView;
    this.tvOrderTypeInfo = tvOrderTypeInfo;
    this.tvTailNumberTip1 = tvTailNumberTip1;
    this.tvTailNumberTip2 = tvTailNumberTip2;
    this.vNavi = vNavi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is built detached and without container layout params, so the
    // caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root rather than
    // the parent. That root is what bind must receive and cast.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID to id before its lookup, so when a lookup returns null and breaks
    // out, id holds exactly that view's ID. Example: if the layout lacks llCheckTailnumber, the
    // eight lookups before it succeed, id equals R.id.llCheckTailnumber, and obvNavigation through
    // vNavi are never searched.
    missingId: {
      id = R.id.blockLayout;
      SlidBlockLayout blockLayout = rootView.findViewById(id);
      if (blockLayout == null) {
        break missingId;
      }

      // The resource ID is btn_navigationquite while the field is btnNavigationquite. Several IDs
      // below are likewise in snake case, so search the layout by the R.id name, not the field
      // name.
      id = R.id.btn_navigationquite;
      LinearLayout btnNavigationquite = rootView.findViewById(id);
      if (btnNavigationquite == null) {
        break missingId;
      }

      id = R.id.clBottomNavigation;
      ConstraintLayout clBottomNavigation = rootView.findViewById(id);
      if (clBottomNavigation == null) {
        break missingId;
      }

      id = R.id.clErrot;
      ConstraintLayout clErrot = rootView.findViewById(id);
      if (clErrot == null) {
        break missingId;
      }

      // There is no lookup or null check for this view because the layout's root fills this slot,
      // so it can never be the reported missing ID. A root of the wrong type throws
      // ClassCastException here instead of the NullPointerException below.
      ConstraintLayout clNavigation = (ConstraintLayout) rootView;

      // findViewById infers the target type from the variable. If the element with this ID is not
      // a PhoneCode, the assignment throws ClassCastException rather than taking the missing-view
      // path.
      id = R.id.et_phone_code;
      PhoneCode etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.iv_navigation_error;
      ImageView ivNavigationError = rootView.findViewById(id);
      if (ivNavigationError == null) {
        break missingId;
      }

      id = R.id.iv_order_type_info;
      ImageView ivOrderTypeInfo = rootView.findViewById(id);
      if (ivOrderTypeInfo == null) {
        break missingId;
      }

      id = R.id.llCheckTailnumber;
      LinearLayout llCheckTailnumber = rootView.findViewById(id);
      if (llCheckTailnumber == null) {
        break missingId;
      }

      id = R.id.obvNavigation;
      OrderingBottomView obvNavigation = rootView.findViewById(id);
      if (obvNavigation == null) {
        break missingId;
      }

      id = R.id.otvNavigationTitle;
      OrderingTitleView otvNavigationTitle = rootView.findViewById(id);
      if (otvNavigationTitle == null) {
        break missingId;
      }

      id = R.id.toolbarError;
      CustomToolBar toolbarError = rootView.findViewById(id);
      if (toolbarError == null) {
        break missingId;
      }

      id = R.id.trafficBarNavigation;
      TrafficProgressBar trafficBarNavigation = rootView.findViewById(id);
      if (trafficBarNavigation == null) {
        break missingId;
      }

      id = R.id.tvNavigationBar;
      TextView tvNavigationBar = rootView.findViewById(id);
      if (tvNavigationBar == null) {
        break missingId;
      }

      id = R.id.tvNavigationCallService;
      TextView tvNavigationCallService = rootView.findViewById(id);
      if (tvNavigationCallService == null) {
        break missingId;
      }

      id = R.id.tv_navigation_error1;
      TextView tvNavigationError1 = rootView.findViewById(id);
      if (tvNavigationError1 == null) {
        break missingId;
      }

      id = R.id.tv_navigation_error2;
      TextView tvNavigationError2 = rootView.findViewById(id);
      if (tvNavigationError2 == null) {
        break missingId;
      }

      id = R.id.tvNavigationOverView;
      TextView tvNavigationOverView = rootView.findViewById(id);
      if (tvNavigationOverView == null) {
        break missingId;
      }

      id = R.id.tv_order_type_info;
      TextView tvOrderTypeInfo = rootView.findViewById(id);
      if (tvOrderTypeInfo == null) {
        break missingId;
      }

      id = R.id.tv_tail_number_tip1;
      TextView tvTailNumberTip1 = rootView.findViewById(id);
      if (tvTailNumberTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tail_number_tip2;
      TextView tvTailNumberTip2 = rootView.findViewById(id);
      if (tvTailNumberTip2 == null) {
        break missingId;
      }

      // vNavi is the last lookup, so a missing navigation view is reported only after every other
      // view has been found.
      id = R.id.vNavi;
      AMapNaviView vNavi = rootView.findViewById(id);
      if (vNavi == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clNavigation, matching the
      // assignment earlier in this method.
      return new ActivityNavigationBinding((ConstraintLayout) rootView, blockLayout,
          btnNavigationquite, clBottomNavigation, clErrot, clNavigation, etPhoneCode,
          ivNavigationError, ivOrderTypeInfo, llCheckTailnumber, obvNavigation,
          otvNavigationTitle, toolbarError, trafficBarNavigation, tvNavigationBar,
          tvNavigationCallService, tvNavigationError1, tvNavigationError2, tvNavigationOverView,
          tvOrderTypeInfo, tvTailNumberTip1, tvTailNumberTip2, vNavi);
    }
    // This line is reached only by a break. getResourceName turns the stored integer ID into its
    // full package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
