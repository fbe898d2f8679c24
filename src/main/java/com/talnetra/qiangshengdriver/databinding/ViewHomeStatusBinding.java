/*
 * Binds the view_home_status layout: a ConstraintLayout root holding 27 bound children. These are
 * a ConstraintLayout, a LinearLayout, a CoreDriverItemView, an ImageView, a RecyclerView, a
 * GradientTextView and 21 plain TextViews. Either inflate overload creates the tree and hands it
 * to bind, which looks up every child by id in a fixed order and builds the binding only if all
 * are found. Callers then read and update the views through the public final fields; the binding
 * holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.CoreDriverItemView;
import com.talnetra.qiangshengdriver.common.widgets.GradientTextView;

/**
 * Component View for R.layout.view_home_status
 */
public final class ViewHomeStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id, so it is a descendant of the root and not the root itself.
   */
  @NonNull
  public final ConstraintLayout clViewHomeCounts;

  /**
   * Typed as CoreDriverItemView. The view at this id must be of that type, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CoreDriverItemView coreDriverView;

  @NonNull
  public final ImageView ivVStatusMiniDriver;

  @NonNull
  public final LinearLayout llVHomeStatus;

  /**
   * The binding only holds this reference. It sets no adapter or layout manager, so the caller
   * must do that.
   */
  @NonNull
  public final RecyclerView rvDriverTags;

  /**
   * Declared as GradientTextView rather than TextView, so the view at tvVStatus must be that type
   * or a subclass of it.
   */
  @NonNull
  public final GradientTextView tvVStatus;

  /**
   * The ten numbered text views are separate fields. bind looks them up in the order 0, 1, 10, 11,
   * 2, 21, 3, 31, 4, 41, and that order decides which missing id is reported first.
   */
  @NonNull
  public final TextView tvVStatus0;

  @NonNull
  public final TextView tvVStatus1;

  @NonNull
  public final TextView tvVStatus10;

  @NonNull
  public final TextView tvVStatus11;

  @NonNull
  public final TextView tvVStatus2;

  @NonNull
  public final TextView tvVStatus21;

  @NonNull
  public final TextView tvVStatus3;

  @NonNull
  public final TextView tvVStatus31;

  @NonNull
  public final TextView tvVStatus4;

  @NonNull
  public final TextView tvVStatus41;

  @NonNull
  public final TextView tvVStatusCarNumber;

  @NonNull
  public final TextView tvVStatusCustom;

  @NonNull
  public final TextView tvVStatusHeatMap;

  @NonNull
  public final TextView tvVStatusName;

  @NonNull
  public final TextView tvVStatusNotice;

  @NonNull
  public final TextView tvVStatusOrdersList;

  @NonNull
  public final TextView tvVStatusPhone;

  @NonNull
  public final TextView tvVStatusServiceCenter;

  @NonNull
  public final TextView tvVStatusServiceNo;

  @NonNull
  public final TextView tvVStatusVip;

  @NonNull
  public final TextView tvVStatusWallet;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null. The
   * body stores every reference as given.
   */
  private ViewHomeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewHomeCounts, @NonNull CoreDriverItemView coreDriverView,
      @NonNull ImageView ivVStatusMiniDriver, @NonNull LinearLayout llVHomeStatus,
      @NonNull RecyclerView rvDriverTags, @NonNull GradientTextView tvVStatus,
      @NonNull TextView tvVStatus0, @NonNull TextView tvVStatus1, @NonNull TextView tvVStatus10,
      @NonNull TextView tvVStatus11, @NonNull TextView tvVStatus2, @NonNull TextView tvVStatus21,
      @NonNull TextView tvVStatus3, @NonNull TextView tvVStatus31, @NonNull TextView tvVStatus4,
      @NonNull TextView tvVStatus41, @NonNull TextView tvVStatusCarNumber,
      @NonNull TextView tvVStatusCustom, @NonNull TextView tvVStatusHeatMap,
      @NonNull TextView tvVStatusName, @NonNull TextView tvVStatusNotice,
      @NonNull TextView tvVStatusOrdersList, @NonNull TextView tvVStatusPhone,
      @NonNull TextView tvVStatusServiceCenter, @NonNull TextView tvVStatusServiceNo,
      @NonNull TextView tvVStatusVip, @NonNull TextView tvVStatusWallet) {
    this.rootView = rootView;
    this.clViewHomeCounts = clViewHomeCounts;
    this.coreDriverView = coreDriverView;
    this.ivVStatusMiniDriver = ivVStatusMiniDriver;
    this.llVHomeStatus = llVHomeStatus;
    this.rvDriverTags = rvDriverTags;
    this.tvVStatus = tvVStatus;
    this.tvVStatus0 = tvVStatus0;
    this.tvVStatus1 = tvVStatus1;
    this.tvVStatus10 = tvVStatus10;
    this.tvVStatus11 = tvVStatus11;
    this.tvVStatus2 = tvVStatus2;
    this.tvVStatus21 = tvVStatus21;
    this.tvVStatus3 = tvVStatus3;
    this.tvVStatus31 = tvVStatus31;
    this.tvVStatus4 = tvVStatus4;
    this.tvVStatus41 = tvVStatus41;
    this.tvVStatusCarNumber = tvVStatusCarNumber;
    this.tvVStatusCustom = tvVStatusCustom;
    this.tvVStatusHeatMap = tvVStatusHeatMap;
    this.tvVStatusName = tvVStatusName;
    this.tvVStatusNotice = tvVStatusNotice;
    this.tvVStatusOrdersList = tvVStatusOrdersList;
    this.tvVStatusPhone = tvVStatusPhone;
    this.tvVStatusServiceCenter = tvVStatusServiceCenter;
    this.tvVStatusServiceNo = tvVStatusServiceNo;
    this.tvVStatusVip = tvVStatusVip;
    this.tvVStatusWallet = tvVStatusWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind. When inflate was called without attaching, this is
    // the view the caller must add to a container.
    return rootView;
  }

  @NonNull
  public static ViewHomeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters. Attaching is done by the addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump past the constructor call. Leaving
    // the block without returning means some required id was missing.
    missingId: {
      // The lookups stop at the first null. If clViewHomeCounts and tvVStatusWallet are both
      // absent, only the clViewHomeCounts id is reported and the other 26 lookups never run.
      id = R.id.clViewHomeCounts;
      ConstraintLayout clViewHomeCounts = rootView.findViewById(id);
      if (clViewHomeCounts == null) {
        break missingId;
      }

      id = R.id.core_driver_view;
      CoreDriverItemView coreDriverView = rootView.findViewById(id);
      if (coreDriverView == null) {
        break missingId;
      }

      id = R.id.iv_v_status_mini_driver;
      ImageView ivVStatusMiniDriver = rootView.findViewById(id);
      if (ivVStatusMiniDriver == null) {
        break missingId;
      }

      id = R.id.llVHomeStatus;
      LinearLayout llVHomeStatus = rootView.findViewById(id);
      if (llVHomeStatus == null) {
        break missingId;
      }

      id = R.id.rv_driver_tags;
      // Like every lookup here, findViewById searches the root and its descendants. A RecyclerView
      // placed outside the root's tree is therefore reported as missing.
      RecyclerView rvDriverTags = rootView.findViewById(id);
      if (rvDriverTags == null) {
        break missingId;
      }

      id = R.id.tvVStatus;
      GradientTextView tvVStatus = rootView.findViewById(id);
      if (tvVStatus == null) {
        break missingId;
      }

      id = R.id.tvVStatus0;
      TextView tvVStatus0 = rootView.findViewById(id);
      if (tvVStatus0 == null) {
        break missingId;
      }

      id = R.id.tvVStatus1;
      TextView tvVStatus1 = rootView.findViewById(id);
      if (tvVStatus1 == null) {
        break missingId;
      }

      id = R.id.tvVStatus10;
      TextView tvVStatus10 = rootView.findViewById(id);
      if (tvVStatus10 == null) {
        break missingId;
      }

      id = R.id.tvVStatus11;
      TextView tvVStatus11 = rootView.findViewById(id);
      if (tvVStatus11 == null) {
        break missingId;
      }

      id = R.id.tvVStatus2;
      TextView tvVStatus2 = rootView.findViewById(id);
      if (tvVStatus2 == null) {
        break missingId;
      }

      id = R.id.tvVStatus21;
      TextView tvVStatus21 = rootView.findViewById(id);
      if (tvVStatus21 == null) {
        break missingId;
      }

      id = R.id.tvVStatus3;
      TextView tvVStatus3 = rootView.findViewById(id);
      if (tvVStatus3 == null) {
        break missingId;
      }

      id = R.id.tvVStatus31;
      TextView tvVStatus31 = rootView.findViewById(id);
      if (tvVStatus31 == null) {
        break missingId;
      }

      id = R.id.tvVStatus4;
      TextView tvVStatus4 = rootView.findViewById(id);
      if (tvVStatus4 == null) {
        break missingId;
      }

      id = R.id.tvVStatus41;
      TextView tvVStatus41 = rootView.findViewById(id);
      if (tvVStatus41 == null) {
        break missingId;
      }

      id = R.id.tvVStatusCarNumber;
      TextView tvVStatusCarNumber = rootView.findViewById(id);
      if (tvVStatusCarNumber == null) {
        break missingId;
      }

      id = R.id.tvVStatusCustom;
      TextView tvVStatusCustom = rootView.findViewById(id);
      if (tvVStatusCustom == null) {
        break missingId;
      }

      id = R.id.tvVStatusHeatMap;
      TextView tvVStatusHeatMap = rootView.findViewById(id);
      if (tvVStatusHeatMap == null) {
        break missingId;
      }

      id = R.id.tvVStatusName;
      TextView tvVStatusName = rootView.findViewById(id);
      if (tvVStatusName == null) {
        break missingId;
      }

      id = R.id.tvVStatusNotice;
      TextView tvVStatusNotice = rootView.findViewById(id);
      if (tvVStatusNotice == null) {
        break missingId;
      }

      id = R.id.tvVStatusOrdersList;
      TextView tvVStatusOrdersList = rootView.findViewById(id);
      if (tvVStatusOrdersList == null) {
        break missingId;
      }

      id = R.id.tvVStatusPhone;
      TextView tvVStatusPhone = rootView.findViewById(id);
      if (tvVStatusPhone == null) {
        break missingId;
      }

      id = R.id.tvVStatusServiceCenter;
      TextView tvVStatusServiceCenter = rootView.findViewById(id);
      if (tvVStatusServiceCenter == null) {
        break missingId;
      }

      id = R.id.tvVStatusServiceNo;
      TextView tvVStatusServiceNo = rootView.findViewById(id);
      if (tvVStatusServiceNo == null) {
        break missingId;
      }

      id = R.id.tvVStatusVip;
      TextView tvVStatusVip = rootView.findViewById(id);
      if (tvVStatusVip == null) {
        break missingId;
      }

      id = R.id.tvVStatusWallet;
      TextView tvVStatusWallet = rootView.findViewById(id);
      if (tvVStatusWallet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all 27 lookups succeed. A wrong root
      // type is therefore reported only when every child is present.
      return new ViewHomeStatusBinding((ConstraintLayout) rootView, clViewHomeCounts,
          coreDriverView, ivVStatusMiniDriver, llVHomeStatus, rvDriverTags, tvVStatus, tvVStatus0,
          tvVStatus1, tvVStatus10, tvVStatus11, tvVStatus2, tvVStatus21, tvVStatus3, tvVStatus31,
          tvVStatus4, tvVStatus41, tvVStatusCarNumber, tvVStatusCustom, tvVStatusHeatMap,
          tvVStatusName, tvVStatusNotice, tvVStatusOrdersList, tvVStatusPhone,
          tvVStatusServiceCenter, tvVStatusServiceNo, tvVStatusVip, tvVStatusWallet);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
