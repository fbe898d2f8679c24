/*
 * Binds the customer service phone dialog layout: a RelativeLayout root with a call row and a
 * cancel text view. inflate builds the view tree detached, adds it to parent only on request and
 * hands it to bind. bind resolves the call row first and the cancel text second, and throws naming
 * whichever id is missing first.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutLianLianCustomServePhoneDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final TextView tvCancel;

  private LayoutLianLianCustomServePhoneDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCall, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rlCall = rlCall;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLianLianCustomServePhoneDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is created with no container layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLianLianCustomServePhoneDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; the addView call below is the sole place
    // the root is attached.
    View root = inflater.inflate(R.layout.layout_lian_lian_custom_serve_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLianLianCustomServePhoneDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_call;
      RelativeLayout rlCall = rootView.findViewById(id);
      if (rlCall == null) {
        break missingId;
      }

      // This id is read from the com.baidu.ocr.ui R class rather than the app's own R;
      // findViewById simply matches its int value against the inflated tree.
      id = com.baidu.ocr.ui.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after both lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-id error.
      return new LayoutLianLianCustomServePhoneDialogBinding((RelativeLayout) rootView, rlCall,
          tvCancel);
    }
    // For example, if rl_call is found but tv_cancel is not, id was last set to the cancel id, so
    // the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
