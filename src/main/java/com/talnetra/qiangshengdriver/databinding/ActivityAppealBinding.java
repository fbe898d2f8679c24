/*
 * Wraps the view tree inflated from R.layout.activity_appeal: a RelativeLayout root plus
 * twenty-four required child views of mixed types, exposed as final fields. Callers obtain an
 * instance from either inflate overload, which inflates and then delegates to bind, or by calling
 * bind directly on an existing tree. bind looks up every id in a fixed order and stops at the
 * first null result, reporting that view's resource name in a NullPointerException. Because the
 * constructor is private and only bind calls it, a constructed binding never holds a null view,
 * and it keeps no other state.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAppeal;

  @NonNull
  public final EditText etAppeal;

  @NonNull
  public final ImageView ivAppeal1;

  @NonNull
  public final ImageView ivAppeal2;

  @NonNull
  public final ImageView ivAppeal3;

  @NonNull
  public final ImageView ivAppeal4;

  @NonNull
  public final LinearLayout llAppealBtn;

  @NonNull
  public final LinearLayout llCb1;

  /**
   * The field type is RelativeLayout despite the prefix, and bind assigns the lookup result to
   * that type. A view of another class under R.id.ll_cb2 would fail with ClassCastException rather
   * than be reported as missing.
   */
  @NonNull
  public final RelativeLayout llCb2;

  @NonNull
  public final RadioButton rbAppealAmtError;

  @NonNull
  public final RadioButton rbAppealOfflineOrder;

  @NonNull
  public final RecyclerView rvAppeal;

  @NonNull
  public final TextView tvAppeal1;

  @NonNull
  public final TextView tvAppeal11;

  @NonNull
  public final TextView tvAppeal2;

  @NonNull
  public final TextView tvAppeal21;

  @NonNull
  public final TextView tvAppeal3;

  @NonNull
  public final TextView tvAppeal4;

  @NonNull
  public final TextView tvAppealAmtError;

  @NonNull
  public final TextView tvAppealChannel;

  @NonNull
  public final TextView tvAppealOfflineOrder;

  @NonNull
  public final TextView tvAppealResion;

  /**
   * Declared as plain View, so any view class under R.id.v_appeal1, and likewise R.id.v_appeal2
   * below, satisfies the lookup.
   */
  @NonNull
  public final View vAppeal1;

  @NonNull
  public final View vAppeal2;

  /**
   * Private so that bind, which has already proved every argument non-null, is the only way to
   * create an instance.
   */
  private ActivityAppealBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAppeal,
      @NonNull EditText etAppeal, @NonNull ImageView ivAppeal1, @NonNull ImageView ivAppeal2,
      @NonNull ImageView ivAppeal3, @NonNull ImageView ivAppeal4,
      @NonNull LinearLayout llAppealBtn, @NonNull LinearLayout llCb1,
      @NonNull RelativeLayout llCb2, @NonNull RadioButton rbAppealAmtError,
      @NonNull RadioButton rbAppealOfflineOrder, @NonNull RecyclerView rvAppeal,
      @NonNull TextView tvAppeal1, @NonNull TextView tvAppeal11, @NonNull TextView tvAppeal2,
      @NonNull TextView tvAppeal21, @NonNull TextView tvAppeal3, @NonNull TextView tvAppeal4,
      @NonNull TextView tvAppealAmtError, @NonNull TextView tvAppealChannel,
      @NonNull TextView tvAppealOfflineOrder, @NonNull TextView tvAppealResion,
      @NonNull View vAppeal1, @NonNull View vAppeal2) {
    this.rootView = rootView;
    this.btnAppeal = btnAppeal;
    this.etAppeal = etAppeal;
    this.ivAppeal1 = ivAppeal1;
    this.ivAppeal2 = ivAppeal2;
    this.ivAppeal3 = ivAppeal3;
    this.ivAppeal4 = ivAppeal4;
    this.llAppealBtn = llAppealBtn;
    this.llCb1 = llCb1;
    this.llCb2 = llCb2;
    this.rbAppealAmtError = rbAppealAmtError;
    this.rbAppealOfflineOrder = rbAppealOfflineOrder;
    this.rvAppeal = rvAppeal;
    this.tvAppeal1 = tvAppeal1;
    this.tvAppeal11 = tvAppeal11;
    this.tvAppeal2 = tvAppeal2;
    this.tvAppeal21 = tvAppeal21;
    this.tvAppeal3 = tvAppeal3;
    this.tvAppeal4 = tvAppeal4;
    this.tvAppealAmtError = tvAppealAmtError;
    this.tvAppealChannel = tvAppealChannel;
    this.tvAppealOfflineOrder = tvAppealOfflineOrder;
    this.tvAppealResion = tvAppealResion;
    this.vAppeal1 = vAppeal1;
    this.vAppeal2 = vAppeal2;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching. The root then
   * gets no layout params from a parent until it is added somewhere.
   */
  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding manually keeps the return value as the
    // layout root itself. The manual add means parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id naming the failed view.
      // findViewById searches rootView and all of its descendants.
      id = R.id.btn_appeal;
      Button btnAppeal = rootView.findViewById(id);
      if (btnAppeal == null) {
        break missingId;
      }

      id = R.id.et_appeal;
      EditText etAppeal = rootView.findViewById(id);
      if (etAppeal == null) {
        break missingId;
      }

      id = R.id.iv_appeal1;
      ImageView ivAppeal1 = rootView.findViewById(id);
      if (ivAppeal1 == null) {
        break missingId;
      }

      id = R.id.iv_appeal2;
      ImageView ivAppeal2 = rootView.findViewById(id);
      if (ivAppeal2 == null) {
        break missingId;
      }

      id = R.id.iv_appeal3;
      ImageView ivAppeal3 = rootView.findViewById(id);
      if (ivAppeal3 == null) {
        break missingId;
      }

      id = R.id.iv_appeal4;
      ImageView ivAppeal4 = rootView.findViewById(id);
      if (ivAppeal4 == null) {
        break missingId;
      }

      id = R.id.ll_appeal_btn;
      LinearLayout llAppealBtn = rootView.findViewById(id);
      if (llAppealBtn == null) {
        break missingId;
      }

      id = R.id.ll_cb1;
      LinearLayout llCb1 = rootView.findViewById(id);
      if (llCb1 == null) {
        break missingId;
      }

      id = R.id.ll_cb2;
      // Lookups run in field order, so only the first absent view is reported. If both R.id.ll_cb2
      // and R.id.rv_appeal were missing, the message would name ll_cb2 and the later lookups would
      // never run.
      RelativeLayout llCb2 = rootView.findViewById(id);
      if (llCb2 == null) {
        break missingId;
      }

      id = R.id.rb_appeal_amt_error;
      RadioButton rbAppealAmtError = rootView.findViewById(id);
      if (rbAppealAmtError == null) {
        break missingId;
      }

      id = R.id.rb_appeal_offline_order;
      RadioButton rbAppealOfflineOrder = rootView.findViewById(id);
      if (rbAppealOfflineOrder == null) {
        break missingId;
      }

      id = R.id.rv_appeal;
      RecyclerView rvAppeal = rootView.findViewById(id);
      if (rvAppeal == null) {
        break missingId;
      }

      id = R.id.tv_appeal1;
      TextView tvAppeal1 = rootView.findViewById(id);
      if (tvAppeal1 == null) {
        break missingId;
      }

      id = R.id.tv_appeal11;
      TextView tvAppeal11 = rootView.findViewById(id);
      if (tvAppeal11 == null) {
        break missingId;
      }

      id = R.id.tv_appeal2;
      TextView tvAppeal2 = rootView.findViewById(id);
      if (tvAppeal2 == null) {
        break missingId;
      }

      id = R.id.tv_appeal21;
      TextView tvAppeal21 = rootView.findViewById(id);
      if (tvAppeal21 == null) {
        break missingId;
      }

      id = R.id.tv_appeal3;
      TextView tvAppeal3 = rootView.findViewById(id);
      if (tvAppeal3 == null) {
        break missingId;
      }

      id = R.id.tv_appeal4;
      TextView tvAppeal4 = rootView.findViewById(id);
      if (tvAppeal4 == null) {
        break missingId;
      }

      id = R.id.tv_appeal_amt_error;
      TextView tvAppealAmtError = rootView.findViewById(id);
      if (tvAppealAmtError == null) {
        break missingId;
      }

      id = R.id.tv_appeal_channel;
      TextView tvAppealChannel = rootView.findViewById(id);
      if (tvAppealChannel == null) {
        break missingId;
      }

      id = R.id.tv_appeal_offline_order;
      TextView tvAppealOfflineOrder = rootView.findViewById(id);
      if (tvAppealOfflineOrder == null) {
        break missingId;
      }

      id = R.id.tv_appeal_resion;
      TextView tvAppealResion = rootView.findViewById(id);
      if (tvAppealResion == null) {
        break missingId;
      }

      id = R.id.v_appeal1;
      // The value assigned here is typed only as View, so this check tests presence alone, not
      // class.
      View vAppeal1 = rootView.findViewById(id);
      if (vAppeal1 == null) {
        break missingId;
      }

      id = R.id.v_appeal2;
      View vAppeal2 = rootView.findViewById(id);
      if (vAppeal2 == null) {
        break missingId;
      }

      // Reaching this return means all twenty-four lookups succeeded. The cast still throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAppealBinding((RelativeLayout) rootView, btnAppeal, etAppeal, ivAppeal1,
          ivAppeal2, ivAppeal3, ivAppeal4, llAppealBtn, llCb1, llCb2, rbAppealAmtError,
          rbAppealOfflineOrder, rvAppeal, tvAppeal1, tvAppeal11, tvAppeal2, tvAppeal21, tvAppeal3,
          tvAppeal4, tvAppealAmtError, tvAppealChannel, tvAppealOfflineOrder, tvAppealResion,
          vAppeal1, vAppeal2);
    }
    // Reached only through a break. For example, if every view up to tv_appeal2 is found and
    // R.id.tv_appeal21 is not, id is R.id.tv_appeal21 and the message ends with that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
