/*
 * Binds the activity_scan layout: inflate produces the view tree, and bind looks up four views by
 * id and stores them, together with the ConstraintLayout root, in final fields. bind is the single
 * place where views are resolved, and a missing id ends it with a NullPointerException instead of
 * a binding holding nulls.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmScan;

  @NonNull
  public final ImageView scanArea;

  @NonNull
  public final CustomToolBar toolBarScan;

  @NonNull
  public final TextView tvFlushBtn;

  /**
   * Private; instances come only from bind, so each argument has already been checked for null.
   */
  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fmScan,
      @NonNull ImageView scanArea, @NonNull CustomToolBar toolBarScan, @NonNull TextView tvFlushBtn) {
    this.rootView = rootView;
    this.fmScan = fmScan;
    this.scanArea = scanArea;
    this.toolBarScan = toolBarScan;
    this.tvFlushBtn = tvFlushBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attaching: the root is returned unparented and without layout params
   * generated by any parent.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return parent rather than the inflated root, so
    // attaching is done separately with addView. That requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The frame is looked up first, then the image, toolbar and button. Whichever is absent first
    // leaves its id in id, and the code after the block reports it. If the view behind an id has a
    // different type, the assignment from findViewById throws ClassCastException instead.
    missingId: {
      id = R.id.fm_scan;
      FrameLayout fmScan = rootView.findViewById(id);
      if (fmScan == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = rootView.findViewById(id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.tool_bar_scan;
      CustomToolBar toolBarScan = rootView.findViewById(id);
      if (toolBarScan == null) {
        break missingId;
      }

      id = R.id.tv_flush_btn;
      TextView tvFlushBtn = rootView.findViewById(id);
      if (tvFlushBtn == null) {
        break missingId;
      }

      return new ActivityScanBinding((ConstraintLayout) rootView, fmScan, scanArea, toolBarScan,
          tvFlushBtn);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
