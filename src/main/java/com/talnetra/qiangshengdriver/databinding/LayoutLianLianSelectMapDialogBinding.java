/*
 * Binds the map selection dialog layout: a RelativeLayout root with three map option rows, a call
 * container and a cancel text view. inflate builds the tree detached, adds it to parent only on
 * request, and calls bind. bind looks up the five children in a fixed order, stops at the first
 * null, and throws with that id's resource name; the root is cast only after all five are found.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutLianLianSelectMapDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBdMap;

  @NonNull
  public final LinearLayout rlCall;

  @NonNull
  public final RelativeLayout rlGdMap;

  @NonNull
  public final RelativeLayout rlTxMap;

  @NonNull
  public final TextView tvCancel;

  private LayoutLianLianSelectMapDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBdMap, @NonNull LinearLayout rlCall, @NonNull RelativeLayout rlGdMap,
      @NonNull RelativeLayout rlTxMap, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rlBdMap = rlBdMap;
    this.rlCall = rlCall;
    this.rlGdMap = rlGdMap;
    this.rlTxMap = rlTxMap;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLianLianSelectMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLianLianSelectMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the addView below is the only attach step, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_lian_lian_select_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLianLianSelectMapDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Literal int id rather than an R.id field; on failure getResourceName resolves it, or
      // throws Resources.NotFoundException if no resource has that value.
      id = (int)2131232440;
      RelativeLayout rlBdMap = rootView.findViewById(id);
      if (rlBdMap == null) {
        break missingId;
      }

      id = R.id.rl_call;
      // Here rl_call is read as a LinearLayout; if the view with that id is of another class, the
      // generic findViewById result fails with ClassCastException on this assignment.
      LinearLayout rlCall = rootView.findViewById(id);
      if (rlCall == null) {
        break missingId;
      }

      id = (int)2131232458;
      RelativeLayout rlGdMap = rootView.findViewById(id);
      if (rlGdMap == null) {
        break missingId;
      }

      id = (int)2131232479;
      RelativeLayout rlTxMap = rootView.findViewById(id);
      if (rlTxMap == null) {
        break missingId;
      }

      // The cancel id comes from the com.baidu.ocr.ui R class; only its int value is matched.
      id = com.baidu.ocr.ui.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutLianLianSelectMapDialogBinding((RelativeLayout) rootView, rlBdMap, rlCall,
          rlGdMap, rlTxMap, tvCancel);
    }
    // For example, with the two map rows and the call container found but the third map row
    // absent, id holds that row's literal value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
