/*
 * Wraps a title bar layout whose root is a ConstraintLayout, with typed references to two
 * ImageViews and one TextView inside it. Either inflate overload builds the view tree and passes
 * it to bind. bind checks each child in turn and only then calls the private constructor, so every
 * instance it returns has all fields non-null.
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

public final class BaseTitleBlackTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView under its own name. bind gets it by casting the root, not
   * by searching for it.
   */
  @NonNull
  public final ConstraintLayout clBasetitle;

  @NonNull
  public final ImageView ivBasetitleLeft;

  @NonNull
  public final ImageView ivBasetitleRight;

  @NonNull
  public final TextView tvBasetitle;

  private BaseTitleBlackTransBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBasetitle, @NonNull ImageView ivBasetitleLeft,
      @NonNull ImageView ivBasetitleRight, @NonNull TextView tvBasetitle) {
    this.rootView = rootView;
    this.clBasetitle = clBasetitle;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.ivBasetitleRight = ivBasetitleRight;
    this.tvBasetitle = tvBasetitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBlackTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attachToRoot false, so parent only supplies layout parameters and
   * any adding to the parent happens here. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static BaseTitleBlackTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_title_black_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBlackTransBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException rather than the missing-view exception.
      ConstraintLayout clBasetitle = (ConstraintLayout) rootView;

      // These ids come from com.baidu.ocr.ui.R. findViewById matches by integer value, so each
      // value must equal the id set on the view in base_title_black_trans.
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

      return new BaseTitleBlackTransBinding((ConstraintLayout) rootView, clBasetitle, ivBasetitleLeft,
          ivBasetitleRight, tvBasetitle);
    }
    // Turns the first missing id into its full resource name. For example, a missing right icon
    // gives a message ending in "<package>:id/iv_basetitle_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
