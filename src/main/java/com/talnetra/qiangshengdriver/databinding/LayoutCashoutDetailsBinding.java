/*
 * Wraps the layout_cashout_details layout, whose root is a CardView holding four TextViews. Each
 * inflate overload builds the view tree from the layout resource, adds it to a parent if asked,
 * and then passes it to bind. bind looks up the four TextViews by id and stores them, with the
 * root, in final fields. Callers reach the text views through those public fields and reach the
 * card through getRoot.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutCashoutDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The four text fields are never null once built, because bind calls the constructor only after
   * all four lookups have returned a view.
   */
  @NonNull
  public final TextView layoutTvConfirmCashout1;

  @NonNull
  public final TextView layoutTvConfirmCashout2;

  @NonNull
  public final TextView layoutTvConfirmCashout3;

  @NonNull
  public final TextView layoutTvConfirmCashout4;

  private LayoutCashoutDetailsBinding(@NonNull CardView rootView,
      @NonNull TextView layoutTvConfirmCashout1, @NonNull TextView layoutTvConfirmCashout2,
      @NonNull TextView layoutTvConfirmCashout3, @NonNull TextView layoutTvConfirmCashout4) {
    this.rootView = rootView;
    this.layoutTvConfirmCashout1 = layoutTvConfirmCashout1;
    this.layoutTvConfirmCashout2 = layoutTvConfirmCashout2;
    this.layoutTvConfirmCashout3 = layoutTvConfirmCashout3;
    this.layoutTvConfirmCashout4 = layoutTvConfirmCashout4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not resolved against any container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without adding the view. The explicit add below keeps the returned view as the layout root
    // rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_cashout_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashoutDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in order and stop at the first missing view, leaving id set to that view's id.
    // For example, if cashout2 is absent, cashout3 and cashout4 are never searched.
    missingId: {
      id = R.id.layout_tv_confirm_cashout1;
      TextView layoutTvConfirmCashout1 = rootView.findViewById(id);
      if (layoutTvConfirmCashout1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_confirm_cashout2;
      TextView layoutTvConfirmCashout2 = rootView.findViewById(id);
      if (layoutTvConfirmCashout2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_confirm_cashout3;
      TextView layoutTvConfirmCashout3 = rootView.findViewById(id);
      if (layoutTvConfirmCashout3 == null) {
        break missingId;
      }

      id = R.id.layout_tv_confirm_cashout4;
      TextView layoutTvConfirmCashout4 = rootView.findViewById(id);
      if (layoutTvConfirmCashout4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a CardView.
      return new LayoutCashoutDetailsBinding((CardView) rootView, layoutTvConfirmCashout1,
          layoutTvConfirmCashout2, layoutTvConfirmCashout3, layoutTvConfirmCashout4);
    }
    // This line is reached only through a break, and it turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
