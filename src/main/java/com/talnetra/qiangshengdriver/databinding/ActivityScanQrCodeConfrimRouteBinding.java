/*
 * Binds the activity_scan_qr_code_confrim_route layout. inflate creates the tree, and bind takes
 * the root itself as a ConstraintLayout, looks up twelve more views beneath it and builds the
 * binding. Unlike lookups of child views, clMain is not searched for by id: it is the root view,
 * so the clMain and rootView fields refer to the same object. A missing id makes bind throw a
 * NullPointerException naming the first id not found.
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

import com.talnetra.qiangshengdriver.R;

public final class ActivityScanQrCodeConfrimRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root, so changes made through either are
   * visible through the other.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvNoConfirm;

  @NonNull
  public final TextView tvServiceNo;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private and called only from bind, once all twelve child lookups have produced non-null views.
   */
  private ActivityScanQrCodeConfrimRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llContent, @NonNull TextView tvCarNo, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmTitle, @NonNull TextView tvCountDown,
      @NonNull TextView tvDriverName, @NonNull TextView tvEndPoint, @NonNull TextView tvNoConfirm,
      @NonNull TextView tvServiceNo, @NonNull TextView tvStartPoint, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivQrCode = ivQrCode;
    this.llContent = llContent;
    this.tvCarNo = tvCarNo;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvCountDown = tvCountDown;
    this.tvDriverName = tvDriverName;
    this.tvEndPoint = tvEndPoint;
    this.tvNoConfirm = tvNoConfirm;
    this.tvServiceNo = tvServiceNo;
    this.tvStartPoint = tvStartPoint;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the root as ConstraintLayout, the same instance held in clMain.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, leaving placement of the returned root to the caller.
   */
  @NonNull
  public static ActivityScanQrCodeConfrimRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeConfrimRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached by the inflater, so root is the layout's
    // own root view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan_qr_code_confrim_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeConfrimRouteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any findViewById runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Lookups proceed from the QR image through the text views in field order. If tv_count_down
      // and tv_end_point were both absent, the break fires at tv_count_down and only that id is
      // reported.
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = rootView.findViewById(id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = rootView.findViewById(id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_end_point;
      TextView tvEndPoint = rootView.findViewById(id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_no_confirm;
      TextView tvNoConfirm = rootView.findViewById(id);
      if (tvNoConfirm == null) {
        break missingId;
      }

      id = R.id.tv_service_no;
      TextView tvServiceNo = rootView.findViewById(id);
      if (tvServiceNo == null) {
        break missingId;
      }

      id = R.id.tv_start_point;
      TextView tvStartPoint = rootView.findViewById(id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as clMain, both cast from the same view.
      return new ActivityScanQrCodeConfrimRouteBinding((ConstraintLayout) rootView, clMain,
          ivQrCode, llContent, tvCarNo, tvConfirm, tvConfirmTitle, tvCountDown, tvDriverName,
          tvEndPoint, tvNoConfirm, tvServiceNo, tvStartPoint, tvStartTime);
    }
    // The failing id becomes its resource name for the message. If the id resource did not exist,
    // getResourceName would throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
