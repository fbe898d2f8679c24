/*
 * Binds the layout_charge_map_bottom_view layout, whose ConstraintLayout root holds a
 * TagFlowLayout, two ImageViews, a DrawLineTextView, eight TextViews and a plain View. Each
 * inflate overload turns the layout resource into a view tree, optionally attaches it to a parent,
 * and passes it to bind. bind looks up all thirteen child views by id in a fixed order and builds
 * the binding only when every one is found. Callers then use the public final fields, and getRoot
 * returns the same ConstraintLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.DrawLineTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutChargeMapBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flChargeMaoBottom;

  @NonNull
  public final ImageView ivChargeMaoBottomQuick;

  @NonNull
  public final ImageView ivChargeMaoBottomSlow;

  @NonNull
  public final TextView tvChargeMaoBottomAmt;

  /**
   * This field is typed as DrawLineTextView, so in bind the generic findViewById result is cast to
   * that subclass. A plain TextView carrying this id would make bind throw ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvChargeMaoBottomAmtd;

  @NonNull
  public final TextView tvChargeMaoBottomDis;

  @NonNull
  public final TextView tvChargeMaoBottomName;

  @NonNull
  public final TextView tvChargeMaoBottomNavi;

  @NonNull
  public final TextView tvChargeMaoBottomNaviMails;

  @NonNull
  public final TextView tvChargeMaoBottomQuick;

  @NonNull
  public final TextView tvChargeMaoBottomSlow;

  @NonNull
  public final TextView tvChargeTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View vChargeMaoBottomNavi;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * each field stays non-null for the life of the binding.
   */
  private LayoutChargeMapBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flChargeMaoBottom, @NonNull ImageView ivChargeMaoBottomQuick,
      @NonNull ImageView ivChargeMaoBottomSlow, @NonNull TextView tvChargeMaoBottomAmt,
      @NonNull DrawLineTextView tvChargeMaoBottomAmtd, @NonNull TextView tvChargeMaoBottomDis,
      @NonNull TextView tvChargeMaoBottomName, @NonNull TextView tvChargeMaoBottomNavi,
      @NonNull TextView tvChargeMaoBottomNaviMails, @NonNull TextView tvChargeMaoBottomQuick,
      @NonNull TextView tvChargeMaoBottomSlow, @NonNull TextView tvChargeTitle,
      @NonNull View vChargeMaoBottomNavi) {
    this.rootView = rootView;
    this.flChargeMaoBottom = flChargeMaoBottom;
    this.ivChargeMaoBottomQuick = ivChargeMaoBottomQuick;
    this.ivChargeMaoBottomSlow = ivChargeMaoBottomSlow;
    this.tvChargeMaoBottomAmt = tvChargeMaoBottomAmt;
    this.tvChargeMaoBottomAmtd = tvChargeMaoBottomAmtd;
    this.tvChargeMaoBottomDis = tvChargeMaoBottomDis;
    this.tvChargeMaoBottomName = tvChargeMaoBottomName;
    this.tvChargeMaoBottomNavi = tvChargeMaoBottomNavi;
    this.tvChargeMaoBottomNaviMails = tvChargeMaoBottomNaviMails;
    this.tvChargeMaoBottomQuick = tvChargeMaoBottomQuick;
    this.tvChargeMaoBottomSlow = tvChargeMaoBottomSlow;
    this.tvChargeTitle = tvChargeTitle;
    this.vChargeMaoBottomNavi = vChargeMaoBottomNavi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root that bind received; nothing is re-inflated or looked up again.
    return rootView;
  }

  @NonNull
  public static LayoutChargeMapBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes are read without a container's layout
    // params and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargeMapBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params. Attaching is done
    // below so that the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.layout_charge_map_bottom_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups and the ConstraintLayout cast
    // apply to the layout's own root.
    return bind(root);
  }

  @NonNull
  public static LayoutChargeMapBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared exception path,
    // while id still holds the id that failed.
    missingId: {
      // The order only affects which view is reported. If both fl_charge_mao_bottom and
      // tv_charge_title were absent, the message names fl_charge_mao_bottom, because the first
      // null ends the search.
      id = R.id.fl_charge_mao_bottom;
      TagFlowLayout flChargeMaoBottom = rootView.findViewById(id);
      if (flChargeMaoBottom == null) {
        break missingId;
      }

      id = R.id.iv_charge_mao_bottom_quick;
      ImageView ivChargeMaoBottomQuick = rootView.findViewById(id);
      if (ivChargeMaoBottomQuick == null) {
        break missingId;
      }

      id = R.id.iv_charge_mao_bottom_slow;
      ImageView ivChargeMaoBottomSlow = rootView.findViewById(id);
      if (ivChargeMaoBottomSlow == null) {
        break missingId;
      }

      id = R.id.tv_charge_mao_bottom_amt;
      TextView tvChargeMaoBottomAmt = rootView.findViewById(id);
      if (tvChargeMaoBottomAmt == null) {
        break missingId;
      }

      id = R.id.tv_charge_mao_bottom_amtd;
      // If a view with this id exists but is not a DrawLineTextView, the assignment throws
      // ClassCastException instead of reaching the missing-view path.
      DrawLineTextView tvChargeMaoBottomAmtd = rootView.findViewById(id);
      if (tvChargeMaoBottomAmtd == null) {
        break missingId;
      }

      id = R.id.tv_charge_mao_bottom_dis;
      TextView tvChargeMaoBottomDis = rootView.findViewById(id);
      if (tvChargeMaoBottomDis == null) {
        break missingId;
      }

      id = R.id.tv_charge_mao_bottom_name;
      TextView tvChargeMaoBottomName = rootView.findViewById(id);
      if (tvChargeMaoBottomName == null) {
        break missingId;
      }

      id = R.id.tv_charge_mao_bottom_navi;
      TextView tvChargeMaoBottomNavi = rootView.findViewById(id);
      if (tvChargeMaoBottomNavi == null) {
        break missingId;
      }

      id = R.id.tv_charge_mao_bottom_navi_mails;
      TextView tvChargeMaoBottomNaviMails = rootView.findViewById(id);
      if (tvChargeMaoBottomNaviMails == null) {
        break missingId;
      }

      id = R.id.tv_charge_mao_bottom_quick;
      TextView tvChargeMaoBottomQuick = rootView.findViewById(id);
      if (tvChargeMaoBottomQuick == null) {
        break missingId;
      }

      id = R.id.tv_charge_mao_bottom_slow;
      TextView tvChargeMaoBottomSlow = rootView.findViewById(id);
      if (tvChargeMaoBottomSlow == null) {
        break missingId;
      }

      id = R.id.tv_charge_title;
      TextView tvChargeTitle = rootView.findViewById(id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.v_charge_mao_bottom_navi;
      // Typed as View, so any view class carrying this id satisfies the lookup.
      View vChargeMaoBottomNavi = rootView.findViewById(id);
      if (vChargeMaoBottomNavi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even when
      // all thirteen children were found.
      return new LayoutChargeMapBottomViewBinding((ConstraintLayout) rootView,
          flChargeMaoBottom, ivChargeMaoBottomQuick, ivChargeMaoBottomSlow, tvChargeMaoBottomAmt,
          tvChargeMaoBottomAmtd, tvChargeMaoBottomDis, tvChargeMaoBottomName, tvChargeMaoBottomNavi,
          tvChargeMaoBottomNaviMails, tvChargeMaoBottomQuick, tvChargeMaoBottomSlow, tvChargeTitle,
          vChargeMaoBottomNavi);
    }
    // This line is reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:id/entry, so a missing tv_charge_title produces a
    // message ending in id/tv_charge_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
