/*
 * Inflates the item_cashingout_list layout, whose root is a CardView, and binds one LinearLayout
 * and eight text views. Both inflate overloads end in bind, which can also be called directly on
 * an existing root. bind looks up the nine ids one after another beneath the root and stops at the
 * first that is absent. It then throws a NullPointerException naming that id. When all nine are
 * present, they are stored with the root in final fields set only by the private constructor.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemCashingoutListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCashingout;

  @NonNull
  public final TextView tvCashingout1;

  @NonNull
  public final TextView tvCashingout2;

  @NonNull
  public final TextView tvCashingout3;

  @NonNull
  public final TextView tvCashingout4;

  @NonNull
  public final TextView tvCashingoutAmt;

  @NonNull
  public final TextView tvItemCashingoutTab1;

  @NonNull
  public final TextView tvItemCashingoutTab2;

  @NonNull
  public final TextView tvItemCashingoutTab3;

  private ItemCashingoutListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCashingout, @NonNull TextView tvCashingout1,
      @NonNull TextView tvCashingout2, @NonNull TextView tvCashingout3,
      @NonNull TextView tvCashingout4, @NonNull TextView tvCashingoutAmt,
      @NonNull TextView tvItemCashingoutTab1, @NonNull TextView tvItemCashingoutTab2,
      @NonNull TextView tvItemCashingoutTab3) {
    this.rootView = rootView;
    this.llCashingout = llCashingout;
    this.tvCashingout1 = tvCashingout1;
    this.tvCashingout2 = tvCashingout2;
    this.tvCashingout3 = tvCashingout3;
    this.tvCashingout4 = tvCashingout4;
    this.tvCashingoutAmt = tvCashingoutAmt;
    this.tvItemCashingoutTab1 = tvItemCashingoutTab1;
    this.tvItemCashingoutTab2 = tvItemCashingoutTab2;
    this.tvItemCashingoutTab3 = tvItemCashingoutTab3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashingoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashingoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The root is attached by the
    // explicit addView only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cashingout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashingoutListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Nine lookups run in declaration order. For example, if tv_cashingout3 and
    // tv_item_cashingout_tab2 are both absent, the fourth check breaks first, tv_cashingout3 is
    // reported, and the later lookups never run.
    missingId: {
      id = R.id.ll_cashingout;
      // Unlike the eight other lookups, this one expects a LinearLayout. A view of another type
      // with this id fails the generic cast with ClassCastException instead of reaching the null
      // check.
      LinearLayout llCashingout = rootView.findViewById(id);
      if (llCashingout == null) {
        break missingId;
      }

      id = R.id.tv_cashingout1;
      TextView tvCashingout1 = rootView.findViewById(id);
      if (tvCashingout1 == null) {
        break missingId;
      }

      id = R.id.tv_cashingout2;
      TextView tvCashingout2 = rootView.findViewById(id);
      if (tvCashingout2 == null) {
        break missingId;
      }

      id = R.id.tv_cashingout3;
      TextView tvCashingout3 = rootView.findViewById(id);
      if (tvCashingout3 == null) {
        break missingId;
      }

      id = R.id.tv_cashingout4;
      TextView tvCashingout4 = rootView.findViewById(id);
      if (tvCashingout4 == null) {
        break missingId;
      }

      id = R.id.tv_cashingout_amt;
      TextView tvCashingoutAmt = rootView.findViewById(id);
      if (tvCashingoutAmt == null) {
        break missingId;
      }

      id = R.id.tv_item_cashingout_tab1;
      TextView tvItemCashingoutTab1 = rootView.findViewById(id);
      if (tvItemCashingoutTab1 == null) {
        break missingId;
      }

      id = R.id.tv_item_cashingout_tab2;
      TextView tvItemCashingoutTab2 = rootView.findViewById(id);
      if (tvItemCashingoutTab2 == null) {
        break missingId;
      }

      id = R.id.tv_item_cashingout_tab3;
      TextView tvItemCashingoutTab3 = rootView.findViewById(id);
      if (tvItemCashingoutTab3 == null) {
        break missingId;
      }

      // The root must itself be a CardView; a root of any other type throws ClassCastException at
      // this cast.
      return new ItemCashingoutListBinding((CardView) rootView, llCashingout, tvCashingout1,
          tvCashingout2, tvCashingout3, tvCashingout4, tvCashingoutAmt, tvItemCashingoutTab1,
          tvItemCashingoutTab2, tvItemCashingoutTab3);
    }
    // Only the break statements reach this point, so id holds the first missing id, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
