/*
 * Binds the item_auth_vehicle_history layout to typed fields: a LinearLayout root with an arrow
 * image, two nested LinearLayout containers, three text views and two plain views. Both inflate
 * overloads end in bind, which looks up these eight views in the listed order and builds the
 * binding only if all of them are found. A missing id ends the search at that view and raises a
 * NullPointerException carrying its resource name, so later views are not looked up.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemAuthVehicleHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthHistoryArrow;

  /**
   * Nested LinearLayouts inside the root; bind requires both ids to resolve to LinearLayout, or
   * the cast there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llAuthHistoryCard;

  @NonNull
  public final LinearLayout llAuthHistorySubmit;

  @NonNull
  public final TextView tvAuthHistoryAuditTime;

  @NonNull
  public final TextView tvAuthHistorySubmitTime;

  @NonNull
  public final TextView tvAuthHistoryTitle;

  /**
   * Plain View fields; bind does not cast them, so any view type under these ids binds.
   */
  @NonNull
  public final View viewAuthHistoryDot2;

  @NonNull
  public final View viewAuthHistoryLine;

  private ItemAuthVehicleHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthHistoryArrow, @NonNull LinearLayout llAuthHistoryCard,
      @NonNull LinearLayout llAuthHistorySubmit, @NonNull TextView tvAuthHistoryAuditTime,
      @NonNull TextView tvAuthHistorySubmitTime, @NonNull TextView tvAuthHistoryTitle,
      @NonNull View viewAuthHistoryDot2, @NonNull View viewAuthHistoryLine) {
    this.rootView = rootView;
    this.ivAuthHistoryArrow = ivAuthHistoryArrow;
    this.llAuthHistoryCard = llAuthHistoryCard;
    this.llAuthHistorySubmit = llAuthHistorySubmit;
    this.tvAuthHistoryAuditTime = tvAuthHistoryAuditTime;
    this.tvAuthHistorySubmitTime = tvAuthHistorySubmitTime;
    this.tvAuthHistoryTitle = tvAuthHistoryTitle;
    this.viewAuthHistoryDot2 = viewAuthHistoryDot2;
    this.viewAuthHistoryLine = viewAuthHistoryLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. When attachToParent is true the
    // root is then added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_vehicle_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthVehicleHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The block is left by break on the first null lookup, which leaves id set to that view's id
      // for the message below.
      id = R.id.ivAuthHistoryArrow;
      ImageView ivAuthHistoryArrow = (ImageView) rootView.findViewById(id);
      if (ivAuthHistoryArrow == null) {
        break missingId;
      }

      id = R.id.llAuthHistoryCard;
      LinearLayout llAuthHistoryCard = (LinearLayout) rootView.findViewById(id);
      if (llAuthHistoryCard == null) {
        break missingId;
      }

      id = R.id.llAuthHistorySubmit;
      LinearLayout llAuthHistorySubmit = (LinearLayout) rootView.findViewById(id);
      if (llAuthHistorySubmit == null) {
        break missingId;
      }

      id = R.id.tvAuthHistoryAuditTime;
      TextView tvAuthHistoryAuditTime = (TextView) rootView.findViewById(id);
      if (tvAuthHistoryAuditTime == null) {
        break missingId;
      }

      id = R.id.tvAuthHistorySubmitTime;
      TextView tvAuthHistorySubmitTime = (TextView) rootView.findViewById(id);
      if (tvAuthHistorySubmitTime == null) {
        break missingId;
      }

      id = R.id.tvAuthHistoryTitle;
      TextView tvAuthHistoryTitle = (TextView) rootView.findViewById(id);
      if (tvAuthHistoryTitle == null) {
        break missingId;
      }

      id = R.id.viewAuthHistoryDot2;
      View viewAuthHistoryDot2 = rootView.findViewById(id);
      if (viewAuthHistoryDot2 == null) {
        break missingId;
      }

      id = R.id.viewAuthHistoryLine;
      View viewAuthHistoryLine = rootView.findViewById(id);
      if (viewAuthHistoryLine == null) {
        break missingId;
      }

      // Only reached once all eight lookups succeed; the root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ItemAuthVehicleHistoryBinding((LinearLayout) rootView, ivAuthHistoryArrow,
          llAuthHistoryCard, llAuthHistorySubmit, tvAuthHistoryAuditTime, tvAuthHistorySubmitTime,
          tvAuthHistoryTitle, viewAuthHistoryDot2, viewAuthHistoryLine);
    }
    // For instance, a layout without viewAuthHistoryLine passes the first seven checks, breaks on
    // the eighth, and reports the resource name of R.id.viewAuthHistoryLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
