/*
 * Binds one inflated layout to typed fields: a ConstraintLayout root, exposed a second time as
 * clParent, plus four required children. Inflate builds the tree and passes its root to bind. bind
 * casts the root first, then finds the children in order. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutSlidBlockViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RelativeLayout rlLeftBlock;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCurrentAmt;

  /**
   * Declared as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewGround;

  private LayoutSlidBlockViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RelativeLayout rlLeftBlock,
      @NonNull TextView tvAction, @NonNull TextView tvCurrentAmt, @NonNull View viewGround) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rlLeftBlock = rlLeftBlock;
    this.tvAction = tvAction;
    this.tvCurrentAmt = tvCurrentAmt;
    this.viewGround = viewGround;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so bind gets this layout's root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_slid_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidBlockViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so after a break it names the missing view. Example: if
    // tv_currentAmt is absent, rl_left_block and tv_action are found first and the message names
    // tv_currentAmt.
    missingId: {
      // The cast comes before any id is stored, so a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.rl_left_block;
      RelativeLayout rlLeftBlock = rootView.findViewById(id);
      if (rlLeftBlock == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_currentAmt;
      TextView tvCurrentAmt = rootView.findViewById(id);
      if (tvCurrentAmt == null) {
        break missingId;
      }

      id = R.id.viewGround;
      View viewGround = rootView.findViewById(id);
      if (viewGround == null) {
        break missingId;
      }

      return new LayoutSlidBlockViewBinding((ConstraintLayout) rootView, clParent, rlLeftBlock,
          tvAction, tvCurrentAmt, viewGround);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
