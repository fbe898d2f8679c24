/*
 * Holds typed references into the base_title_white_trans layout: a ConstraintLayout root (also
 * kept as clBasetitle), two ImageViews and three TextViews. Both inflate overloads route through
 * bind, which can also be used on a view inflated elsewhere. bind checks each child by id and
 * throws for the first one not found, so a returned binding never has a null field. Fields are
 * final and are assigned only by the private constructor.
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

public final class BaseTitleWhiteTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, obtained by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout clBasetitle;

  @NonNull
  public final ImageView ivBasetitleLeft;

  @NonNull
  public final ImageView ivBasetitleRight;

  @NonNull
  public final TextView tvBasetitle;

  @NonNull
  public final TextView tvBasetitleLeft;

  @NonNull
  public final TextView tvBasetitleRight;

  private BaseTitleWhiteTransBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBasetitle, @NonNull ImageView ivBasetitleLeft,
      @NonNull ImageView ivBasetitleRight, @NonNull TextView tvBasetitle,
      @NonNull TextView tvBasetitleLeft, @NonNull TextView tvBasetitleRight) {
    this.rootView = rootView;
    this.clBasetitle = clBasetitle;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.ivBasetitleRight = ivBasetitleRight;
    this.tvBasetitle = tvBasetitle;
    this.tvBasetitleLeft = tvBasetitleLeft;
    this.tvBasetitleRight = tvBasetitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller must place getRoot() into a hierarchy
   * later.
   */
  @NonNull
  public static BaseTitleWhiteTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleWhiteTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, which bind
    // then casts. Adding to the parent is done separately below.
    View root = inflater.inflate(R.layout.base_title_white_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleWhiteTransBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      ConstraintLayout clBasetitle = (ConstraintLayout) rootView;

      // Most ids here come from com.baidu.ocr.ui.R; only tv_basetitle_left comes from the app's R.
      // Because lookup compares integers, each value must match the id on the view in this layout.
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

      id = com.baidu.ocr.ui.R.id.tv_basetitle;
      TextView tvBasetitle = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_basetitle);
      if (tvBasetitle == null) {
        break missingId;
      }

      // Example: if both icons and the title are found but tv_basetitle_left is absent, id stays
      // R.id.tv_basetitle_left. The block is left before tv_basetitle_right is ever searched.
      id = R.id.tv_basetitle_left;
      TextView tvBasetitleLeft = rootView.findViewById(R.id.tv_basetitle_left);
      if (tvBasetitleLeft == null) {
        break missingId;
      }

      id = com.baidu.ocr.ui.R.id.tv_basetitle_right;
      TextView tvBasetitleRight = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_basetitle_right);
      if (tvBasetitleRight == null) {
        break missingId;
      }

      // The root is cast again here, after it already passed the same cast at the top of the
      // block.
      return new BaseTitleWhiteTransBinding((ConstraintLayout) rootView, clBasetitle, ivBasetitleLeft,
          ivBasetitleRight, tvBasetitle, tvBasetitleLeft, tvBasetitleRight);
    }
    // The resource name is appended in place of the integer, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
