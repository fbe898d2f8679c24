/*
 * Wraps the item_history_order_last layout, a ConstraintLayout root holding one required TextView;
 * inflate passes the freshly inflated root to bind, which finds that view and either builds the
 * binding or throws naming the missing id.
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

public final class ItemHistoryOrderLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemHistoryOrderLast;

  private ItemHistoryOrderLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemHistoryOrderLast) {
    this.rootView = rootView;
    this.tvItemHistoryOrderLast = tvItemHistoryOrderLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrderLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrderLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent,
    // which is what bind expects. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_history_order_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrderLastBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, a failure always reports R.id.tv_item_history_order_last.
      id = R.id.tv_item_history_order_last;
      TextView tvItemHistoryOrderLast = rootView.findViewById(id);
      if (tvItemHistoryOrderLast == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHistoryOrderLastBinding((ConstraintLayout) rootView, tvItemHistoryOrderLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
