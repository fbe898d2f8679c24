/*
 * Binds the views of the dialog_search_address layout, rooted in a ConstraintLayout, to final
 * fields: an EditText, two ImageViews, a LinearLayout, a RecyclerView and a TextView. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then call bind.
 * bind resolves each ID in order and throws on the first that is absent, so a returned binding
 * never holds a null view.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class DialogSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAdddressSearch;

  @NonNull
  public final ImageView ivAdddressClear;

  @NonNull
  public final ImageView ivAddressInfo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final TextView tvAddressCancel;

  /**
   * Private, so only bind creates instances, and only after all six lookups have succeeded.
   */
  private DialogSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAdddressSearch, @NonNull ImageView ivAdddressClear,
      @NonNull ImageView ivAddressInfo, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvSearchAddress, @NonNull TextView tvAddressCancel) {
    this.rootView = rootView;
    this.etAdddressSearch = etAdddressSearch;
    this.ivAdddressClear = ivAdddressClear;
    this.ivAddressInfo = ivAddressInfo;
    this.llSearch = llSearch;
    this.rvSearchAddress = rvSearchAddress;
    this.tvAddressCancel = tvAddressCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is this layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // The ID spelling et_adddress_search must match the layout exactly; a mismatch leaves this
    // lookup null and triggers the exception below.
    missingId: {
      id = R.id.et_adddress_search;
      EditText etAdddressSearch = (EditText) rootView.findViewById(id);
      if (etAdddressSearch == null) {
        break missingId;
      }

      id = R.id.iv_adddress_clear;
      ImageView ivAdddressClear = (ImageView) rootView.findViewById(id);
      if (ivAdddressClear == null) {
        break missingId;
      }

      id = R.id.iv_address_info;
      ImageView ivAddressInfo = (ImageView) rootView.findViewById(id);
      if (ivAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // The layout mixes camelCase IDs such as rvSearchAddress with snake_case IDs such as
      // ll_search; each is referenced exactly as declared.
      id = R.id.rvSearchAddress;
      RecyclerView rvSearchAddress = (RecyclerView) rootView.findViewById(id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCancel;
      TextView tvAddressCancel = (TextView) rootView.findViewById(id);
      if (tvAddressCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogSearchAddressBinding((ConstraintLayout) rootView, etAdddressSearch,
          ivAdddressClear, ivAddressInfo, llSearch, rvSearchAddress, tvAddressCancel);
    }
    // id is the ID at which the lookup broke off, for example R.id.tvAddressCancel when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
