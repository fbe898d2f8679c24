/*
 * Gives typed, non-null handles to the views of the charge-more-service layout, so an activity can
 * reach them without its own lookups. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind directly on a root that is already inflated.
 * bind finds every child by ID and builds the instance only when all of them are present;
 * otherwise it throws. Adding or removing a view in the layout needs matching edits to the fields,
 * the constructor and bind.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityChargeMoreServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPayStatusBack;

  @NonNull
  public final ConstraintLayout clPaying;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to each view it references in the
   * layout.
   */
  @NonNull
  public final Group groupBuyCard;

  @NonNull
  public final Group groupSaleCard;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final RecyclerView rvBuyCard;

  @NonNull
  public final RecyclerView rvSaleCard;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final CustomToolBar toolbar1;

  @NonNull
  public final TextView tvBuyCardTitle;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvSaleCardTitle;

  @NonNull
  public final View vBuyCardTitle;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vSaleCardTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments are positional, so their
   * order here must match the call at the end of bind.
   */
  private ActivityChargeMoreServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPayStatusBack, @NonNull ConstraintLayout clPaying,
      @NonNull Group groupBuyCard, @NonNull Group groupSaleCard, @NonNull ImageView ivPayStatus,
      @NonNull RecyclerView rvBuyCard, @NonNull RecyclerView rvSaleCard,
      @NonNull CustomToolBar toolbar, @NonNull CustomToolBar toolbar1,
      @NonNull TextView tvBuyCardTitle, @NonNull TextView tvPayStatus,
      @NonNull TextView tvSaleCardTitle, @NonNull View vBuyCardTitle, @NonNull View vCenter,
      @NonNull View vSaleCardTitle) {
    this.rootView = rootView;
    this.btPayStatusBack = btPayStatusBack;
    this.clPaying = clPaying;
    this.groupBuyCard = groupBuyCard;
    this.groupSaleCard = groupSaleCard;
    this.ivPayStatus = ivPayStatus;
    this.rvBuyCard = rvBuyCard;
    this.rvSaleCard = rvSaleCard;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.tvBuyCardTitle = tvBuyCardTitle;
    this.tvPayStatus = tvPayStatus;
    this.tvSaleCardTitle = tvSaleCardTitle;
    this.vBuyCardTitle = vBuyCardTitle;
    this.vCenter = vCenter;
    this.vSaleCardTitle = vSaleCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed because inflate with true would return the parent instead of the
    // layout's root, and bind needs that root. The parent still supplies layout params, and
    // attaching happens just below.
    View root = inflater.inflate(R.layout.activity_charge_more_service, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeMoreServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each found view falls through to the next lookup; a break skips the return and reaches the
    // throw below.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID of the view that was
      // not found. For example, if ivPayStatus is absent, id is R.id.ivPayStatus when the throw
      // runs.
      id = R.id.btPayStatusBack;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // throws ClassCastException if the view with this ID is of another type.
      AppCompatButton btPayStatusBack = rootView.findViewById(id);
      if (btPayStatusBack == null) {
        break missingId;
      }

      id = R.id.clPaying;
      ConstraintLayout clPaying = rootView.findViewById(id);
      if (clPaying == null) {
        break missingId;
      }

      id = R.id.groupBuyCard;
      Group groupBuyCard = rootView.findViewById(id);
      if (groupBuyCard == null) {
        break missingId;
      }

      id = R.id.groupSaleCard;
      Group groupSaleCard = rootView.findViewById(id);
      if (groupSaleCard == null) {
        break missingId;
      }

      id = R.id.ivPayStatus;
      ImageView ivPayStatus = rootView.findViewById(id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.rvBuyCard;
      RecyclerView rvBuyCard = rootView.findViewById(id);
      if (rvBuyCard == null) {
        break missingId;
      }

      id = R.id.rvSaleCard;
      RecyclerView rvSaleCard = rootView.findViewById(id);
      if (rvSaleCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      CustomToolBar toolbar1 = rootView.findViewById(id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.tvBuyCardTitle;
      TextView tvBuyCardTitle = rootView.findViewById(id);
      if (tvBuyCardTitle == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvSaleCardTitle;
      TextView tvSaleCardTitle = rootView.findViewById(id);
      if (tvSaleCardTitle == null) {
        break missingId;
      }

      id = R.id.v_buy_card_title;
      View vBuyCardTitle = rootView.findViewById(id);
      if (vBuyCardTitle == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_sale_card_title;
      View vSaleCardTitle = rootView.findViewById(id);
      if (vSaleCardTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout, else it throws
      // ClassCastException. It is reached only once all lookups have succeeded.
      return new ActivityChargeMoreServiceBinding((ConstraintLayout) rootView, btPayStatusBack,
          clPaying, groupBuyCard, groupSaleCard, ivPayStatus, rvBuyCard, rvSaleCard, toolbar,
          toolbar1, tvBuyCardTitle, tvPayStatus, tvSaleCardTitle, vBuyCardTitle, vCenter,
          vSaleCardTitle);
    }
    // The numeric ID is turned into its full resource name for the message, so the report names
    // the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
