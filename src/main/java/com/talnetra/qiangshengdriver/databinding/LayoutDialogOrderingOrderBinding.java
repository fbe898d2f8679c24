/*
 * Binds the layout_dialog_ordering_order layout, a LinearLayout root with one required Button.
 * inflate creates the tree, and bind finds the button by id, producing either a binding or a
 * NullPointerException that names the missing id.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutDialogOrderingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnYes;

  private LayoutDialogOrderingOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnYes) {
    this.rootView = rootView;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOrderingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOrderingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The addView below performs any attachment, and
    // only once.
    View root = inflater.inflate(R.layout.layout_dialog_ordering_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOrderingOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      // The button is found before the cast, so a wrong root type is reported as
      // ClassCastException, not as a missing view.
      return new LayoutDialogOrderingOrderBinding((LinearLayout) rootView, btnYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
