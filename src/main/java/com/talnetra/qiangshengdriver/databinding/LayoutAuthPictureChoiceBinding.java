/*
 * Binds the views of the layout_auth_picture_choice layout: two image views, a LinearLayout and a
 * TextView. inflate attaches the layout into a required parent and binds against that parent,
 * making it the root returned by getRoot. bind looks up the four children in order and either
 * returns a holder with all of them or throws a NullPointerException naming the first id it could
 * not find.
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

public final class LayoutAuthPictureChoiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAuthPicture;

  @NonNull
  public final ImageView ivAuthPictureChange;

  @NonNull
  public final LinearLayout llAuthPictureUpload;

  @NonNull
  public final TextView tvAuthPictureName;

  private LayoutAuthPictureChoiceBinding(@NonNull View rootView, @NonNull ImageView ivAuthPicture,
      @NonNull ImageView ivAuthPictureChange, @NonNull LinearLayout llAuthPictureUpload,
      @NonNull TextView tvAuthPictureName) {
    this.rootView = rootView;
    this.ivAuthPicture = ivAuthPicture;
    this.ivAuthPictureChange = ivAuthPictureChange;
    this.llAuthPictureUpload = llAuthPictureUpload;
    this.tvAuthPictureName = tvAuthPictureName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The same object bind received; via inflate this is the caller's parent, the view the lookups
    // ran on.
    return rootView;
  }

  @NonNull
  public static LayoutAuthPictureChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation happens, so nothing is attached on this
    // path.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means bind(parent) below searches everything inside parent, not only the
    // views just added.
    inflater.inflate(R.layout.layout_auth_picture_choice, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAuthPictureChoiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Four lookups in order; for instance, if ivAuthPictureChange is absent, the first lookup
    // succeeds, id becomes R.id.ivAuthPictureChange, the second returns null and the break skips
    // the remaining two.
    missingId: {
      id = R.id.ivAuthPicture;
      ImageView ivAuthPicture = rootView.findViewById(id);
      if (ivAuthPicture == null) {
        break missingId;
      }

      id = R.id.ivAuthPictureChange;
      ImageView ivAuthPictureChange = rootView.findViewById(id);
      if (ivAuthPictureChange == null) {
        break missingId;
      }

      id = R.id.llAuthPictureUpload;
      LinearLayout llAuthPictureUpload = rootView.findViewById(id);
      if (llAuthPictureUpload == null) {
        break missingId;
      }

      id = R.id.tvAuthPictureName;
      TextView tvAuthPictureName = rootView.findViewById(id);
      if (tvAuthPictureName == null) {
        break missingId;
      }

      return new LayoutAuthPictureChoiceBinding(rootView, ivAuthPicture, ivAuthPictureChange,
          llAuthPictureUpload, tvAuthPictureName);
    }
    // Resolves the numeric id into its resource name so the exception message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
