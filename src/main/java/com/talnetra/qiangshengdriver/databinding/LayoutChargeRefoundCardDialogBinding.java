package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.qiangshengdriver.R;

/**
 * ViewBinding implementation for {@code R.layout.layout_charge_refound_card_dialog}. This class
 * provides a type-safe way to access views in the layout file.
 */
public final class LayoutChargeRefoundCardDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefoundAmt;

  @NonNull
  public final TextView tvRefoundElc;

  private LayoutChargeRefoundCardDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton tvCancel, @NonNull MaterialButton tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvRefoundAmt, @NonNull TextView tvRefoundElc) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvRefoundAmt = tvRefoundAmt;
    this.tvRefoundElc = tvRefoundElc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout defined by this binding class.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutChargeRefoundCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, adds it to {@code parent} when {@code
   * attachToParent} is true, and binds it.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutChargeRefoundCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_charge_refound_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of the layout defined by this binding class to the provided {@code
   * rootView}.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutChargeRefoundCardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out, leaving id set to that view so the exception
    // can name it.
    missingId: {
      // tv_cancel and tv_confirm come from the com.baidu.ocr.ui R class, not the app's; the
      // lookups match only if the layout's buttons carry those ids.
      id = com.baidu.ocr.ui.R.id.tv_cancel;
      // Assigning to MaterialButton throws ClassCastException if the view with this id is a plain
      // Button or TextView.
      MaterialButton tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.baidu.ocr.ui.R.id.tv_confirm;
      MaterialButton tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refound_amt;
      TextView tvRefoundAmt = rootView.findViewById(id);
      if (tvRefoundAmt == null) {
        break missingId;
      }

      id = R.id.tv_refound_elc;
      TextView tvRefoundElc = rootView.findViewById(id);
      if (tvRefoundElc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new LayoutChargeRefoundCardDialogBinding((RelativeLayout) rootView, tvCancel,
          tvConfirm, tvContent, tvRefoundAmt, tvRefoundElc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
