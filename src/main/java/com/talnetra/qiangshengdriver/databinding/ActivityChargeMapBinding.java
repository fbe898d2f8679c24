/*
 * Binds the six ID-bearing views of R.layout.activity_charge_map, among them a
 * ChargeMapBottomView, a CustomToolBar and two TextViews, under a ConstraintLayout root. inflate
 * produces the view tree and passes it to bind. bind resolves the IDs one after another and
 * constructs the binding only when every one resolves. A missing view stops the search and raises
 * NullPointerException naming that ID, so callers never receive a binding with an absent field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.quicktype.ChargeMapBottomView;

public final class ActivityChargeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChargeMapBottomView cbvChargeMap;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final LinearLayout llNearByStations;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvNearByStationsConpanyQuick;

  @NonNull
  public final TextView tvNearByStationsUseableQuick;

  /**
   * Private; reached only from bind once all six lookups have returned non-null.
   */
  private ActivityChargeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChargeMapBottomView cbvChargeMap, @NonNull ImageView ivMyLocation,
      @NonNull LinearLayout llNearByStations, @NonNull CustomToolBar toolbar,
      @NonNull TextView tvNearByStationsConpanyQuick,
      @NonNull TextView tvNearByStationsUseableQuick) {
    this.rootView = rootView;
    this.cbvChargeMap = cbvChargeMap;
    this.ivMyLocation = ivMyLocation;
    this.llNearByStations = llNearByStations;
    this.toolbar = toolbar;
    this.tvNearByStationsConpanyQuick = tvNearByStationsConpanyQuick;
    this.tvNearByStationsUseableQuick = tvNearByStationsUseableQuick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done afterwards so that bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_charge_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbv_charge_map;
      // The view at this ID must be a ChargeMapBottomView. The result is cast on assignment, so a
      // type mismatch throws ClassCastException instead of the missing-view error.
      ChargeMapBottomView cbvChargeMap = rootView.findViewById(id);
      if (cbvChargeMap == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = rootView.findViewById(id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.llNearByStations;
      LinearLayout llNearByStations = rootView.findViewById(id);
      if (llNearByStations == null) {
        break missingId;
      }

      // The charge screen's binding uses the same R.id.toolbar constant, but each bind searches
      // only the tree it is given.
      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNearByStationsConpanyQuick;
      TextView tvNearByStationsConpanyQuick = rootView.findViewById(id);
      if (tvNearByStationsConpanyQuick == null) {
        break missingId;
      }

      id = R.id.tvNearByStationsUseableQuick;
      TextView tvNearByStationsUseableQuick = rootView.findViewById(id);
      if (tvNearByStationsUseableQuick == null) {
        break missingId;
      }

      return new ActivityChargeMapBinding((ConstraintLayout) rootView, cbvChargeMap, ivMyLocation,
          llNearByStations, toolbar, tvNearByStationsConpanyQuick, tvNearByStationsUseableQuick);
    }
    // For example, if only tvNearByStationsUseableQuick is absent, the first five lookups succeed
    // and the message ends with id/tvNearByStationsUseableQuick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
