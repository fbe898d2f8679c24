/*
 * Binds the activity_distribution_incentives_code layout to six typed fields under a
 * ConstraintLayout root: a MaterialButton, two ImageViews, a RelativeLayout, a CustomToolBar and a
 * TextView. inflate produces the view tree and hands it to bind, which looks each child up by id.
 * bind either builds the instance with every field set or throws, naming the first missing id.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityDistributionIncentivesCodeBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it typed as ConstraintLayout rather than the plain View that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDisTributionCode;

  /**
   * ivDisTributionCode and ivDisTributionCodeError are two separate ImageViews. The binding sets
   * no image or visibility on either, so what each shows is left to the layout and its callers.
   */
  @NonNull
  public final ImageView ivDisTributionCode;

  @NonNull
  public final ImageView ivDisTributionCodeError;

  @NonNull
  public final RelativeLayout rvDisTributionCode;

  @NonNull
  public final CustomToolBar toolbarDisTributionCode;

  @NonNull
  public final TextView tvDisTributionTitle;

  private ActivityDistributionIncentivesCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDisTributionCode, @NonNull ImageView ivDisTributionCode,
      @NonNull ImageView ivDisTributionCodeError, @NonNull RelativeLayout rvDisTributionCode,
      @NonNull CustomToolBar toolbarDisTributionCode, @NonNull TextView tvDisTributionTitle) {
    this.rootView = rootView;
    this.btnDisTributionCode = btnDisTributionCode;
    this.ivDisTributionCode = ivDisTributionCode;
    this.ivDisTributionCodeError = ivDisTributionCodeError;
    this.rvDisTributionCode = rvDisTributionCode;
    this.toolbarDisTributionCode = toolbarDisTributionCode;
    this.tvDisTributionTitle = tvDisTributionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionIncentivesCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and root-level layout_
    // attributes are dropped for lack of a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionIncentivesCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, keeping root equal to the
    // layout's top view. Passing attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_distribution_incentives_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionIncentivesCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before findViewById, so breaking out leaves id on the first view not found
    // in this fixed order.
    missingId: {
      id = R.id.btnDisTributionCode;
      // The generic findViewById casts to MaterialButton, so a view with this id but another class
      // throws ClassCastException rather than taking the break.
      MaterialButton btnDisTributionCode = rootView.findViewById(id);
      if (btnDisTributionCode == null) {
        break missingId;
      }

      id = R.id.ivDisTributionCode;
      ImageView ivDisTributionCode = rootView.findViewById(id);
      if (ivDisTributionCode == null) {
        break missingId;
      }

      id = R.id.ivDisTributionCodeError;
      ImageView ivDisTributionCodeError = rootView.findViewById(id);
      if (ivDisTributionCodeError == null) {
        break missingId;
      }

      id = R.id.rv_disTribution_code;
      RelativeLayout rvDisTributionCode = rootView.findViewById(id);
      if (rvDisTributionCode == null) {
        break missingId;
      }

      id = R.id.toolbarDisTributionCode;
      CustomToolBar toolbarDisTributionCode = rootView.findViewById(id);
      if (toolbarDisTributionCode == null) {
        break missingId;
      }

      id = R.id.tvDisTributionTitle;
      TextView tvDisTributionTitle = rootView.findViewById(id);
      if (tvDisTributionTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast then requires rootView to be a
      // ConstraintLayout.
      return new ActivityDistributionIncentivesCodeBinding((ConstraintLayout) rootView,
          btnDisTributionCode, ivDisTributionCode, ivDisTributionCodeError, rvDisTributionCode,
          toolbarDisTributionCode, tvDisTributionTitle);
    }
    // For example, if ivDisTributionCodeError is absent, two lookups succeed and the third breaks,
    // so the message ends with the id's package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
