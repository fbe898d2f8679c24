/*
 * Gives typed access to the thirteen ID-bearing views of R.layout.activity_charge, among them a
 * Banner, a SlidingTabLayout and a ViewPager, plus the ConstraintLayout root. inflate builds the
 * layout and hands the root to bind. bind resolves each view in the same order the fields are
 * declared and returns a new instance only when all are present. Otherwise it throws with the name
 * of the first ID it could not find.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerCharge;

  @NonNull
  public final AppCompatButton btPayStatusBack;

  @NonNull
  public final AppCompatButton btRecharge;

  /**
   * groupChargePay and groupChargeStatus are ConstraintLayout Group helpers; setting the
   * visibility of one applies it to every view that Group references.
   */
  @NonNull
  public final Group groupChargePay;

  @NonNull
  public final Group groupChargeStatus;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlBtnBack;

  @NonNull
  public final SlidingTabLayout tlCharge;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final View vCenter;

  @NonNull
  public final ViewPager vpCharge;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null.
   */
  private ActivityChargeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerCharge,
      @NonNull AppCompatButton btPayStatusBack, @NonNull AppCompatButton btRecharge,
      @NonNull Group groupChargePay, @NonNull Group groupChargeStatus,
      @NonNull ImageView ivPayStatus, @NonNull RelativeLayout rlBtn, @NonNull RelativeLayout rlBtnBack,
      @NonNull SlidingTabLayout tlCharge, @NonNull CustomToolBar toolbar,
      @NonNull TextView tvPayStatus, @NonNull View vCenter, @NonNull ViewPager vpCharge) {
    this.rootView = rootView;
    this.bannerCharge = bannerCharge;
    this.btPayStatusBack = btPayStatusBack;
    this.btRecharge = btRecharge;
    this.groupChargePay = groupChargePay;
    this.groupChargeStatus = groupChargeStatus;
    this.ivPayStatus = ivPayStatus;
    this.rlBtn = rlBtn;
    this.rlBtnBack = rlBtnBack;
    this.tlCharge = tlCharge;
    this.toolbar = toolbar;
    this.tvPayStatus = tvPayStatus;
    this.vCenter = vCenter;
    this.vpCharge = vpCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation so that bind always receives the layout root. A
    // true attachToParent with a null parent therefore fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still set to that lookup's ID,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.banner_charge;
      Banner bannerCharge = rootView.findViewById(id);
      if (bannerCharge == null) {
        break missingId;
      }

      id = R.id.bt_pay_status_back;
      AppCompatButton btPayStatusBack = rootView.findViewById(id);
      if (btPayStatusBack == null) {
        break missingId;
      }

      id = R.id.bt_recharge;
      AppCompatButton btRecharge = rootView.findViewById(id);
      if (btRecharge == null) {
        break missingId;
      }

      id = R.id.group_charge_pay;
      Group groupChargePay = rootView.findViewById(id);
      if (groupChargePay == null) {
        break missingId;
      }

      id = R.id.group_charge_status;
      Group groupChargeStatus = rootView.findViewById(id);
      if (groupChargeStatus == null) {
        break missingId;
      }

      id = R.id.iv_pay_status;
      ImageView ivPayStatus = rootView.findViewById(id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rlBtnBack;
      RelativeLayout rlBtnBack = rootView.findViewById(id);
      if (rlBtnBack == null) {
        break missingId;
      }

      id = R.id.tl_charge;
      SlidingTabLayout tlCharge = rootView.findViewById(id);
      if (tlCharge == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the charge-map binding. The lookup here needs that ID to
      // be unique only within this tree, because findViewById returns the first match it meets.
      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.vp_charge;
      ViewPager vpCharge = rootView.findViewById(id);
      if (vpCharge == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new ActivityChargeBinding((ConstraintLayout) rootView, bannerCharge, btPayStatusBack,
          btRecharge, groupChargePay, groupChargeStatus, ivPayStatus, rlBtn, rlBtnBack, tlCharge,
          toolbar, tvPayStatus, vCenter, vpCharge);
    }
    // For example, if only the ViewPager is missing, the twelve earlier lookups succeed, id ends
    // as R.id.vp_charge and the message ends in id/vp_charge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
