/*
 * Holds typed references to the views of the fragment_near_by_stations layout: a RecyclerView, a
 * SwipeRefreshLayout, a LinearLayout and two TextViews, under a ConstraintLayout root. bind checks
 * five ids in order and throws a NullPointerException naming the first missing one. Otherwise it
 * builds the holder. Both inflate overloads create the tree and delegate to bind.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class FragmentNearByStationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNearByStations;

  @NonNull
  public final RecyclerView rlNearByStations;

  @NonNull
  public final SwipeRefreshLayout srlNearByStations;

  @NonNull
  public final TextView tvNearByStationsConpany;

  @NonNull
  public final TextView tvNearByStationsUseable;

  private FragmentNearByStationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNearByStations, @NonNull RecyclerView rlNearByStations,
      @NonNull SwipeRefreshLayout srlNearByStations, @NonNull TextView tvNearByStationsConpany,
      @NonNull TextView tvNearByStationsUseable) {
    this.rootView = rootView;
    this.llNearByStations = llNearByStations;
    this.rlNearByStations = rlNearByStations;
    this.srlNearByStations = srlNearByStations;
    this.tvNearByStationsConpany = tvNearByStationsConpany;
    this.tvNearByStationsUseable = tvNearByStationsUseable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. Attaching happens below only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_near_by_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByStationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it naming the missing view. For
      // example, if rlNearByStations is absent, the block exits with id = R.id.rlNearByStations
      // and skips the three checks after it.
      id = R.id.llNearByStations;
      LinearLayout llNearByStations = rootView.findViewById(id);
      if (llNearByStations == null) {
        break missingId;
      }

      id = R.id.rlNearByStations;
      RecyclerView rlNearByStations = rootView.findViewById(id);
      if (rlNearByStations == null) {
        break missingId;
      }

      id = R.id.srlNearByStations;
      // Here the SwipeRefreshLayout is a child of the root, so it is looked up and null-checked
      // like the other views.
      SwipeRefreshLayout srlNearByStations = rootView.findViewById(id);
      if (srlNearByStations == null) {
        break missingId;
      }

      id = R.id.tvNearByStationsConpany;
      TextView tvNearByStationsConpany = rootView.findViewById(id);
      if (tvNearByStationsConpany == null) {
        break missingId;
      }

      id = R.id.tvNearByStationsUseable;
      TextView tvNearByStationsUseable = rootView.findViewById(id);
      if (tvNearByStationsUseable == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentNearByStationsBinding((ConstraintLayout) rootView, llNearByStations,
          rlNearByStations, srlNearByStations, tvNearByStationsConpany, tvNearByStationsUseable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
