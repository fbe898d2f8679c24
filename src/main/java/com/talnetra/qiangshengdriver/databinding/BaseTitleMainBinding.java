/*
 * Binds the main title bar layout: two icons, a LinearLayout, four TextViews and two plain Views,
 * all looked up beneath a ConstraintLayout root. Inflation goes through inflate, which hands the
 * tree to bind. bind looks up the nine children in a fixed order and builds the binding only when
 * all of them are found; otherwise it throws, naming the first id that failed. Unlike the other
 * title bindings here, it keeps no separate field for the root beyond rootView, and it casts the
 * root only at the very end.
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

import com.talnetra.qiangshengdriver.R;

public final class BaseTitleMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBasetitleLeft;

  @NonNull
  public final ImageView ivBasetitleRight;

  @NonNull
  public final LinearLayout llYuyuedan;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSmartCode;

  @NonNull
  public final TextView tvYuyuedan;

  @NonNull
  public final TextView tvYuyuedanCount;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHomeLine;

  @NonNull
  public final View viewYuyueLine;

  private BaseTitleMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBasetitleLeft, @NonNull ImageView ivBasetitleRight,
      @NonNull LinearLayout llYuyuedan, @NonNull TextView tvHome, @NonNull TextView tvSmartCode,
      @NonNull TextView tvYuyuedan, @NonNull TextView tvYuyuedanCount, @NonNull View viewHomeLine,
      @NonNull View viewYuyueLine) {
    this.rootView = rootView;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.ivBasetitleRight = ivBasetitleRight;
    this.llYuyuedan = llYuyuedan;
    this.tvHome = tvHome;
    this.tvSmartCode = tvSmartCode;
    this.tvYuyuedan = tvYuyuedan;
    this.tvYuyuedanCount = tvYuyuedanCount;
    this.viewHomeLine = viewHomeLine;
    this.viewYuyueLine = viewYuyueLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. The caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static BaseTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root instead of the parent. bind
    // depends on this, because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.base_title_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleMainBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    // Lookups run in the same order as the constructor's arguments. The first null ends the
    // search, so only one missing view is reported even when several are absent.
    missingId: {
      // The two icon ids come from com.baidu.ocr.ui.R, while the rest use the app's R. Lookup is
      // by integer value, so each must match the id on the view in base_title_main.
      id = com.baidu.ocr.ui.R.id.iv_basetitle_left;
      ImageView ivBasetitleLeft = rootView.findViewById(com.baidu.ocr.ui.R.id.iv_basetitle_left);
      if (ivBasetitleLeft == null) {
        break missingId;
      }

      id = com.baidu.ocr.ui.R.id.iv_basetitle_right;
      ImageView ivBasetitleRight = rootView.findViewById(com.baidu.ocr.ui.R.id.iv_basetitle_right);
      if (ivBasetitleRight == null) {
        break missingId;
      }

      id = R.id.ll_yuyuedan;
      LinearLayout llYuyuedan = rootView.findViewById(R.id.ll_yuyuedan);
      if (llYuyuedan == null) {
        break missingId;
      }

      // Example: if ll_yuyuedan is found but tv_home is not, id is left at R.id.tv_home. The
      // exception then names id/tv_home and not any later view.
      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(R.id.tv_home);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_smart_code;
      TextView tvSmartCode = rootView.findViewById(R.id.tv_smart_code);
      if (tvSmartCode == null) {
        break missingId;
      }

      id = R.id.tv_yuyuedan;
      TextView tvYuyuedan = rootView.findViewById(R.id.tv_yuyuedan);
      if (tvYuyuedan == null) {
        break missingId;
      }

      id = R.id.tv_yuyuedan_count;
      TextView tvYuyuedanCount = rootView.findViewById(R.id.tv_yuyuedan_count);
      if (tvYuyuedanCount == null) {
        break missingId;
      }

      id = R.id.view_home_line;
      View viewHomeLine = rootView.findViewById(R.id.view_home_line);
      if (viewHomeLine == null) {
        break missingId;
      }

      id = R.id.view_yuyue_line;
      View viewYuyueLine = rootView.findViewById(R.id.view_yuyue_line);
      if (viewYuyueLine == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root of another type with a
      // missing child throws the NullPointerException first; with all children present, it throws
      // ClassCastException.
      return new BaseTitleMainBinding((ConstraintLayout) rootView, ivBasetitleLeft, ivBasetitleRight,
          llYuyuedan, tvHome, tvSmartCode, tvYuyuedan, tvYuyuedanCount, viewHomeLine, viewYuyueLine);
    }
    // getResourceName returns the "package:type/entry" form, which the message appends after its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
