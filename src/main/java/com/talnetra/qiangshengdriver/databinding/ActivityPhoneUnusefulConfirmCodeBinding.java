/*
 * Holds typed references to the views of the activity_phone_unuseful_confirm_code layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind. Both routes end in bind, which looks up fourteen
 * child views by ID and hands them to the private constructor. A binding exists only after every
 * lookup succeeds, so each public field is non-null for its whole lifetime. When any view is
 * missing, bind throws instead of returning a partial binding.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.lib_common.wigets.PhoneCode;
import com.talnetra.qiangshengdriver.R;

/**
 * The constructor is private, so bind is the only way to create an instance. All fields are final,
 * so a binding always points at the same view objects it was built with.
 */
public final class ActivityPhoneUnusefulConfirmCodeBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind. It is kept private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmPhoneUnuseful;

  @NonNull
  public final MaterialButton btnConfirmPhoneUnusefulSuccess;

  @NonNull
  public final PhoneCode etPhoneCodePhoneUnuseful;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Toggling this
   * field or groupCodePhoneUnusefulConfirm therefore shows or hides a whole set of views at once,
   * not a single widget.
   */
  @NonNull
  public final Group groupCodePhoneUnuseful;

  @NonNull
  public final Group groupCodePhoneUnusefulConfirm;

  @NonNull
  public final ImageView ivCodeTitlePhoneUnuseful;

  @NonNull
  public final ImageView ivConfirmPhoneUnusefulSuccess;

  @NonNull
  public final ImageView ivReGetcodePhoneUnuseful;

  @NonNull
  public final CustomToolBar toolConfirmCodePhoneUnuseful;

  @NonNull
  public final TextView tvConfirmCodeNumbersPhoneUnuseful;

  @NonNull
  public final TextView tvConfirmPhoneUnusefulSuccess1;

  @NonNull
  public final TextView tvConfirmPhoneUnusefulSuccess2;

  @NonNull
  public final TextView tvConfirmPhoneUnusefulSuccessDis;

  @NonNull
  public final TextView tvReGetcodePhoneUnuseful;

  /**
   * Only stores the references and does no checks of its own. It relies on bind having already
   * confirmed that each argument is non-null.
   */
  private ActivityPhoneUnusefulConfirmCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmPhoneUnuseful,
      @NonNull MaterialButton btnConfirmPhoneUnusefulSuccess,
      @NonNull PhoneCode etPhoneCodePhoneUnuseful, @NonNull Group groupCodePhoneUnuseful,
      @NonNull Group groupCodePhoneUnusefulConfirm, @NonNull ImageView ivCodeTitlePhoneUnuseful,
      @NonNull ImageView ivConfirmPhoneUnusefulSuccess, @NonNull ImageView ivReGetcodePhoneUnuseful,
      @NonNull CustomToolBar toolConfirmCodePhoneUnuseful,
      @NonNull TextView tvConfirmCodeNumbersPhoneUnuseful,
      @NonNull TextView tvConfirmPhoneUnusefulSuccess1,
      @NonNull TextView tvConfirmPhoneUnusefulSuccess2,
      @NonNull TextView tvConfirmPhoneUnusefulSuccessDis,
      @NonNull TextView tvReGetcodePhoneUnuseful) {
    this.rootView = rootView;
    this.btnConfirmPhoneUnuseful = btnConfirmPhoneUnuseful;
    this.btnConfirmPhoneUnusefulSuccess = btnConfirmPhoneUnusefulSuccess;
    this.etPhoneCodePhoneUnuseful = etPhoneCodePhoneUnuseful;
    this.groupCodePhoneUnuseful = groupCodePhoneUnuseful;
    this.groupCodePhoneUnusefulConfirm = groupCodePhoneUnusefulConfirm;
    this.ivCodeTitlePhoneUnuseful = ivCodeTitlePhoneUnuseful;
    this.ivConfirmPhoneUnusefulSuccess = ivConfirmPhoneUnusefulSuccess;
    this.ivReGetcodePhoneUnuseful = ivReGetcodePhoneUnuseful;
    this.toolConfirmCodePhoneUnuseful = toolConfirmCodePhoneUnuseful;
    this.tvConfirmCodeNumbersPhoneUnuseful = tvConfirmCodeNumbersPhoneUnuseful;
    this.tvConfirmPhoneUnusefulSuccess1 = tvConfirmPhoneUnusefulSuccess1;
    this.tvConfirmPhoneUnusefulSuccess2 = tvConfirmPhoneUnusefulSuccess2;
    this.tvConfirmPhoneUnusefulSuccessDis = tvConfirmPhoneUnusefulSuccessDis;
    this.tvReGetcodePhoneUnuseful = tvReGetcodePhoneUnuseful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the root's XML layout
   * attributes are not turned into layout params, so whoever adds the view to a container supplies
   * them.
   */
  @NonNull
  public static ActivityPhoneUnusefulConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneUnusefulConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind receives that root. A non-null parent is still used to build the root's
    // layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_phone_unuseful_confirm_code, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and builds the binding only if all fourteen are
   * found. findViewById searches rootView and all its descendants. rootView must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityPhoneUnusefulConfirmCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A null lookup leaves this labeled block early, skips the return, and lands on the throw
    // after the block.
    missingId: {
      // Lookups stop at the first failure. If etPhoneCodePhoneUnuseful, the third lookup, returns
      // null, id stays R.id.etPhoneCodePhoneUnuseful and the remaining eleven lookups never run.
      // Only that one ID is reported, even if later views are missing too.
      id = R.id.btnConfirmPhoneUnuseful;
      MaterialButton btnConfirmPhoneUnuseful = rootView.findViewById(id);
      if (btnConfirmPhoneUnuseful == null) {
        break missingId;
      }

      id = R.id.btnConfirmPhoneUnusefulSuccess;
      MaterialButton btnConfirmPhoneUnusefulSuccess = rootView.findViewById(id);
      if (btnConfirmPhoneUnusefulSuccess == null) {
        break missingId;
      }

      id = R.id.etPhoneCodePhoneUnuseful;
      PhoneCode etPhoneCodePhoneUnuseful = rootView.findViewById(id);
      if (etPhoneCodePhoneUnuseful == null) {
        break missingId;
      }

      id = R.id.groupCodePhoneUnuseful;
      Group groupCodePhoneUnuseful = rootView.findViewById(id);
      if (groupCodePhoneUnuseful == null) {
        break missingId;
      }

      id = R.id.groupCodePhoneUnusefulConfirm;
      Group groupCodePhoneUnusefulConfirm = rootView.findViewById(id);
      if (groupCodePhoneUnusefulConfirm == null) {
        break missingId;
      }

      id = R.id.ivCodeTitlePhoneUnuseful;
      ImageView ivCodeTitlePhoneUnuseful = rootView.findViewById(id);
      if (ivCodeTitlePhoneUnuseful == null) {
        break missingId;
      }

      id = R.id.ivConfirmPhoneUnusefulSuccess;
      ImageView ivConfirmPhoneUnusefulSuccess = rootView.findViewById(id);
      if (ivConfirmPhoneUnusefulSuccess == null) {
        break missingId;
      }

      id = R.id.ivReGetcodePhoneUnuseful;
      ImageView ivReGetcodePhoneUnuseful = rootView.findViewById(id);
      if (ivReGetcodePhoneUnuseful == null) {
        break missingId;
      }

      id = R.id.toolConfirmCodePhoneUnuseful;
      CustomToolBar toolConfirmCodePhoneUnuseful = rootView.findViewById(id);
      if (toolConfirmCodePhoneUnuseful == null) {
        break missingId;
      }

      id = R.id.tvConfirmCodeNumbersPhoneUnuseful;
      TextView tvConfirmCodeNumbersPhoneUnuseful = rootView.findViewById(id);
      if (tvConfirmCodeNumbersPhoneUnuseful == null) {
        break missingId;
      }

      id = R.id.tvConfirmPhoneUnusefulSuccess1;
      TextView tvConfirmPhoneUnusefulSuccess1 = rootView.findViewById(id);
      if (tvConfirmPhoneUnusefulSuccess1 == null) {
        break missingId;
      }

      id = R.id.tvConfirmPhoneUnusefulSuccess2;
      TextView tvConfirmPhoneUnusefulSuccess2 = rootView.findViewById(id);
      if (tvConfirmPhoneUnusefulSuccess2 == null) {
        break missingId;
      }

      id = R.id.tvConfirmPhoneUnusefulSuccessDis;
      TextView tvConfirmPhoneUnusefulSuccessDis = rootView.findViewById(id);
      if (tvConfirmPhoneUnusefulSuccessDis == null) {
        break missingId;
      }

      id = R.id.tvReGetcodePhoneUnuseful;
      TextView tvReGetcodePhoneUnuseful = rootView.findViewById(id);
      if (tvReGetcodePhoneUnuseful == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityPhoneUnusefulConfirmCodeBinding((ConstraintLayout) rootView,
          btnConfirmPhoneUnuseful, btnConfirmPhoneUnusefulSuccess, etPhoneCodePhoneUnuseful,
          groupCodePhoneUnuseful, groupCodePhoneUnusefulConfirm, ivCodeTitlePhoneUnuseful,
          ivConfirmPhoneUnusefulSuccess, ivReGetcodePhoneUnuseful, toolConfirmCodePhoneUnuseful,
          tvConfirmCodeNumbersPhoneUnuseful, tvConfirmPhoneUnusefulSuccess1,
          tvConfirmPhoneUnusefulSuccess2, tvConfirmPhoneUnusefulSuccessDis,
          tvReGetcodePhoneUnuseful);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
