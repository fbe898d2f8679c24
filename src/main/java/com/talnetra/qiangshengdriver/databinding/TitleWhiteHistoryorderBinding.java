/*
 * Binds the title_white_historyorder layout, whose ConstraintLayout root holds two ImageViews, a
 * LinearLayout and a TextView. inflate builds the view tree and hands its root to bind. bind
 * checks each required child in a fixed order and either builds the binding or throws, so a
 * returned instance never has a null field.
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

public final class TitleWhiteHistoryorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout clBasetitle;

  @NonNull
  public final ImageView ivBasetitleLeft;

  @NonNull
  public final ImageView ivBasetitleRight;

  @NonNull
  public final LinearLayout llBasetitleRight;

  @NonNull
  public final TextView tvBasetitle;

  private TitleWhiteHistoryorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBasetitle, @NonNull ImageView ivBasetitleLeft,
      @NonNull ImageView ivBasetitleRight, @NonNull LinearLayout llBasetitleRight,
      @NonNull TextView tvBasetitle) {
    this.rootView = rootView;
    this.clBasetitle = clBasetitle;
    this.ivBasetitleLeft = ivBasetitleLeft;
    this.ivBasetitleRight = ivBasetitleRight;
    this.llBasetitleRight = llBasetitleRight;
    this.tvBasetitle = tvBasetitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWhiteHistoryorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWhiteHistoryorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's ConstraintLayout. Setting
    // attachToParent to true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.title_white_historyorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWhiteHistoryorderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int missingId;
    missingId: {
      // No lookup is needed for this field, so it cannot trigger the break. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is checked.
      ConstraintLayout clBasetitle = (ConstraintLayout) rootView;

      ImageView ivBasetitleLeft = rootView.findViewById(R.id.iv_basetitle_left);
      if (ivBasetitleLeft == null) {
        missingId = R.id.iv_basetitle_left;
        break missingId;
      }

      ImageView ivBasetitleRight = rootView.findViewById(R.id.iv_basetitle_right);
      if (ivBasetitleRight == null) {
        missingId = R.id.iv_basetitle_right;
        break missingId;
      }

      LinearLayout llBasetitleRight = rootView.findViewById(R.id.ll_basetitle_right);
      if (llBasetitleRight == null) {
        missingId = R.id.ll_basetitle_right;
        break missingId;
      }

      // Lookups run in declaration order, so if both iv_basetitle_right and tv_basetitle were
      // absent, the exception would name only iv_basetitle_right.
      TextView tvBasetitle = rootView.findViewById(R.id.tv_basetitle);
      if (tvBasetitle == null) {
        missingId = R.id.tv_basetitle;
        break missingId;
      }

      return new TitleWhiteHistoryorderBinding((ConstraintLayout) rootView, clBasetitle,
          ivBasetitleLeft, ivBasetitleRight, llBasetitleRight, tvBasetitle);
    }
    // Reached only through a break. The id is turned into its resource name so the message names
    // the absent view rather than giving a number.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
