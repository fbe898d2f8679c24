/*
 * Wraps the item_separate_daylily layout in an object that holds direct references to its root
 * ConstraintLayout, two ImageViews, nine TextViews and one plain View. Callers either call
 * inflate, which builds the view tree and passes it to bind, or call bind on a tree they already
 * have. bind looks up every child by ID in a fixed order and either returns a fully populated
 * instance or throws, so a returned binding never carries a null field. The object keeps no other
 * state, and the view hierarchy itself belongs to whatever container the root ends up in.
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

public final class ItemSeparateDaylilyBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed by a cast. The layout's top element
   * therefore has to be a ConstraintLayout, or bind fails with ClassCastException after all child
   * lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once from a successful lookup in bind and is final, so
   * holders of the binding can read it without null checks.
   */
  @NonNull
  public final ImageView ivItemSeparateDaylily1;

  @NonNull
  public final ImageView ivItemSeparateDaylily2;

  @NonNull
  public final TextView tvItemSeparateDaylily1;

  @NonNull
  public final TextView tvItemSeparateDaylily2;

  @NonNull
  public final TextView tvItemSeparateDaylily3;

  @NonNull
  public final TextView tvItemSeparateDaylily4;

  @NonNull
  public final TextView tvItemSeparateDaylily5;

  @NonNull
  public final TextView tvItemSeparateDaylily6;

  @NonNull
  public final TextView tvItemSeparateDaylily7;

  @NonNull
  public final TextView tvItemSeparateDaylily8;

  @NonNull
  public final TextView tvItemSeparateDaylily9;

  @NonNull
  public final View vItemSeparateDaylily;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every argument
   * has already passed its null check there.
   */
  private ItemSeparateDaylilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSeparateDaylily1, @NonNull ImageView ivItemSeparateDaylily2,
      @NonNull TextView tvItemSeparateDaylily1, @NonNull TextView tvItemSeparateDaylily2,
      @NonNull TextView tvItemSeparateDaylily3, @NonNull TextView tvItemSeparateDaylily4,
      @NonNull TextView tvItemSeparateDaylily5, @NonNull TextView tvItemSeparateDaylily6,
      @NonNull TextView tvItemSeparateDaylily7, @NonNull TextView tvItemSeparateDaylily8,
      @NonNull TextView tvItemSeparateDaylily9, @NonNull View vItemSeparateDaylily) {
    this.rootView = rootView;
    this.ivItemSeparateDaylily1 = ivItemSeparateDaylily1;
    this.ivItemSeparateDaylily2 = ivItemSeparateDaylily2;
    this.tvItemSeparateDaylily1 = tvItemSeparateDaylily1;
    this.tvItemSeparateDaylily2 = tvItemSeparateDaylily2;
    this.tvItemSeparateDaylily3 = tvItemSeparateDaylily3;
    this.tvItemSeparateDaylily4 = tvItemSeparateDaylily4;
    this.tvItemSeparateDaylily5 = tvItemSeparateDaylily5;
    this.tvItemSeparateDaylily6 = tvItemSeparateDaylily6;
    this.tvItemSeparateDaylily7 = tvItemSeparateDaylily7;
    this.tvItemSeparateDaylily8 = tvItemSeparateDaylily8;
    this.tvItemSeparateDaylily9 = tvItemSeparateDaylily9;
    this.vItemSeparateDaylily = vItemSeparateDaylily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeparateDaylilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and no parent converts its
    // layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeparateDaylilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build layout
    // params for the root, and attaching is done separately below. Passing attachToParent as true
    // with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_separate_daylily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemSeparateDaylilyBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the ID just
    // tried. The code after the block therefore reports the first missing view in the order
    // written below, and the views already found are dropped.
    missingId: {
      id = R.id.iv_item_separate_daylily1;
      ImageView ivItemSeparateDaylily1 = rootView.findViewById(id);
      if (ivItemSeparateDaylily1 == null) {
        break missingId;
      }

      id = R.id.iv_item_separate_daylily2;
      ImageView ivItemSeparateDaylily2 = rootView.findViewById(id);
      if (ivItemSeparateDaylily2 == null) {
        break missingId;
      }

      id = R.id.tv_item_separate_daylily1;
      TextView tvItemSeparateDaylily1 = rootView.findViewById(id);
      if (tvItemSeparateDaylily1 == null) {
        break missingId;
      }

      id = R.id.tv_item_separate_daylily2;
      TextView tvItemSeparateDaylily2 = rootView.findViewById(id);
      if (tvItemSeparateDaylily2 == null) {
        break missingId;
      }

      id = R.id.tv_item_separate_daylily3;
      TextView tvItemSeparateDaylily3 = rootView.findViewById(id);
      if (tvItemSeparateDaylily3 == null) {
        break missingId;
      }

      id = R.id.tv_item_separate_daylily4;
      TextView tvItemSeparateDaylily4 = rootView.findViewById(id);
      if (tvItemSeparateDaylily4 == null) {
        break missingId;
      }

      id = R.id.tv_item_separate_daylily5;
      TextView tvItemSeparateDaylily5 = rootView.findViewById(id);
      if (tvItemSeparateDaylily5 == null) {
        break missingId;
      }

      id = R.id.tv_item_separate_daylily6;
      TextView tvItemSeparateDaylily6 = rootView.findViewById(id);
      if (tvItemSeparateDaylily6 == null) {
        break missingId;
      }

      id = R.id.tv_item_separate_daylily7;
      TextView tvItemSeparateDaylily7 = rootView.findViewById(id);
      if (tvItemSeparateDaylily7 == null) {
        break missingId;
      }

      id = R.id.tv_item_separate_daylily8;
      TextView tvItemSeparateDaylily8 = rootView.findViewById(id);
      if (tvItemSeparateDaylily8 == null) {
        break missingId;
      }

      id = R.id.tv_item_separate_daylily9;
      TextView tvItemSeparateDaylily9 = rootView.findViewById(id);
      if (tvItemSeparateDaylily9 == null) {
        break missingId;
      }

      id = R.id.v_item_separate_daylily;
      View vItemSeparateDaylily = rootView.findViewById(id);
      if (vItemSeparateDaylily == null) {
        break missingId;
      }

      return new ItemSeparateDaylilyBinding((ConstraintLayout) rootView, ivItemSeparateDaylily1,
          ivItemSeparateDaylily2, tvItemSeparateDaylily1, tvItemSeparateDaylily2,
          tvItemSeparateDaylily3, tvItemSeparateDaylily4, tvItemSeparateDaylily5,
          tvItemSeparateDaylily6, tvItemSeparateDaylily7, tvItemSeparateDaylily8,
          tvItemSeparateDaylily9, vItemSeparateDaylily);
    }
    // getResourceName yields a package:type/entry string, so if only the last lookup fails, the
    // message ends with id/v_item_separate_daylily.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
