/*
 * Binds the two ID-bearing views of R.layout.activity_charge_card, a RecyclerView and a
 * CustomToolBar, under a ConstraintLayout root. inflate creates the layout and calls bind. bind
 * finds the RecyclerView first and then the toolbar, building the binding only when both exist and
 * otherwise throwing with the missing view's resource name.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityChargeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChargeCard;

  @NonNull
  public final CustomToolBar toolbarChargeCard;

  private ActivityChargeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChargeCard, @NonNull CustomToolBar toolbarChargeCard) {
    this.rootView = rootView;
    this.rvChargeCard = rvChargeCard;
    this.toolbarChargeCard = toolbarChargeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the view is inflated unattached
   * and then added with parent.addView.
   */
  @NonNull
  public static ActivityChargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCardBinding bind(@NonNull View rootView) {
    int id;
    // If rv_charge_card is missing, the block is left at once and the toolbar is never looked up,
    // so the message names rv_charge_card even when both views are absent.
    missingId: {
      id = R.id.rv_charge_card;
      RecyclerView rvChargeCard = rootView.findViewById(id);
      if (rvChargeCard == null) {
        break missingId;
      }

      id = R.id.toolbar_charge_card;
      CustomToolBar toolbarChargeCard = rootView.findViewById(id);
      if (toolbarChargeCard == null) {
        break missingId;
      }

      return new ActivityChargeCardBinding((ConstraintLayout) rootView, rvChargeCard,
          toolbarChargeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
