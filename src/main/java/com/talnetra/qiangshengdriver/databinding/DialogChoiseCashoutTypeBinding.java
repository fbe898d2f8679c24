/*
 * Gathers the views of the dialog_choise_cashout_type layout under a LinearLayout root into final
 * public fields: a Button, two AppCompatCheckBoxes, three ImageViews and a TextView. Both inflate
 * overloads end in bind, which fetches each view by ID and throws a NullPointerException naming
 * the first absent ID. Callers then use the public fields, and getRoot returns the LinearLayout.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class DialogChoiseCashoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChoiseCashoutType;

  @NonNull
  public final AppCompatCheckBox cbChoiseCashoutType1;

  @NonNull
  public final AppCompatCheckBox cbChoiseCashoutType2;

  @NonNull
  public final ImageView ivCashoutDialog1;

  @NonNull
  public final ImageView ivCashoutDialog2;

  @NonNull
  public final ImageView ivChoiseCashoutTypeClose;

  @NonNull
  public final TextView tvCashoutDialog2;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private DialogChoiseCashoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChoiseCashoutType, @NonNull AppCompatCheckBox cbChoiseCashoutType1,
      @NonNull AppCompatCheckBox cbChoiseCashoutType2, @NonNull ImageView ivCashoutDialog1,
      @NonNull ImageView ivCashoutDialog2, @NonNull ImageView ivChoiseCashoutTypeClose,
      @NonNull TextView tvCashoutDialog2) {
    this.rootView = rootView;
    this.btnChoiseCashoutType = btnChoiseCashoutType;
    this.cbChoiseCashoutType1 = cbChoiseCashoutType1;
    this.cbChoiseCashoutType2 = cbChoiseCashoutType2;
    this.ivCashoutDialog1 = ivCashoutDialog1;
    this.ivCashoutDialog2 = ivCashoutDialog2;
    this.ivChoiseCashoutTypeClose = ivChoiseCashoutTypeClose;
    this.tvCashoutDialog2 = tvCashoutDialog2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiseCashoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiseCashoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's LinearLayout and not the parent; the
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_choise_cashout_type, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiseCashoutTypeBinding bind(@NonNull View rootView) {
    int id;
    // Layout IDs are snake_case while the fields are camelCase; for example
    // R.id.cb_choise_cashout_type1 ends up in cbChoiseCashoutType1. Each lookup sets id first, so
    // on a null the labeled break leaves id naming the missing view.
    missingId: {
      id = R.id.btn_choise_cashout_type;
      Button btnChoiseCashoutType = (Button) rootView.findViewById(id);
      if (btnChoiseCashoutType == null) {
        break missingId;
      }

      id = R.id.cb_choise_cashout_type1;
      AppCompatCheckBox cbChoiseCashoutType1 = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbChoiseCashoutType1 == null) {
        break missingId;
      }

      id = R.id.cb_choise_cashout_type2;
      AppCompatCheckBox cbChoiseCashoutType2 = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbChoiseCashoutType2 == null) {
        break missingId;
      }

      id = R.id.iv_cashout_dialog1;
      ImageView ivCashoutDialog1 = (ImageView) rootView.findViewById(id);
      if (ivCashoutDialog1 == null) {
        break missingId;
      }

      id = R.id.iv_cashout_dialog2;
      ImageView ivCashoutDialog2 = (ImageView) rootView.findViewById(id);
      if (ivCashoutDialog2 == null) {
        break missingId;
      }

      id = R.id.iv_choise_cashout_type_close;
      ImageView ivChoiseCashoutTypeClose = (ImageView) rootView.findViewById(id);
      if (ivChoiseCashoutTypeClose == null) {
        break missingId;
      }

      id = R.id.tv_cashout_dialog2;
      TextView tvCashoutDialog2 = (TextView) rootView.findViewById(id);
      if (tvCashoutDialog2 == null) {
        break missingId;
      }

      // All seven children were found. The root cast fails with ClassCastException unless bind
      // received a LinearLayout.
      return new DialogChoiseCashoutTypeBinding((LinearLayout) rootView, btnChoiseCashoutType,
          cbChoiseCashoutType1, cbChoiseCashoutType2, ivCashoutDialog1, ivCashoutDialog2,
          ivChoiseCashoutTypeClose, tvCashoutDialog2);
    }
    // Runs only after a break, when id holds the first ID that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
