/*
 * Binds the item_water_bills_list layout, whose root is a CardView, to a LinearLayout and nine
 * TextViews exposed as public final fields. Callers either use one of the two inflate methods,
 * which pass the new tree to bind, or call bind on an existing tree. bind finds each child by id
 * in a fixed order and throws with the resource name of the first one absent. When all ten are
 * found it builds the binding through the private constructor, and getRoot then returns the
 * CardView.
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

public final class ItemWaterBillsListBinding implements ViewBinding {
  /**
   * Typed as CardView, unlike the ConstraintLayout roots of the other item bindings, so getRoot
   * returns a CardView and bind casts to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llWaterbillslist;

  /**
   * Three tab text views numbered 1 to 3 and four list text views numbered 1 to 4 come before the
   * two amount views; both numbered groups start at 1.
   */
  @NonNull
  public final TextView tvItemWaterBillsTab1;

  @NonNull
  public final TextView tvItemWaterBillsTab2;

  @NonNull
  public final TextView tvItemWaterBillsTab3;

  @NonNull
  public final TextView tvWaterbillslist1;

  @NonNull
  public final TextView tvWaterbillslist2;

  @NonNull
  public final TextView tvWaterbillslist3;

  @NonNull
  public final TextView tvWaterbillslist4;

  @NonNull
  public final TextView tvWaterbillslistAmt;

  @NonNull
  public final TextView tvWaterbillslistRealamt;

  /**
   * Private; bind is the only caller and passes references it has already null-checked.
   */
  private ItemWaterBillsListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llWaterbillslist, @NonNull TextView tvItemWaterBillsTab1,
      @NonNull TextView tvItemWaterBillsTab2, @NonNull TextView tvItemWaterBillsTab3,
      @NonNull TextView tvWaterbillslist1, @NonNull TextView tvWaterbillslist2,
      @NonNull TextView tvWaterbillslist3, @NonNull TextView tvWaterbillslist4,
      @NonNull TextView tvWaterbillslistAmt, @NonNull TextView tvWaterbillslistRealamt) {
    this.rootView = rootView;
    this.llWaterbillslist = llWaterbillslist;
    this.tvItemWaterBillsTab1 = tvItemWaterBillsTab1;
    this.tvItemWaterBillsTab2 = tvItemWaterBillsTab2;
    this.tvItemWaterBillsTab3 = tvItemWaterBillsTab3;
    this.tvWaterbillslist1 = tvWaterbillslist1;
    this.tvWaterbillslist2 = tvWaterbillslist2;
    this.tvWaterbillslist3 = tvWaterbillslist3;
    this.tvWaterbillslist4 = tvWaterbillslist4;
    this.tvWaterbillslistAmt = tvWaterbillslistAmt;
    this.tvWaterbillslistRealamt = tvWaterbillslistRealamt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterBillsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller is responsible for placing getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterBillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // that parent while still returning the CardView itself.
    View root = inflater.inflate(R.layout.item_water_bills_list, parent, false);
    // When true, parent must be non-null; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterBillsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups in field order; for example, with tv_waterbillslist3 and tv_waterbillslist_amt
    // both absent, the block exits at tv_waterbillslist3 and that is the only id reported.
    missingId: {
      id = R.id.ll_waterbillslist;
      LinearLayout llWaterbillslist = rootView.findViewById(id);
      if (llWaterbillslist == null) {
        break missingId;
      }

      id = R.id.tv_item_water_bills_tab1;
      TextView tvItemWaterBillsTab1 = rootView.findViewById(id);
      if (tvItemWaterBillsTab1 == null) {
        break missingId;
      }

      id = R.id.tv_item_water_bills_tab2;
      TextView tvItemWaterBillsTab2 = rootView.findViewById(id);
      if (tvItemWaterBillsTab2 == null) {
        break missingId;
      }

      id = R.id.tv_item_water_bills_tab3;
      TextView tvItemWaterBillsTab3 = rootView.findViewById(id);
      if (tvItemWaterBillsTab3 == null) {
        break missingId;
      }

      id = R.id.tv_waterbillslist1;
      TextView tvWaterbillslist1 = rootView.findViewById(id);
      if (tvWaterbillslist1 == null) {
        break missingId;
      }

      id = R.id.tv_waterbillslist2;
      TextView tvWaterbillslist2 = rootView.findViewById(id);
      if (tvWaterbillslist2 == null) {
        break missingId;
      }

      id = R.id.tv_waterbillslist3;
      TextView tvWaterbillslist3 = rootView.findViewById(id);
      if (tvWaterbillslist3 == null) {
        break missingId;
      }

      id = R.id.tv_waterbillslist4;
      TextView tvWaterbillslist4 = rootView.findViewById(id);
      if (tvWaterbillslist4 == null) {
        break missingId;
      }

      id = R.id.tv_waterbillslist_amt;
      TextView tvWaterbillslistAmt = rootView.findViewById(id);
      if (tvWaterbillslistAmt == null) {
        break missingId;
      }

      id = R.id.tv_waterbillslist_realamt;
      TextView tvWaterbillslistRealamt = rootView.findViewById(id);
      if (tvWaterbillslistRealamt == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind is given a tree whose root is some
      // other view type.
      return new ItemWaterBillsListBinding((CardView) rootView, llWaterbillslist,
          tvItemWaterBillsTab1, tvItemWaterBillsTab2, tvItemWaterBillsTab3, tvWaterbillslist1,
          tvWaterbillslist2, tvWaterbillslist3, tvWaterbillslist4, tvWaterbillslistAmt,
          tvWaterbillslistRealamt);
    }
    // Looks up the name for the id saved at the break so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
