/*
 * Wraps the group reservation order layout and keeps typed references to its confirm button,
 * details container, list, toolbar and two text views. inflate builds the tree from
 * R.layout.activity_group_reservation_order and passes it to bind, which can also be called on a
 * tree inflated elsewhere. bind resolves all six children in a fixed order. It either returns an
 * instance with every field set or throws naming the first missing id.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityGroupReservationOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGroupDetailsConfirm;

  @NonNull
  public final ConstraintLayout clReservationGroupDetails;

  @NonNull
  public final RecyclerView rvGroupRecDetails;

  @NonNull
  public final CustomToolBar toolBarGroupRevOrder;

  @NonNull
  public final TextView tvGroupDetailsTitle;

  @NonNull
  public final TextView tvReservationGroupDetailseTime;

  private ActivityGroupReservationOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGroupDetailsConfirm,
      @NonNull ConstraintLayout clReservationGroupDetails, @NonNull RecyclerView rvGroupRecDetails,
      @NonNull CustomToolBar toolBarGroupRevOrder, @NonNull TextView tvGroupDetailsTitle,
      @NonNull TextView tvReservationGroupDetailseTime) {
    this.rootView = rootView;
    this.btnGroupDetailsConfirm = btnGroupDetailsConfirm;
    this.clReservationGroupDetails = clReservationGroupDetails;
    this.rvGroupRecDetails = rvGroupRecDetails;
    this.toolBarGroupRevOrder = toolBarGroupRevOrder;
    this.tvGroupDetailsTitle = tvGroupDetailsTitle;
    this.tvReservationGroupDetailseTime = tvReservationGroupDetailseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupReservationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is not
    // attached anywhere. The caller places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupReservationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_reservation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupReservationOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break from this block skips the constructor and falls through to the throw below, so no
    // instance is built from a partial set of views.
    missingId: {
      id = R.id.btn_group_details_confirm;
      MaterialButton btnGroupDetailsConfirm = rootView.findViewById(id);
      if (btnGroupDetailsConfirm == null) {
        break missingId;
      }

      id = R.id.cl_reservation_group_details;
      ConstraintLayout clReservationGroupDetails = rootView.findViewById(id);
      if (clReservationGroupDetails == null) {
        break missingId;
      }

      id = R.id.rv_group_rec_details;
      RecyclerView rvGroupRecDetails = rootView.findViewById(id);
      if (rvGroupRecDetails == null) {
        break missingId;
      }

      id = R.id.tool_bar_group_rev_order;
      CustomToolBar toolBarGroupRevOrder = rootView.findViewById(id);
      if (toolBarGroupRevOrder == null) {
        break missingId;
      }

      id = R.id.tv_group_details_title;
      TextView tvGroupDetailsTitle = rootView.findViewById(id);
      if (tvGroupDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_reservation_group_detailse_time;
      TextView tvReservationGroupDetailseTime = rootView.findViewById(id);
      if (tvReservationGroupDetailseTime == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for by id, so bind requires a
      // ConstraintLayout root. The six children may sit anywhere beneath it, since findViewById
      // searches the whole subtree.
      return new ActivityGroupReservationOrderBinding((ConstraintLayout) rootView,
          btnGroupDetailsConfirm, clReservationGroupDetails, rvGroupRecDetails, toolBarGroupRevOrder,
          tvGroupDetailsTitle, tvReservationGroupDetailseTime);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing title
    // view yields a message ending in id/tv_group_details_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
