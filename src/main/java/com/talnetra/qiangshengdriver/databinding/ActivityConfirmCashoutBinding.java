/*
 * Holds a typed reference to the single Button in the activity_confirm_cashout layout, alongside
 * its ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind.
 * bind returns an instance only if btn_confirm_cashout is found, and otherwise throws an error
 * that names that ID.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityConfirmCashoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in every instance, because bind constructs one only after this lookup succeeds.
   */
  @NonNull
  public final Button btnConfirmCashout;

  private ActivityConfirmCashoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmCashout) {
    this.rootView = rootView;
    this.btnConfirmCashout = btnConfirmCashout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_confirm_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCashoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      // A view with this ID that is not a Button fails at the assignment with ClassCastException
      // rather than with the missing-view error.
      id = R.id.btn_confirm_cashout;
      Button btnConfirmCashout = rootView.findViewById(id);
      if (btnConfirmCashout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityConfirmCashoutBinding((ConstraintLayout) rootView, btnConfirmCashout);
    }
    // Reached only when the Button is absent, so the message always names btn_confirm_cashout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
