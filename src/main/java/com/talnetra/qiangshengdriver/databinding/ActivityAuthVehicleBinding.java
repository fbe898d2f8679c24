/*
 * Binds the activity_auth_vehicle layout: three ImageViews, two nested LinearLayouts and four
 * TextViews are resolved by id and held in final public fields next to the LinearLayout root.
 * inflate builds the tree and forwards it to bind, and bind also accepts a tree inflated
 * elsewhere. bind checks the nine lookups in declaration order and constructs the object only when
 * all are found, so callers can use every field without null checks.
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

public final class ActivityAuthVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthVehicleAuditState;

  @NonNull
  public final ImageView ivAuthVehiclePassed;

  @NonNull
  public final ImageView ivAuthVehiclePhoto;

  @NonNull
  public final LinearLayout llAuthVehicleAuditGroup;

  @NonNull
  public final LinearLayout llAuthVehicleSteps;

  @NonNull
  public final TextView tvAuthVehicleCarNo;

  @NonNull
  public final TextView tvAuthVehicleHistory;

  @NonNull
  public final TextView tvAuthVehiclePending;

  @NonNull
  public final TextView tvAuthVehicleType;

  /**
   * Takes the root plus nine views, all supplied by bind after its checks. Adding a view to the
   * layout means a new field, parameter, assignment, lookup and constructor argument.
   */
  private ActivityAuthVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthVehicleAuditState, @NonNull ImageView ivAuthVehiclePassed,
      @NonNull ImageView ivAuthVehiclePhoto, @NonNull LinearLayout llAuthVehicleAuditGroup,
      @NonNull LinearLayout llAuthVehicleSteps, @NonNull TextView tvAuthVehicleCarNo,
      @NonNull TextView tvAuthVehicleHistory, @NonNull TextView tvAuthVehiclePending,
      @NonNull TextView tvAuthVehicleType) {
    this.rootView = rootView;
    this.ivAuthVehicleAuditState = ivAuthVehicleAuditState;
    this.ivAuthVehiclePassed = ivAuthVehiclePassed;
    this.ivAuthVehiclePhoto = ivAuthVehiclePhoto;
    this.llAuthVehicleAuditGroup = llAuthVehicleAuditGroup;
    this.llAuthVehicleSteps = llAuthVehicleSteps;
    this.tvAuthVehicleCarNo = tvAuthVehicleCarNo;
    this.tvAuthVehicleHistory = tvAuthVehicleHistory;
    this.tvAuthVehiclePending = tvAuthVehiclePending;
    this.tvAuthVehicleType = tvAuthVehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the branch below, so bind
    // always receives the layout's own root. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_auth_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, which is what lets the code after the block
      // name the view that failed.
      id = R.id.ivAuthVehicleAuditState;
      ImageView ivAuthVehicleAuditState = rootView.findViewById(id);
      if (ivAuthVehicleAuditState == null) {
        break missingId;
      }

      id = R.id.ivAuthVehiclePassed;
      ImageView ivAuthVehiclePassed = rootView.findViewById(id);
      if (ivAuthVehiclePassed == null) {
        break missingId;
      }

      id = R.id.ivAuthVehiclePhoto;
      ImageView ivAuthVehiclePhoto = rootView.findViewById(id);
      if (ivAuthVehiclePhoto == null) {
        break missingId;
      }

      id = R.id.llAuthVehicleAuditGroup;
      LinearLayout llAuthVehicleAuditGroup = rootView.findViewById(id);
      if (llAuthVehicleAuditGroup == null) {
        break missingId;
      }

      id = R.id.llAuthVehicleSteps;
      LinearLayout llAuthVehicleSteps = rootView.findViewById(id);
      if (llAuthVehicleSteps == null) {
        break missingId;
      }

      id = R.id.tvAuthVehicleCarNo;
      TextView tvAuthVehicleCarNo = rootView.findViewById(id);
      if (tvAuthVehicleCarNo == null) {
        break missingId;
      }

      id = R.id.tvAuthVehicleHistory;
      TextView tvAuthVehicleHistory = rootView.findViewById(id);
      if (tvAuthVehicleHistory == null) {
        break missingId;
      }

      id = R.id.tvAuthVehiclePending;
      TextView tvAuthVehiclePending = rootView.findViewById(id);
      if (tvAuthVehiclePending == null) {
        break missingId;
      }

      id = R.id.tvAuthVehicleType;
      TextView tvAuthVehicleType = rootView.findViewById(id);
      if (tvAuthVehicleType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. If the layout's top view changes type,
      // getRoot's return type and this cast must change with it.
      return new ActivityAuthVehicleBinding((LinearLayout) rootView, ivAuthVehicleAuditState,
          ivAuthVehiclePassed, ivAuthVehiclePhoto, llAuthVehicleAuditGroup, llAuthVehicleSteps,
          tvAuthVehicleCarNo, tvAuthVehicleHistory, tvAuthVehiclePending, tvAuthVehicleType);
    }
    // Example: with the three images and two groups found but tvAuthVehicleCarNo missing, id holds
    // R.id.tvAuthVehicleCarNo and the message ends with id/tvAuthVehicleCarNo. The three TextViews
    // after it are not checked in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
