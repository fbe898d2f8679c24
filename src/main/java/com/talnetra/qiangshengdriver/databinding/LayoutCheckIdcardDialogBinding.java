package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * ViewBinding implementation for {@code R.layout.layout_check_idcard_dialog}. This class provides a
 * type-safe way to access views in the layout file.
 */
public final class LayoutCheckIdcardDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as android.widget.Button, so a MaterialButton or any other Button subclass with this id
   * also binds.
   */
  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final ImageView ivCheckIdcardD;

  @NonNull
  public final TextView tvCheckIdcardDContent;

  @NonNull
  public final TextView tvCheckIdcardDTitle;

  private LayoutCheckIdcardDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTakePhoto, @NonNull ImageView ivCheckIdcardD,
      @NonNull TextView tvCheckIdcardDContent, @NonNull TextView tvCheckIdcardDTitle) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.ivCheckIdcardD = ivCheckIdcardD;
    this.tvCheckIdcardDContent = tvCheckIdcardDContent;
    this.tvCheckIdcardDTitle = tvCheckIdcardDTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout defined by this binding class.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutCheckIdcardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, adds it to {@code parent} when {@code
   * attachToParent} is true, and binds it.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutCheckIdcardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_check_idcard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of the layout defined by this binding class to the provided {@code
   * rootView}.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutCheckIdcardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; the first null breaks out with id naming that view, so only one
    // missing view is reported per call.
    missingId: {
      id = R.id.btn_take_photo;
      Button btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_check_idcard_d;
      ImageView ivCheckIdcardD = rootView.findViewById(id);
      if (ivCheckIdcardD == null) {
        break missingId;
      }

      id = R.id.tv_check_idcard_d_content;
      TextView tvCheckIdcardDContent = rootView.findViewById(id);
      if (tvCheckIdcardDContent == null) {
        break missingId;
      }

      id = R.id.tv_check_idcard_d_title;
      TextView tvCheckIdcardDTitle = rootView.findViewById(id);
      if (tvCheckIdcardDTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException, even when all
      // four children are found.
      return new LayoutCheckIdcardDialogBinding((RelativeLayout) rootView, btnTakePhoto,
          ivCheckIdcardD, tvCheckIdcardDContent, tvCheckIdcardDTitle);
    }
    // id is one of the four R.id values above; the message ends with e.g. "id/btn_take_photo" when
    // the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
