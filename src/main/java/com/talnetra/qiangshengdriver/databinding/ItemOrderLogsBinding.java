/*
 * Wraps the item_order_logs layout, whose RelativeLayout root holds two TextViews, in typed
 * fields. The inflate methods create the tree and pass it to bind. bind finds both children in
 * order and either builds the object or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ItemOrderLogsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemOrderlogs1;

  @NonNull
  public final TextView tvItemOrderlogs2;

  private ItemOrderLogsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemOrderlogs1, @NonNull TextView tvItemOrderlogs2) {
    this.rootView = rootView;
    this.tvItemOrderlogs1 = tvItemOrderlogs1;
    this.tvItemOrderlogs2 = tvItemOrderlogs2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false so the returned view is the item root rather than the parent.
    // Attachment happens just below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If tv_item_orderlogs1 is missing, id still holds its value at the break, so the message
      // names it and tv_item_orderlogs2 is never looked up.
      id = R.id.tv_item_orderlogs1;
      TextView tvItemOrderlogs1 = rootView.findViewById(id);
      if (tvItemOrderlogs1 == null) {
        break missingId;
      }

      id = R.id.tv_item_orderlogs2;
      TextView tvItemOrderlogs2 = rootView.findViewById(id);
      if (tvItemOrderlogs2 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new ItemOrderLogsBinding((RelativeLayout) rootView, tvItemOrderlogs1,
          tvItemOrderlogs2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
