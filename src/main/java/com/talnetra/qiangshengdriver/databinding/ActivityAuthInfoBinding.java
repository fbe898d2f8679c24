/*
 * Binds the views of the activity_auth_info layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it straight to bind.
 * bind can also be called on a tree inflated elsewhere. It resolves six views by id within that
 * tree, checks each in field order and passes them to the private constructor. The object keeps
 * only these fixed references and holds no other state.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.authentication.info.AuthInfoItemView;

public final class ActivityAuthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AuthInfoItemView itemAuthInfoCertificate;

  @NonNull
  public final AuthInfoItemView itemAuthInfoDriver;

  @NonNull
  public final AuthInfoItemView itemAuthInfoDrivering;

  @NonNull
  public final AuthInfoItemView itemAuthInfoId;

  @NonNull
  public final AuthInfoItemView itemAuthInfoTransport;

  @NonNull
  public final LinearLayout llAuthInfoItems;

  private ActivityAuthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AuthInfoItemView itemAuthInfoCertificate,
      @NonNull AuthInfoItemView itemAuthInfoDriver,
      @NonNull AuthInfoItemView itemAuthInfoDrivering,
      @NonNull AuthInfoItemView itemAuthInfoId,
      @NonNull AuthInfoItemView itemAuthInfoTransport, @NonNull LinearLayout llAuthInfoItems) {
    this.rootView = rootView;
    this.itemAuthInfoCertificate = itemAuthInfoCertificate;
    this.itemAuthInfoDriver = itemAuthInfoDriver;
    this.itemAuthInfoDrivering = itemAuthInfoDrivering;
    this.itemAuthInfoId = itemAuthInfoId;
    this.itemAuthInfoTransport = itemAuthInfoTransport;
    this.llAuthInfoItems = llAuthInfoItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.itemAuthInfoCertificate;
      // findViewById takes its type from the assignment. A view with this id that is not an
      // AuthInfoItemView throws ClassCastException here instead of yielding null.
      AuthInfoItemView itemAuthInfoCertificate = rootView.findViewById(id);
      if (itemAuthInfoCertificate == null) {
        break missingId;
      }

      id = R.id.itemAuthInfoDriver;
      AuthInfoItemView itemAuthInfoDriver = rootView.findViewById(id);
      if (itemAuthInfoDriver == null) {
        break missingId;
      }

      id = R.id.itemAuthInfoDrivering;
      AuthInfoItemView itemAuthInfoDrivering = rootView.findViewById(id);
      if (itemAuthInfoDrivering == null) {
        break missingId;
      }

      id = R.id.itemAuthInfoId;
      AuthInfoItemView itemAuthInfoId = rootView.findViewById(id);
      if (itemAuthInfoId == null) {
        break missingId;
      }

      id = R.id.itemAuthInfoTransport;
      AuthInfoItemView itemAuthInfoTransport = rootView.findViewById(id);
      if (itemAuthInfoTransport == null) {
        break missingId;
      }

      id = R.id.llAuthInfoItems;
      LinearLayout llAuthInfoItems = rootView.findViewById(id);
      if (llAuthInfoItems == null) {
        break missingId;
      }

      return new ActivityAuthInfoBinding((LinearLayout) rootView, itemAuthInfoCertificate,
          itemAuthInfoDriver, itemAuthInfoDrivering, itemAuthInfoId, itemAuthInfoTransport,
          llAuthInfoItems);
    }
    // Example: if the certificate item is found but the driver item is not, id still holds
    // R.id.itemAuthInfoDriver and the message ends with id/itemAuthInfoDriver. Only this first gap
    // is reported, so a later missing view shows up only once this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
