/*
 * Holds typed references to the views of the fragment_near_by_station layout, which has a
 * ConstraintLayout root containing a MapView, a ChargeMapBottomView, a LinearLayout, an ImageView
 * and two TextViews. bind looks up the six required children by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it passes them all to the
 * private constructor. The inflate overloads only create the tree and hand its root to bind.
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

import com.amap.api.maps.MapView;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.quicktype.ChargeMapBottomView;

public final class FragmentNearByStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChargeMapBottomView cbvChargeMapFm;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final LinearLayout llNearByStations;

  /**
   * The map view is only stored here. Nothing in this class forwards lifecycle calls to it, so the
   * owner of the binding must make them.
   */
  @NonNull
  public final MapView mapFrgmentWork;

  @NonNull
  public final TextView tvNearByStationsConpanyQuick;

  @NonNull
  public final TextView tvNearByStationsUseableQuick;

  private FragmentNearByStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChargeMapBottomView cbvChargeMapFm, @NonNull ImageView ivMyLocation,
      @NonNull LinearLayout llNearByStations, @NonNull MapView mapFrgmentWork,
      @NonNull TextView tvNearByStationsConpanyQuick,
      @NonNull TextView tvNearByStationsUseableQuick) {
    this.rootView = rootView;
    this.cbvChargeMapFm = cbvChargeMapFm;
    this.ivMyLocation = ivMyLocation;
    this.llNearByStations = llNearByStations;
    this.mapFrgmentWork = mapFrgmentWork;
    this.tvNearByStationsConpanyQuick = tvNearByStationsConpanyQuick;
    this.tvNearByStationsUseableQuick = tvNearByStationsUseableQuick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root. A non-null parent still supplies the
    // layout params for it.
    View root = inflater.inflate(R.layout.fragment_near_by_station, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the exception names when several are missing. cbvChargeMapFm
      // is checked first, so its absence hides any later gaps.
      id = R.id.cbvChargeMapFm;
      ChargeMapBottomView cbvChargeMapFm = rootView.findViewById(id);
      if (cbvChargeMapFm == null) {
        break missingId;
      }

      id = R.id.ivMyLocation;
      ImageView ivMyLocation = rootView.findViewById(id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.llNearByStations;
      LinearLayout llNearByStations = rootView.findViewById(id);
      if (llNearByStations == null) {
        break missingId;
      }

      id = R.id.mapFrgmentWork;
      // Assigning the lookup to MapView casts it, so a different view type under this id throws
      // ClassCastException instead of reaching the null check.
      MapView mapFrgmentWork = rootView.findViewById(id);
      if (mapFrgmentWork == null) {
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

      // Reached only when all six lookups returned non-null. The root cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNearByStationBinding((ConstraintLayout) rootView, cbvChargeMapFm,
          ivMyLocation, llNearByStations, mapFrgmentWork, tvNearByStationsConpanyQuick,
          tvNearByStationsUseableQuick);
    }
    // Converts the last assigned id, the one that was not found, into its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
