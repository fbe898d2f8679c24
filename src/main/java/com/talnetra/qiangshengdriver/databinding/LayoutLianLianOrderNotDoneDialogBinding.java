/*
 * Binds the order-not-done dialog layout: a RelativeLayout root with a confirm text view and a
 * content text view. inflate builds the tree detached, attaches it to parent only on request, and
 * passes it to bind, which looks for confirm before content and throws naming the first id it
 * cannot find.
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

public final class LayoutLianLianOrderNotDoneDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private LayoutLianLianOrderNotDoneDialogBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutLianLianOrderNotDoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLianLianOrderNotDoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the addView below does any attaching and throws NullPointerException
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_lian_lian_order_not_done_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLianLianOrderNotDoneDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The confirm id comes from the com.baidu.ocr.ui R class, not the app's own R; only its int
      // value is used in the lookup.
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

      // Cast only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutLianLianOrderNotDoneDialogBinding((RelativeLayout) rootView, tvConfirm,
          tvContent);
    }
    // id holds whichever id failed last, so if confirm is found but content is not, the message
    // names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
