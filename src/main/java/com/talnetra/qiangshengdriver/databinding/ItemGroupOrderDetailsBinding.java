/*
 * Gives typed, named access to every child view of one inflated item layout, so callers can fill
 * in text and images without repeated lookups. Inflating goes through inflate, which builds the
 * layout detached and then hands its root to bind. bind looks up 37 child views by id in a fixed
 * order and calls the private constructor only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id it could not find. Once built, the object holds only
 * final view references and keeps no other state.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemGroupOrderDetailsBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which is the same object passed to bind but narrowed to
   * ConstraintLayout; getRoot hands it to whoever displays or attaches the item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is never null in a constructed instance, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clRecGroupDetails;

  @NonNull
  public final ImageView ivLeft1;

  @NonNull
  public final ImageView ivLeft2;

  @NonNull
  public final ImageView ivRecGroupDetails1;

  @NonNull
  public final ImageView ivRecGroupDetails2;

  /**
   * The image fields ending in TopD share name stems (CarType, Dis, End, Fee, Start, Tag) with
   * text fields further down; tvReservationTimeTopD is the only TopD text field without a matching
   * image field.
   */
  @NonNull
  public final ImageView ivReservationCarTypeTopD;

  @NonNull
  public final ImageView ivReservationDisTopD;

  @NonNull
  public final ImageView ivReservationEndTopD;

  @NonNull
  public final ImageView ivReservationFeeTopD;

  @NonNull
  public final ImageView ivReservationStartTopD;

  @NonNull
  public final ImageView ivReservationTagTopD;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  /**
   * These text fields come in pairs, n and n followed by 1, for n from 1 to 7, giving 14 fields in
   * all.
   */
  @NonNull
  public final TextView tvRecGroupDetails1;

  @NonNull
  public final TextView tvRecGroupDetails11;

  @NonNull
  public final TextView tvRecGroupDetails2;

  @NonNull
  public final TextView tvRecGroupDetails21;

  @NonNull
  public final TextView tvRecGroupDetails3;

  @NonNull
  public final TextView tvRecGroupDetails31;

  @NonNull
  public final TextView tvRecGroupDetails4;

  @NonNull
  public final TextView tvRecGroupDetails41;

  @NonNull
  public final TextView tvRecGroupDetails5;

  @NonNull
  public final TextView tvRecGroupDetails51;

  @NonNull
  public final TextView tvRecGroupDetails6;

  @NonNull
  public final TextView tvRecGroupDetails61;

  @NonNull
  public final TextView tvRecGroupDetails7;

  @NonNull
  public final TextView tvRecGroupDetails71;

  @NonNull
  public final TextView tvReservationCarTypeTopD;

  @NonNull
  public final TextView tvReservationDisTopD;

  @NonNull
  public final TextView tvReservationEndTopD;

  @NonNull
  public final TextView tvReservationFeeTopD;

  @NonNull
  public final TextView tvReservationStartTopD;

  @NonNull
  public final TextView tvReservationTagTopD;

  @NonNull
  public final TextView tvReservationTimeTopD;

  /**
   * Declared as plain View, so only View methods are available here without a cast, and bind
   * accepts any view type under this id.
   */
  @NonNull
  public final View vBottomView;

  @NonNull
  public final View vReservationTopD;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all
   * lookups. The argument list at the call in bind must follow this exact order; swapping two
   * neighbours of the same type would compile and silently bind the wrong views.
   */
  private ItemGroupOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ConstraintLayout clRecGroupDetails,
      @NonNull ImageView ivLeft1, @NonNull ImageView ivLeft2, @NonNull ImageView ivRecGroupDetails1,
      @NonNull ImageView ivRecGroupDetails2, @NonNull ImageView ivReservationCarTypeTopD,
      @NonNull ImageView ivReservationDisTopD, @NonNull ImageView ivReservationEndTopD,
      @NonNull ImageView ivReservationFeeTopD, @NonNull ImageView ivReservationStartTopD,
      @NonNull ImageView ivReservationTagTopD, @NonNull ImageView ivRight1,
      @NonNull ImageView ivRight2, @NonNull TextView tvRecGroupDetails1,
      @NonNull TextView tvRecGroupDetails11, @NonNull TextView tvRecGroupDetails2,
      @NonNull TextView tvRecGroupDetails21, @NonNull TextView tvRecGroupDetails3,
      @NonNull TextView tvRecGroupDetails31, @NonNull TextView tvRecGroupDetails4,
      @NonNull TextView tvRecGroupDetails41, @NonNull TextView tvRecGroupDetails5,
      @NonNull TextView tvRecGroupDetails51, @NonNull TextView tvRecGroupDetails6,
      @NonNull TextView tvRecGroupDetails61, @NonNull TextView tvRecGroupDetails7,
      @NonNull TextView tvRecGroupDetails71, @NonNull TextView tvReservationCarTypeTopD,
      @NonNull TextView tvReservationDisTopD, @NonNull TextView tvReservationEndTopD,
      @NonNull TextView tvReservationFeeTopD, @NonNull TextView tvReservationStartTopD,
      @NonNull TextView tvReservationTagTopD, @NonNull TextView tvReservationTimeTopD,
      @NonNull View vBottomView, @NonNull View vReservationTopD) {
    // Every field is final, so these references are fixed for the object's lifetime; showing a
    // different inflated layout needs a new call to bind.
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clRecGroupDetails = clRecGroupDetails;
    this.ivLeft1 = ivLeft1;
    this.ivLeft2 = ivLeft2;
    this.ivRecGroupDetails1 = ivRecGroupDetails1;
    this.ivRecGroupDetails2 = ivRecGroupDetails2;
    this.ivReservationCarTypeTopD = ivReservationCarTypeTopD;
    this.ivReservationDisTopD = ivReservationDisTopD;
    this.ivReservationEndTopD = ivReservationEndTopD;
    this.ivReservationFeeTopD = ivReservationFeeTopD;
    this.ivReservationStartTopD = ivReservationStartTopD;
    this.ivReservationTagTopD = ivReservationTagTopD;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.tvRecGroupDetails1 = tvRecGroupDetails1;
    this.tvRecGroupDetails11 = tvRecGroupDetails11;
    this.tvRecGroupDetails2 = tvRecGroupDetails2;
    this.tvRecGroupDetails21 = tvRecGroupDetails21;
    this.tvRecGroupDetails3 = tvRecGroupDetails3;
    this.tvRecGroupDetails31 = tvRecGroupDetails31;
    this.tvRecGroupDetails4 = tvRecGroupDetails4;
    this.tvRecGroupDetails41 = tvRecGroupDetails41;
    this.tvRecGroupDetails5 = tvRecGroupDetails5;
    this.tvRecGroupDetails51 = tvRecGroupDetails51;
    this.tvRecGroupDetails6 = tvRecGroupDetails6;
    this.tvRecGroupDetails61 = tvRecGroupDetails61;
    this.tvRecGroupDetails7 = tvRecGroupDetails7;
    this.tvRecGroupDetails71 = tvRecGroupDetails71;
    this.tvReservationCarTypeTopD = tvReservationCarTypeTopD;
    this.tvReservationDisTopD = tvReservationDisTopD;
    this.tvReservationEndTopD = tvReservationEndTopD;
    this.tvReservationFeeTopD = tvReservationFeeTopD;
    this.tvReservationStartTopD = tvReservationStartTopD;
    this.tvReservationTagTopD = tvReservationTagTopD;
    this.tvReservationTimeTopD = tvReservationTimeTopD;
    this.vBottomView = vBottomView;
    this.vReservationTopD = vReservationTopD;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so any layout_
    // attributes on the XML root are dropped and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, because
    // LayoutInflater returns the parent rather than the inflated view when it attaches. The parent
    // still supplies layout params for the root, and the explicit addView below keeps root
    // pointing at the item's own view.
    View root = inflater.inflate(R.layout.item_group_order_details, parent, false);
    // attachToParent true requires a non-null parent, since the addView call dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to the parent before bind runs, so if a required view is missing,
    // the exception leaves the root attached.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so an id may sit at any depth;
   * rootView must itself be a ConstraintLayout, or the cast at the end fails after every lookup
   * has succeeded.
   */
  @NonNull
  public static ItemGroupOrderDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The return at the end of this block is its only normal exit. Since checks run in source
    // order, only the first absent id is reported: if both iv_left2 and tv_rec_group_details3 are
    // missing, the message names iv_left2.
    missingId: {
      // id is set before each lookup so that, when a break happens, it holds the id that just
      // failed rather than the previous one.
      id = R.id.cl_add;
      ConstraintLayout clAdd = rootView.findViewById(id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_rec_group_details;
      ConstraintLayout clRecGroupDetails = rootView.findViewById(id);
      if (clRecGroupDetails == null) {
        break missingId;
      }

      id = R.id.iv_left1;
      // Assigning the generic findViewById result to an ImageView makes the cast happen here. A
      // view of another type under this id therefore throws ClassCastException at this line
      // instead of breaking out as a missing view.
      ImageView ivLeft1 = rootView.findViewById(id);
      if (ivLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_left2;
      ImageView ivLeft2 = rootView.findViewById(id);
      if (ivLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_rec_group_details1;
      ImageView ivRecGroupDetails1 = rootView.findViewById(id);
      if (ivRecGroupDetails1 == null) {
        break missingId;
      }

      id = R.id.iv_rec_group_details2;
      ImageView ivRecGroupDetails2 = rootView.findViewById(id);
      if (ivRecGroupDetails2 == null) {
        break missingId;
      }

      // From here the resource names are camelCase, unlike the underscore names above; renaming
      // the id in the layout changes the R.id constant this lookup uses.
      id = R.id.ivReservationCarTypeTopD;
      ImageView ivReservationCarTypeTopD = rootView.findViewById(id);
      if (ivReservationCarTypeTopD == null) {
        break missingId;
      }

      id = R.id.ivReservationDisTopD;
      ImageView ivReservationDisTopD = rootView.findViewById(id);
      if (ivReservationDisTopD == null) {
        break missingId;
      }

      id = R.id.ivReservationEndTopD;
      ImageView ivReservationEndTopD = rootView.findViewById(id);
      if (ivReservationEndTopD == null) {
        break missingId;
      }

      id = R.id.ivReservationFeeTopD;
      ImageView ivReservationFeeTopD = rootView.findViewById(id);
      if (ivReservationFeeTopD == null) {
        break missingId;
      }

      id = R.id.ivReservationStartTopD;
      ImageView ivReservationStartTopD = rootView.findViewById(id);
      if (ivReservationStartTopD == null) {
        break missingId;
      }

      id = R.id.ivReservationTagTopD;
      ImageView ivReservationTagTopD = rootView.findViewById(id);
      if (ivReservationTagTopD == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details1;
      // Text lookups carry the same cast check as the image lookups, so a non-TextView under this
      // id fails with ClassCastException.
      TextView tvRecGroupDetails1 = rootView.findViewById(id);
      if (tvRecGroupDetails1 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details11;
      TextView tvRecGroupDetails11 = rootView.findViewById(id);
      if (tvRecGroupDetails11 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details2;
      TextView tvRecGroupDetails2 = rootView.findViewById(id);
      if (tvRecGroupDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details21;
      TextView tvRecGroupDetails21 = rootView.findViewById(id);
      if (tvRecGroupDetails21 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details3;
      TextView tvRecGroupDetails3 = rootView.findViewById(id);
      if (tvRecGroupDetails3 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details31;
      TextView tvRecGroupDetails31 = rootView.findViewById(id);
      if (tvRecGroupDetails31 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details4;
      TextView tvRecGroupDetails4 = rootView.findViewById(id);
      if (tvRecGroupDetails4 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details41;
      TextView tvRecGroupDetails41 = rootView.findViewById(id);
      if (tvRecGroupDetails41 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details5;
      TextView tvRecGroupDetails5 = rootView.findViewById(id);
      if (tvRecGroupDetails5 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details51;
      TextView tvRecGroupDetails51 = rootView.findViewById(id);
      if (tvRecGroupDetails51 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details6;
      TextView tvRecGroupDetails6 = rootView.findViewById(id);
      if (tvRecGroupDetails6 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details61;
      TextView tvRecGroupDetails61 = rootView.findViewById(id);
      if (tvRecGroupDetails61 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details7;
      TextView tvRecGroupDetails7 = rootView.findViewById(id);
      if (tvRecGroupDetails7 == null) {
        break missingId;
      }

      id = R.id.tv_rec_group_details71;
      TextView tvRecGroupDetails71 = rootView.findViewById(id);
      if (tvRecGroupDetails71 == null) {
        break missingId;
      }

      id = R.id.tvReservationCarTypeTopD;
      TextView tvReservationCarTypeTopD = rootView.findViewById(id);
      if (tvReservationCarTypeTopD == null) {
        break missingId;
      }

      id = R.id.tvReservationDisTopD;
      TextView tvReservationDisTopD = rootView.findViewById(id);
      if (tvReservationDisTopD == null) {
        break missingId;
      }

      id = R.id.tvReservationEndTopD;
      TextView tvReservationEndTopD = rootView.findViewById(id);
      if (tvReservationEndTopD == null) {
        break missingId;
      }

      id = R.id.tvReservationFeeTopD;
      TextView tvReservationFeeTopD = rootView.findViewById(id);
      if (tvReservationFeeTopD == null) {
        break missingId;
      }

      id = R.id.tvReservationStartTopD;
      TextView tvReservationStartTopD = rootView.findViewById(id);
      if (tvReservationStartTopD == null) {
        break missingId;
      }

      id = R.id.tvReservationTagTopD;
      TextView tvReservationTagTopD = rootView.findViewById(id);
      if (tvReservationTagTopD == null) {
        break missingId;
      }

      id = R.id.tvReservationTimeTopD;
      TextView tvReservationTimeTopD = rootView.findViewById(id);
      if (tvReservationTimeTopD == null) {
        break missingId;
      }

      id = R.id.v_bottom_view;
      // Any View subclass satisfies this lookup, so only absence, not the view's type, can make it
      // fail.
      View vBottomView = rootView.findViewById(id);
      if (vBottomView == null) {
        break missingId;
      }

      id = R.id.vReservationTopD;
      View vReservationTopD = rootView.findViewById(id);
      if (vReservationTopD == null) {
        break missingId;
      }

      // The cast cannot be checked earlier. A non-ConstraintLayout root passes all 37 lookups and
      // fails only here, with ClassCastException rather than the missing-view message.
      return new ItemGroupOrderDetailsBinding((ConstraintLayout) rootView, clAdd, clRecGroupDetails,
          ivLeft1, ivLeft2, ivRecGroupDetails1, ivRecGroupDetails2, ivReservationCarTypeTopD,
          ivReservationDisTopD, ivReservationEndTopD, ivReservationFeeTopD,
          ivReservationStartTopD, ivReservationTagTopD, ivRight1, ivRight2, tvRecGroupDetails1,
          tvRecGroupDetails11, tvRecGroupDetails2, tvRecGroupDetails21, tvRecGroupDetails3,
          tvRecGroupDetails31, tvRecGroupDetails4, tvRecGroupDetails41, tvRecGroupDetails5,
          tvRecGroupDetails51, tvRecGroupDetails6, tvRecGroupDetails61, tvRecGroupDetails7,
          tvRecGroupDetails71, tvReservationCarTypeTopD, tvReservationDisTopD, tvReservationEndTopD,
          tvReservationFeeTopD, tvReservationStartTopD, tvReservationTagTopD, tvReservationTimeTopD,
          vBottomView, vReservationTopD);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // reads like "Missing required view with ID: com.talnetra.qiangshengdriver:id/cl_add".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a lookup that returned null. A
    // NullPointerException is used for a missing view, distinct from the ClassCastException a
    // wrong view type produces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
