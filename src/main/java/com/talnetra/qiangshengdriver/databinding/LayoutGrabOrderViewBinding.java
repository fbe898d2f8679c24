/*
 * Holds typed references to the nineteen child views of the layout_grab_order_view layout under a
 * ConstraintLayout root: two MaterialButtons, a CircleProgressbar, a constraint Group, four
 * ImageViews, ten TextViews and a plain View. inflate creates the tree and hands it to bind. bind
 * resolves every child by id in a fixed sequence and builds the binding only when all are present;
 * otherwise it throws, naming the first absent id. The constructor just stores the resolved views
 * and no field changes afterwards, so code reading the fields never sees null.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CircleProgressbar;
import com.talnetra.qiangshengdriver.R;

public final class LayoutGrabOrderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGrabOrderNo;

  @NonNull
  public final MaterialButton btnGrabOrderYes;

  @NonNull
  public final CircleProgressbar countDownProgress;

  /**
   * A ConstraintLayout Group is itself a View found by id like the others. Changing its visibility
   * applies to whichever views the layout lists as its members.
   */
  @NonNull
  public final Group groupDistance;

  @NonNull
  public final ImageView ivGrabOrderView1;

  @NonNull
  public final ImageView ivGrabOrderView2;

  @NonNull
  public final ImageView ivGrabOrderView3;

  @NonNull
  public final ImageView ivGrabOrderViewTitle;

  @NonNull
  public final TextView tvGrabBaoche1;

  @NonNull
  public final TextView tvGrabBaoche2;

  @NonNull
  public final TextView tvGrabOrderView1;

  @NonNull
  public final TextView tvGrabOrderView2;

  @NonNull
  public final TextView tvGrabOrderView3;

  @NonNull
  public final TextView tvGrabOrderView31;

  @NonNull
  public final TextView tvGrabOrderViewPhoneCallFee;

  @NonNull
  public final TextView tvGrabOrderViewTitle;

  @NonNull
  public final TextView tvGrabRealtime1;

  @NonNull
  public final TextView tvGrabRealtime2;

  /**
   * Typed as plain View, so any view class with this id is accepted and no narrowing cast can fail
   * for it.
   */
  @NonNull
  public final View vLine;

  private LayoutGrabOrderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGrabOrderNo, @NonNull MaterialButton btnGrabOrderYes,
      @NonNull CircleProgressbar countDownProgress, @NonNull Group groupDistance,
      @NonNull ImageView ivGrabOrderView1, @NonNull ImageView ivGrabOrderView2,
      @NonNull ImageView ivGrabOrderView3, @NonNull ImageView ivGrabOrderViewTitle,
      @NonNull TextView tvGrabBaoche1, @NonNull TextView tvGrabBaoche2,
      @NonNull TextView tvGrabOrderView1, @NonNull TextView tvGrabOrderView2,
      @NonNull TextView tvGrabOrderView3, @NonNull TextView tvGrabOrderView31,
      @NonNull TextView tvGrabOrderViewPhoneCallFee, @NonNull TextView tvGrabOrderViewTitle,
      @NonNull TextView tvGrabRealtime1, @NonNull TextView tvGrabRealtime2, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnGrabOrderNo = btnGrabOrderNo;
    this.btnGrabOrderYes = btnGrabOrderYes;
    this.countDownProgress = countDownProgress;
    this.groupDistance = groupDistance;
    this.ivGrabOrderView1 = ivGrabOrderView1;
    this.ivGrabOrderView2 = ivGrabOrderView2;
    this.ivGrabOrderView3 = ivGrabOrderView3;
    this.ivGrabOrderViewTitle = ivGrabOrderViewTitle;
    this.tvGrabBaoche1 = tvGrabBaoche1;
    this.tvGrabBaoche2 = tvGrabBaoche2;
    this.tvGrabOrderView1 = tvGrabOrderView1;
    this.tvGrabOrderView2 = tvGrabOrderView2;
    this.tvGrabOrderView3 = tvGrabOrderView3;
    this.tvGrabOrderView31 = tvGrabOrderView31;
    this.tvGrabOrderViewPhoneCallFee = tvGrabOrderViewPhoneCallFee;
    this.tvGrabOrderViewTitle = tvGrabOrderViewTitle;
    this.tvGrabRealtime1 = tvGrabRealtime1;
    this.tvGrabRealtime2 = tvGrabRealtime2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrabOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and attachToParent false keeps parent.addView
    // from running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrabOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's LayoutParams while
    // still returning the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_grab_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrabOrderViewBinding bind(@NonNull View rootView) {
    // Each step writes id before searching. If, for example, ivGrabOrderView2 is absent, id still
    // holds R.id.ivGrabOrderView2 at the break and the message names it, and the later views are
    // never checked.
    int id;
    missingId: {
      id = R.id.btnGrabOrderNo;
      MaterialButton btnGrabOrderNo = rootView.findViewById(id);
      if (btnGrabOrderNo == null) {
        break missingId;
      }

      id = R.id.btnGrabOrderYes;
      MaterialButton btnGrabOrderYes = rootView.findViewById(id);
      if (btnGrabOrderYes == null) {
        break missingId;
      }

      // This id constant comes from another package's R class, not this app's. The lookup succeeds
      // only when the progress view in the layout resolves to that same integer id.
      id = com.baidu.ocr.ui.R.id.countDownProgress;
      CircleProgressbar countDownProgress = rootView.findViewById(id);
      if (countDownProgress == null) {
        break missingId;
      }

      // The field is named groupDistance while the id is group_distance. Renaming the id in the
      // layout requires updating this constant as well.
      id = R.id.group_distance;
      Group groupDistance = rootView.findViewById(id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R.id.ivGrabOrderView1;
      ImageView ivGrabOrderView1 = rootView.findViewById(id);
      if (ivGrabOrderView1 == null) {
        break missingId;
      }

      id = R.id.ivGrabOrderView2;
      ImageView ivGrabOrderView2 = rootView.findViewById(id);
      if (ivGrabOrderView2 == null) {
        break missingId;
      }

      id = R.id.ivGrabOrderView3;
      ImageView ivGrabOrderView3 = rootView.findViewById(id);
      if (ivGrabOrderView3 == null) {
        break missingId;
      }

      id = R.id.ivGrabOrderViewTitle;
      ImageView ivGrabOrderViewTitle = rootView.findViewById(id);
      if (ivGrabOrderViewTitle == null) {
        break missingId;
      }

      id = R.id.tvGrabBaoche1;
      TextView tvGrabBaoche1 = rootView.findViewById(id);
      if (tvGrabBaoche1 == null) {
        break missingId;
      }

      id = R.id.tvGrabBaoche2;
      TextView tvGrabBaoche2 = rootView.findViewById(id);
      if (tvGrabBaoche2 == null) {
        break missingId;
      }

      id = R.id.tvGrabOrderView1;
      TextView tvGrabOrderView1 = rootView.findViewById(id);
      if (tvGrabOrderView1 == null) {
        break missingId;
      }

      id = R.id.tvGrabOrderView2;
      TextView tvGrabOrderView2 = rootView.findViewById(id);
      if (tvGrabOrderView2 == null) {
        break missingId;
      }

      id = R.id.tvGrabOrderView3;
      TextView tvGrabOrderView3 = rootView.findViewById(id);
      if (tvGrabOrderView3 == null) {
        break missingId;
      }

      id = R.id.tvGrabOrderView31;
      TextView tvGrabOrderView31 = rootView.findViewById(id);
      if (tvGrabOrderView31 == null) {
        break missingId;
      }

      id = R.id.tvGrabOrderViewPhoneCallFee;
      TextView tvGrabOrderViewPhoneCallFee = rootView.findViewById(id);
      if (tvGrabOrderViewPhoneCallFee == null) {
        break missingId;
      }

      id = R.id.tvGrabOrderViewTitle;
      TextView tvGrabOrderViewTitle = rootView.findViewById(id);
      if (tvGrabOrderViewTitle == null) {
        break missingId;
      }

      id = R.id.tvGrabRealtime1;
      TextView tvGrabRealtime1 = rootView.findViewById(id);
      if (tvGrabRealtime1 == null) {
        break missingId;
      }

      id = R.id.tvGrabRealtime2;
      TextView tvGrabRealtime2 = rootView.findViewById(id);
      if (tvGrabRealtime2 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many neighbouring parameters
      // share the TextView or ImageView type, so a swap would still compile but wire fields to the
      // wrong views.
      return new LayoutGrabOrderViewBinding((ConstraintLayout) rootView, btnGrabOrderNo,
          btnGrabOrderYes, countDownProgress, groupDistance, ivGrabOrderView1, ivGrabOrderView2,
          ivGrabOrderView3, ivGrabOrderViewTitle, tvGrabBaoche1, tvGrabBaoche2, tvGrabOrderView1,
          tvGrabOrderView2, tvGrabOrderView3, tvGrabOrderView31, tvGrabOrderViewPhoneCallFee,
          tvGrabOrderViewTitle, tvGrabRealtime1, tvGrabRealtime2, vLine);
    }
    // Reached only through a break from the block above. getResourceName resolves the stored id to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
