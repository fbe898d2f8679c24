/*
 * Binds the item_appeal_record layout, whose root is itself the clAppealItem container, to typed
 * fields. inflate builds the tree and passes its root to bind, which looks up the image, the three
 * text views and a plain view in that order. The binding is built only when all five are found;
 * otherwise bind throws a NullPointerException naming the first missing id.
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

public final class ItemAppealRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, because bind takes it from the root rather than from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout clAppealItem;

  @NonNull
  public final ImageView ivItemPenaltyRecord;

  @NonNull
  public final TextView tvItemAppealRecordReason;

  @NonNull
  public final TextView tvItemAppealRecordSecond;

  @NonNull
  public final TextView tvItemAppealRecordTitle;

  @NonNull
  public final View vItemAppealRecord;

  private ItemAppealRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppealItem, @NonNull ImageView ivItemPenaltyRecord,
      @NonNull TextView tvItemAppealRecordReason, @NonNull TextView tvItemAppealRecordSecond,
      @NonNull TextView tvItemAppealRecordTitle, @NonNull View vItemAppealRecord) {
    this.rootView = rootView;
    this.clAppealItem = clAppealItem;
    this.ivItemPenaltyRecord = ivItemPenaltyRecord;
    this.tvItemAppealRecordReason = tvItemAppealRecordReason;
    this.tvItemAppealRecordSecond = tvItemAppealRecordSecond;
    this.tvItemAppealRecordTitle = tvItemAppealRecordTitle;
    this.vItemAppealRecord = vItemAppealRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back for bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_appeal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check here: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout clAppealItem = (ConstraintLayout) rootView;

      // Ids in this layout are snake_case, so iv_item_penalty_record is the id behind
      // ivItemPenaltyRecord.
      id = R.id.iv_item_penalty_record;
      ImageView ivItemPenaltyRecord = (ImageView) rootView.findViewById(id);
      if (ivItemPenaltyRecord == null) {
        break missingId;
      }

      id = R.id.tv_item_appeal_record_reason;
      TextView tvItemAppealRecordReason = (TextView) rootView.findViewById(id);
      if (tvItemAppealRecordReason == null) {
        break missingId;
      }

      id = R.id.tv_item_appeal_record_second;
      TextView tvItemAppealRecordSecond = (TextView) rootView.findViewById(id);
      if (tvItemAppealRecordSecond == null) {
        break missingId;
      }

      id = R.id.tv_item_appeal_record_title;
      TextView tvItemAppealRecordTitle = (TextView) rootView.findViewById(id);
      if (tvItemAppealRecordTitle == null) {
        break missingId;
      }

      id = R.id.v_item_appeal_record;
      View vItemAppealRecord = rootView.findViewById(id);
      if (vItemAppealRecord == null) {
        break missingId;
      }

      return new ItemAppealRecordBinding((ConstraintLayout) rootView, clAppealItem,
          ivItemPenaltyRecord, tvItemAppealRecordReason, tvItemAppealRecordSecond,
          tvItemAppealRecordTitle, vItemAppealRecord);
    }
    // id still holds the last id tried, the one whose lookup returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
