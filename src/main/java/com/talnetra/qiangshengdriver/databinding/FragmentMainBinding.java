/*
 * Wraps the inflated fragment_main layout so callers reach its nineteen child views through typed
 * final fields instead of repeated lookups. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up every required view by ID in a fixed order and hands them all to
 * the private constructor. bind can also be called directly on a root inflated elsewhere. The
 * binding holds only these references, which are set once and never change, so one instance stays
 * valid for as long as its view tree is in use.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * A view binding class for the layout file {@code res/layout/fragment_main.xml}.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower
   * RelativeLayout type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFmmainOrder;

  @NonNull
  public final Button btnFmmainSetting;

  @NonNull
  public final Button btnFmmainWork;

  @NonNull
  public final ConstraintLayout clFmmain1;

  @NonNull
  public final FrameLayout flFmmain;

  @NonNull
  public final FrameLayout flFmmainOrdersNo;

  @NonNull
  public final ImageView ivFmmain1;

  @NonNull
  public final ImageView ivFmmain2;

  @NonNull
  public final ImageView ivFmmain3;

  @NonNull
  public final ImageView ivFmmain4;

  @NonNull
  public final LinearLayout llFmmainBottom;

  @NonNull
  public final RelativeLayout rvFmmain;

  @NonNull
  public final RelativeLayout rvFmmain1;

  @NonNull
  public final TextView tvFmmainCarnum;

  @NonNull
  public final TextView tvFmmainName;

  @NonNull
  public final TextView tvFmmainOrdersNo;

  @NonNull
  public final TextView tvFmmainServiceNum;

  @NonNull
  public final TextView tvFmmainServicePhone;

  @NonNull
  public final TextView tvFmmainServiceWorkStatus;

  /**
   * Private so that an instance exists only after bind has confirmed that every view was found;
   * each argument is stored as is, with no further check.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFmmainOrder,
      @NonNull Button btnFmmainSetting, @NonNull Button btnFmmainWork,
      @NonNull ConstraintLayout clFmmain1, @NonNull FrameLayout flFmmain,
      @NonNull FrameLayout flFmmainOrdersNo, @NonNull ImageView ivFmmain1,
      @NonNull ImageView ivFmmain2, @NonNull ImageView ivFmmain3, @NonNull ImageView ivFmmain4,
      @NonNull LinearLayout llFmmainBottom, @NonNull RelativeLayout rvFmmain,
      @NonNull RelativeLayout rvFmmain1, @NonNull TextView tvFmmainCarnum,
      @NonNull TextView tvFmmainName, @NonNull TextView tvFmmainOrdersNo,
      @NonNull TextView tvFmmainServiceNum, @NonNull TextView tvFmmainServicePhone,
      @NonNull TextView tvFmmainServiceWorkStatus) {
    this.rootView = rootView;
    this.btnFmmainOrder = btnFmmainOrder;
    this.btnFmmainSetting = btnFmmainSetting;
    this.btnFmmainWork = btnFmmainWork;
    this.clFmmain1 = clFmmain1;
    this.flFmmain = flFmmain;
    this.flFmmainOrdersNo = flFmmainOrdersNo;
    this.ivFmmain1 = ivFmmain1;
    this.ivFmmain2 = ivFmmain2;
    this.ivFmmain3 = ivFmmain3;
    this.ivFmmain4 = ivFmmain4;
    this.llFmmainBottom = llFmmainBottom;
    this.rvFmmain = rvFmmain;
    this.rvFmmain1 = rvFmmain1;
    this.tvFmmainCarnum = tvFmmainCarnum;
    this.tvFmmainName = tvFmmainName;
    this.tvFmmainOrdersNo = tvFmmainOrdersNo;
    this.tvFmmainServiceNum = tvFmmainServiceNum;
    this.tvFmmainServicePhone = tvFmmainServicePhone;
    this.tvFmmainServiceWorkStatus = tvFmmainServiceWorkStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: the root is inflated detached, so layout
   * attributes on its root element that depend on a parent's LayoutParams have nothing to resolve
   * against until it is added somewhere.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build LayoutParams for the root
    // from the parent, while attachment is left to the explicit addView below. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the RelativeLayout at the top of fragment_main. The final cast throws
   * ClassCastException for any other root type, and a missing ID throws NullPointerException
   * naming that view.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup leave through one exit while id still holds the
    // ID that failed. For example, if btn_fmmain_setting is absent, the block exits with id equal
    // to R.id.btn_fmmain_setting, and the seventeen later lookups never run.
    missingId: {
      // findViewById searches rootView and its whole subtree, so these views need not be direct
      // children of the root.
      id = R.id.btn_fmmain_order;
      // The generic return of findViewById is cast to the declared type at this assignment, so a
      // view with this ID that is not a Button throws ClassCastException here rather than reaching
      // the missing-view path.
      Button btnFmmainOrder = rootView.findViewById(id);
      if (btnFmmainOrder == null) {
        break missingId;
      }

      id = R.id.btn_fmmain_setting;
      Button btnFmmainSetting = rootView.findViewById(id);
      if (btnFmmainSetting == null) {
        break missingId;
      }

      id = R.id.btn_fmmain_work;
      Button btnFmmainWork = rootView.findViewById(id);
      if (btnFmmainWork == null) {
        break missingId;
      }

      id = R.id.cl_fmmain1;
      ConstraintLayout clFmmain1 = rootView.findViewById(id);
      if (clFmmain1 == null) {
        break missingId;
      }

      id = R.id.fl_fmmain;
      FrameLayout flFmmain = rootView.findViewById(id);
      if (flFmmain == null) {
        break missingId;
      }

      id = R.id.fl_fmmain_orders_no;
      FrameLayout flFmmainOrdersNo = rootView.findViewById(id);
      if (flFmmainOrdersNo == null) {
        break missingId;
      }

      id = R.id.iv_fmmain1;
      ImageView ivFmmain1 = rootView.findViewById(id);
      if (ivFmmain1 == null) {
        break missingId;
      }

      id = R.id.iv_fmmain2;
      ImageView ivFmmain2 = rootView.findViewById(id);
      if (ivFmmain2 == null) {
        break missingId;
      }

      id = R.id.iv_fmmain3;
      ImageView ivFmmain3 = rootView.findViewById(id);
      if (ivFmmain3 == null) {
        break missingId;
      }

      id = R.id.iv_fmmain4;
      ImageView ivFmmain4 = rootView.findViewById(id);
      if (ivFmmain4 == null) {
        break missingId;
      }

      id = R.id.ll_fmmain_bottom;
      LinearLayout llFmmainBottom = rootView.findViewById(id);
      if (llFmmainBottom == null) {
        break missingId;
      }

      id = R.id.rv_fmmain;
      RelativeLayout rvFmmain = rootView.findViewById(id);
      if (rvFmmain == null) {
        break missingId;
      }

      id = R.id.rv_fmmain1;
      RelativeLayout rvFmmain1 = rootView.findViewById(id);
      if (rvFmmain1 == null) {
        break missingId;
      }

      id = R.id.tv_fmmain_carnum;
      TextView tvFmmainCarnum = rootView.findViewById(id);
      if (tvFmmainCarnum == null) {
        break missingId;
      }

      id = R.id.tv_fmmain_name;
      TextView tvFmmainName = rootView.findViewById(id);
      if (tvFmmainName == null) {
        break missingId;
      }

      id = R.id.tv_fmmain_orders_no;
      TextView tvFmmainOrdersNo = rootView.findViewById(id);
      if (tvFmmainOrdersNo == null) {
        break missingId;
      }

      id = R.id.tv_fmmain_service_num;
      TextView tvFmmainServiceNum = rootView.findViewById(id);
      if (tvFmmainServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_fmmain_service_phone;
      TextView tvFmmainServicePhone = rootView.findViewById(id);
      if (tvFmmainServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_fmmain_service_work_status;
      TextView tvFmmainServiceWorkStatus = rootView.findViewById(id);
      if (tvFmmainServiceWorkStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new FragmentMainBinding((RelativeLayout) rootView, btnFmmainOrder, btnFmmainSetting,
          btnFmmainWork, clFmmain1, flFmmain, flFmmainOrdersNo, ivFmmain1, ivFmmain2, ivFmmain3,
          ivFmmain4, llFmmainBottom, rvFmmain, rvFmmain1, tvFmmainCarnum, tvFmmainName,
          tvFmmainOrdersNo, tvFmmainServiceNum, tvFmmainServicePhone, tvFmmainServiceWorkStatus);
    }
    // Turns the numeric ID into its full resource name, e.g.
    // com.talnetra.qiangshengdriver:id/tv_fmmain_name, so the message shows which layout element is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name is appended to the message, so a layout edit that drops or renames
    // one of these views fails at bind time rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
