/*
 * Binds the views of the layout_auth_info_item layout: two image views, a row container and two
 * text views. inflate attaches the layout's views straight into a caller-supplied parent and then
 * hands that parent to bind, so the parent itself becomes the root. bind looks up each required
 * child by id and builds the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutAuthInfoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAuthInfoBadge;

  @NonNull
  public final ImageView ivAuthInfoIcon;

  @NonNull
  public final LinearLayout llAuthInfoRow;

  @NonNull
  public final TextView tvAuthInfoStatus;

  @NonNull
  public final TextView tvAuthInfoTitle;

  private LayoutAuthInfoItemBinding(@NonNull View rootView, @NonNull ImageView ivAuthInfoBadge,
      @NonNull ImageView ivAuthInfoIcon, @NonNull LinearLayout llAuthInfoRow,
      @NonNull TextView tvAuthInfoStatus, @NonNull TextView tvAuthInfoTitle) {
    this.rootView = rootView;
    this.ivAuthInfoBadge = ivAuthInfoBadge;
    this.ivAuthInfoIcon = ivAuthInfoIcon;
    this.llAuthInfoRow = llAuthInfoRow;
    this.tvAuthInfoStatus = tvAuthInfoStatus;
    this.tvAuthInfoTitle = tvAuthInfoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind; after inflate this is the caller's parent, not a separate
    // view of its own.
    return rootView;
  }

  @NonNull
  public static LayoutAuthInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated, because this form needs a
    // container to attach to and to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind must
    // run against parent rather than the returned view.
    inflater.inflate(R.layout.layout_auth_info_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAuthInfoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out of the labeled block, skipping
    // the later lookups; for example, a missing ivAuthInfoIcon leaves id at R.id.ivAuthInfoIcon,
    // and that id is the one reported.
    missingId: {
      id = R.id.ivAuthInfoBadge;
      ImageView ivAuthInfoBadge = rootView.findViewById(id);
      if (ivAuthInfoBadge == null) {
        break missingId;
      }

      id = R.id.ivAuthInfoIcon;
      ImageView ivAuthInfoIcon = rootView.findViewById(id);
      if (ivAuthInfoIcon == null) {
        break missingId;
      }

      id = R.id.llAuthInfoRow;
      LinearLayout llAuthInfoRow = rootView.findViewById(id);
      if (llAuthInfoRow == null) {
        break missingId;
      }

      id = R.id.tvAuthInfoStatus;
      TextView tvAuthInfoStatus = rootView.findViewById(id);
      if (tvAuthInfoStatus == null) {
        break missingId;
      }

      id = R.id.tvAuthInfoTitle;
      TextView tvAuthInfoTitle = rootView.findViewById(id);
      if (tvAuthInfoTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so every final field is non-null.
      return new LayoutAuthInfoItemBinding(rootView, ivAuthInfoBadge, ivAuthInfoIcon, llAuthInfoRow,
          tvAuthInfoStatus, tvAuthInfoTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
