/*
 * Binds the item_auth_action_sheet layout, a LinearLayout root holding a text view and a divider
 * view, to typed fields. inflate builds the tree and hands the root to bind. bind looks up the
 * text first and the divider second, and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemAuthActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthSheetItem;

  @NonNull
  public final View viewAuthSheetItemDivider;

  private ItemAuthActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthSheetItem, @NonNull View viewAuthSheetItemDivider) {
    this.rootView = rootView;
    this.tvAuthSheetItem = tvAuthSheetItem;
    this.viewAuthSheetItemDivider = viewAuthSheetItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the LinearLayout root rather than parent is returned; a call that
    // attaches needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthActionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAuthSheetItem;
      TextView tvAuthSheetItem = (TextView) rootView.findViewById(id);
      if (tvAuthSheetItem == null) {
        break missingId;
      }

      id = R.id.viewAuthSheetItemDivider;
      // Left as a plain View, so the divider may be any view type in the layout.
      View viewAuthSheetItemDivider = rootView.findViewById(id);
      if (viewAuthSheetItemDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAuthActionSheetBinding((LinearLayout) rootView, tvAuthSheetItem,
          viewAuthSheetItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
