/*
 * Holds typed references to the views of the layout_dialog_choise_service_phone layout: a
 * LinearLayout root, two TextViews and a RecyclerView. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id and either returns a new binding or throws.
 * Callers that already hold an inflated tree can call bind directly. All fields are final and set
 * once, so a binding stays tied to the tree it was built from.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutDialogChoiseServicePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChoiseServivePhone;

  @NonNull
  public final RecyclerView rvChoiseServivePhone;

  @NonNull
  public final TextView tvChoiseServivePhoneTitle;

  private LayoutDialogChoiseServicePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChoiseServivePhone, @NonNull RecyclerView rvChoiseServivePhone,
      @NonNull TextView tvChoiseServivePhoneTitle) {
    this.rootView = rootView;
    this.btnChoiseServivePhone = btnChoiseServivePhone;
    this.rvChoiseServivePhone = rvChoiseServivePhone;
    this.tvChoiseServivePhoneTitle = tvChoiseServivePhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChoiseServicePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChoiseServicePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's LayoutParams, and attachment
    // happens in the next step instead. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_dialog_choise_service_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChoiseServicePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id of the first view
      // not found. Views are checked in this fixed order, and later ones are never looked up once
      // one is missing.
      id = R.id.btn_choise_servive_phone;
      TextView btnChoiseServivePhone = rootView.findViewById(id);
      if (btnChoiseServivePhone == null) {
        break missingId;
      }

      id = R.id.rvChoiseServivePhone;
      RecyclerView rvChoiseServivePhone = rootView.findViewById(id);
      if (rvChoiseServivePhone == null) {
        break missingId;
      }

      id = R.id.tv_choise_servive_phone_title;
      TextView tvChoiseServivePhoneTitle = rootView.findViewById(id);
      if (tvChoiseServivePhoneTitle == null) {
        break missingId;
      }

      return new LayoutDialogChoiseServicePhoneBinding((LinearLayout) rootView,
          btnChoiseServivePhone, rvChoiseServivePhone, tvChoiseServivePhoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
