/*
 * Binds the view_history_order_title layout: a ConstraintLayout root with two TextViews. inflate
 * builds the tree and defers to bind. bind looks up both text views by id and reports the first
 * missing one through a NullPointerException that carries its resource name.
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

/**
 * Component View for R.layout.view_history_order_title
 */
public final class ViewHistoryOrderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as the root, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clHistoryOrderTitle;

  @NonNull
  public final TextView tvHistoryOrderTitleConst;

  @NonNull
  public final TextView tvHistoryOrderTitleDate;

  private ViewHistoryOrderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistoryOrderTitle, @NonNull TextView tvHistoryOrderTitleConst,
      @NonNull TextView tvHistoryOrderTitleDate) {
    this.rootView = rootView;
    this.clHistoryOrderTitle = clHistoryOrderTitle;
    this.tvHistoryOrderTitleConst = tvHistoryOrderTitleConst;
    this.tvHistoryOrderTitleDate = tvHistoryOrderTitleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_history_order_title, parent, false);
    // The view is added here rather than by the inflater, so a null parent is valid only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryOrderTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id lookup, so a root of another type fails with a
      // ClassCastException even when both text views exist.
      ConstraintLayout clHistoryOrderTitle = (ConstraintLayout) rootView;

      // Each lookup sets id first, so the error path after the block has the id that failed. If
      // only the date view is missing, the message names tv_history_order_title_date.
      id = R.id.tv_history_order_title_const;
      TextView tvHistoryOrderTitleConst = rootView.findViewById(id);
      if (tvHistoryOrderTitleConst == null) {
        break missingId;
      }

      id = R.id.tv_history_order_title_date;
      TextView tvHistoryOrderTitleDate = rootView.findViewById(id);
      if (tvHistoryOrderTitleDate == null) {
        break missingId;
      }

      return new ViewHistoryOrderTitleBinding((ConstraintLayout) rootView, clHistoryOrderTitle,
          tvHistoryOrderTitleConst, tvHistoryOrderTitleDate);
    }
    // Reached only through a break, so id always holds an assigned value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
