/*
 * Binds the activity_auth_vehicle_history layout, exposing a RecyclerView and a TextView under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which requires both views and
 * throws if either is absent.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityAuthVehicleHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAuthVehicleHistory;

  @NonNull
  public final TextView tvAuthVehicleHistoryEmpty;

  private ActivityAuthVehicleHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAuthVehicleHistory,
      @NonNull TextView tvAuthVehicleHistoryEmpty) {
    this.rootView = rootView;
    this.rvAuthVehicleHistory = rvAuthVehicleHistory;
    this.tvAuthVehicleHistoryEmpty = tvAuthVehicleHistoryEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthVehicleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_vehicle_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthVehicleHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.rvAuthVehicleHistory;
      // Held only as a RecyclerView; adapter and layout manager are not set by the binding, so the
      // caller must supply them before it shows items.
      RecyclerView rvAuthVehicleHistory = rootView.findViewById(id);
      if (rvAuthVehicleHistory == null) {
        break missingId;
      }

      id = R.id.tvAuthVehicleHistoryEmpty;
      TextView tvAuthVehicleHistoryEmpty = rootView.findViewById(id);
      if (tvAuthVehicleHistoryEmpty == null) {
        break missingId;
      }

      return new ActivityAuthVehicleHistoryBinding((LinearLayout) rootView, rvAuthVehicleHistory,
          tvAuthVehicleHistoryEmpty);
    }
    // Example: if the list is found but tvAuthVehicleHistoryEmpty is not, id holds
    // R.id.tvAuthVehicleHistoryEmpty and the message ends with id/tvAuthVehicleHistoryEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
