/*
 * Binds the print bill dialog layout: a RelativeLayout root holding a confirm text view and a
 * content text view. inflate creates the tree without attaching, adds it to parent only when
 * asked, then calls bind, which finds confirm first and content second and throws naming the first
 * missing id.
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

public final class LayoutLianLianPrintBillDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private LayoutLianLianPrintBillDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLianLianPrintBillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLianLianPrintBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only provides layout params here; attaching is done explicitly below and
    // fails with NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_lian_lian_print_bill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLianLianPrintBillDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This confirm id is taken from the com.baidu.ocr.ui R class; findViewById matches only its
      // int value.
      id = com.baidu.ocr.ui.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only when both views exist; any other root type throws
      // ClassCastException.
      return new LayoutLianLianPrintBillDialogBinding((RelativeLayout) rootView, tvConfirm,
          tvContent);
    }
    // If confirm is missing, content is never looked up and the message names the confirm id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
