/*
 * Binds the navigation title bar: a ConstraintLayout root plus three TextViews for the title, the
 * left text and the right text. inflate builds the tree and passes it to bind, which checks each
 * child before the private constructor runs, so no field of a built instance is null.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class BaseTitleNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView. bind takes it by casting the root, not by looking it up.
   */
  @NonNull
  public final ConstraintLayout clBasetitle;

  @NonNull
  public final TextView tvBasetitle;

  @NonNull
  public final TextView tvBasetitleLeft;

  @NonNull
  public final TextView tvBasetitleRight;

  private BaseTitleNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBasetitle, @NonNull TextView tvBasetitle,
      @NonNull TextView tvBasetitleLeft, @NonNull TextView tvBasetitleRight) {
    this.rootView = rootView;
    this.clBasetitle = clBasetitle;
    this.tvBasetitle = tvBasetitle;
    this.tvBasetitleLeft = tvBasetitleLeft;
    this.tvBasetitleRight = tvBasetitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only supplies layout parameters for the root.
   */
  @NonNull
  public static BaseTitleNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_title_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleNavigationBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      ConstraintLayout clBasetitle = (ConstraintLayout) rootView;

      // The title and right-text ids are read from com.baidu.ocr.ui.R, and the left-text id from
      // the app's R. findViewById compares integer values, so each must match the value on the
      // view in base_title_navigation.
      id = com.baidu.ocr.ui.R.id.tv_basetitle;
      TextView tvBasetitle = rootView.findViewById(com.baidu.ocr.ui.R.id.tv_basetitle);
      if (tvBasetitle == null) {
        break missingId;
      }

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

      return new BaseTitleNavigationBinding((ConstraintLayout) rootView, clBasetitle, tvBasetitle,
          tvBasetitleLeft, tvBasetitleRight);
    }
    // Example: a layout without tv_basetitle_left leaves the block with id set to
    // R.id.tv_basetitle_left, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
