/*
 * Binds the view_check_tab layout: a ConstraintLayout root and six required TextViews. inflate
 * produces the tree and bind resolves all six ids in a fixed order, failing fast on the first
 * absent one. A constructed binding therefore holds six non-null views for callers.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ViewCheckTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckTabCenter;

  @NonNull
  public final TextView tvCheckTabDotCenter;

  @NonNull
  public final TextView tvCheckTabDotLeft;

  @NonNull
  public final TextView tvCheckTabDotRight;

  @NonNull
  public final TextView tvCheckTabRight;

  @NonNull
  public final TextView tvCheckTableft;

  private ViewCheckTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckTabCenter, @NonNull TextView tvCheckTabDotCenter,
      @NonNull TextView tvCheckTabDotLeft, @NonNull TextView tvCheckTabDotRight,
      @NonNull TextView tvCheckTabRight, @NonNull TextView tvCheckTableft) {
    this.rootView = rootView;
    this.tvCheckTabCenter = tvCheckTabCenter;
    this.tvCheckTabDotCenter = tvCheckTabDotCenter;
    this.tvCheckTabDotLeft = tvCheckTabDotLeft;
    this.tvCheckTabDotRight = tvCheckTabDotRight;
    this.tvCheckTabRight = tvCheckTabRight;
    this.tvCheckTableft = tvCheckTableft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's layout attributes that need a container. Use the
   * three-argument overload to keep them.
   */
  @NonNull
  public static ViewCheckTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to build layout params. false stops the inflater attaching,
    // so it returns the ConstraintLayout root, which bind casts.
    View root = inflater.inflate(R.layout.view_check_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int missingId;
    missingId: {
      // findViewById searches rootView and all its descendants and returns null, not an exception,
      // when no view carries the id; the null checks below rely on that.
      TextView tvCheckTabCenter = rootView.findViewById(R.id.tv_check_tab_center);
      if (tvCheckTabCenter == null) {
        missingId = R.id.tv_check_tab_center;
        break missingId;
      }

      TextView tvCheckTabDotCenter = rootView.findViewById(R.id.tv_check_tab_dot_center);
      if (tvCheckTabDotCenter == null) {
        missingId = R.id.tv_check_tab_dot_center;
        break missingId;
      }

      TextView tvCheckTabDotLeft = rootView.findViewById(R.id.tv_check_tab_dot_left);
      if (tvCheckTabDotLeft == null) {
        missingId = R.id.tv_check_tab_dot_left;
        break missingId;
      }

      TextView tvCheckTabDotRight = rootView.findViewById(R.id.tv_check_tab_dot_right);
      if (tvCheckTabDotRight == null) {
        missingId = R.id.tv_check_tab_dot_right;
        break missingId;
      }

      TextView tvCheckTabRight = rootView.findViewById(R.id.tv_check_tab_right);
      if (tvCheckTabRight == null) {
        missingId = R.id.tv_check_tab_right;
        break missingId;
      }

      // Last of six checks: if only tv_check_tableft were missing, the five earlier lookups would
      // succeed and the thrown message would name tv_check_tableft.
      TextView tvCheckTableft = rootView.findViewById(R.id.tv_check_tableft);
      if (tvCheckTableft == null) {
        missingId = R.id.tv_check_tableft;
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when bind is handed a root of
      // another type, even though every child was found.
      return new ViewCheckTabBinding((ConstraintLayout) rootView, tvCheckTabCenter,
          tvCheckTabDotCenter, tvCheckTabDotLeft, tvCheckTabDotRight, tvCheckTabRight,
          tvCheckTableft);
    }
    // Turns the id into its resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
