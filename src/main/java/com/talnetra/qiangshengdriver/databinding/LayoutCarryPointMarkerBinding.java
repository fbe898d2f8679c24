/*
 * Binds the layout_carry_point_marker layout, whose root is a ConstraintLayout containing a nested
 * ConstraintLayout, an ImageView and a TextView. inflate builds the tree without attaching it,
 * adds it to the parent only on request, and binds the new root. bind resolves the three children
 * in order, then casts the root to ConstraintLayout for the holder; a missing child produces a
 * NullPointerException with its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class LayoutCarryPointMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final ImageView ivPointIcon;

  @NonNull
  public final TextView tvContent1;

  private LayoutCarryPointMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopInfo, @NonNull ImageView ivPointIcon,
      @NonNull TextView tvContent1) {
    this.rootView = rootView;
    this.clTopInfo = clTopInfo;
    this.ivPointIcon = ivPointIcon;
    this.tvContent1 = tvContent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarryPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarryPointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so root is always the inflated view and
    // bind never searches the parent.
    View root = inflater.inflate(R.layout.layout_carry_point_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarryPointMarkerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The lookup order is clTopInfo, ivPointIcon, tvContent1; the first one that returns null is
    // the one named in the exception.
    missingId: {
      id = R.id.clTopInfo;
      ConstraintLayout clTopInfo = rootView.findViewById(id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.ivPointIcon;
      ImageView ivPointIcon = rootView.findViewById(id);
      if (ivPointIcon == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new LayoutCarryPointMarkerBinding((ConstraintLayout) rootView, clTopInfo, ivPointIcon,
          tvContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
