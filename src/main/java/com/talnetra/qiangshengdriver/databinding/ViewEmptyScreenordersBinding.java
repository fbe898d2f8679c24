/*
 * Wraps the view_empty_screenorders layout in an object with direct references to its root
 * ConstraintLayout and to a MaterialButton, an ImageView and a TextView inside it. Either inflate
 * overload builds the view tree and hands it to bind, which finds each child by id and only then
 * calls the private constructor. bind can also take a tree inflated elsewhere. If a child is
 * absent, bind throws a NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.talnetra.qiangshengdriver.R;

/**
 * Component View for R.layout.view_empty_screenorders
 */
public final class ViewEmptyScreenordersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmptyView;

  /**
   * This is the same object as the root: bind fills it by casting the root view, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clEmptyview;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  private ViewEmptyScreenordersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmptyView, @NonNull ConstraintLayout clEmptyview,
      @NonNull ImageView ivEmptyView, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.btnEmptyView = btnEmptyView;
    this.clEmptyview = clEmptyview;
    this.ivEmptyView = ivEmptyView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyScreenordersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyScreenordersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. The view is
    // attached by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_screenorders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyScreenordersBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the listed order and the first null breaks out of the block. If both the
    // image and the text are absent, the message names the ivEmptyView id, because that check
    // comes first.
    missingId: {
      id = R.id.btnEmptyView;
      MaterialButton btnEmptyView = rootView.findViewById(id);
      if (btnEmptyView == null) {
        break missingId;
      }

      ConstraintLayout clEmptyview = (ConstraintLayout) rootView;

      id = R.id.ivEmptyView;
      ImageView ivEmptyView = rootView.findViewById(id);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all three lookups succeed.
      return new ViewEmptyScreenordersBinding((ConstraintLayout) rootView, btnEmptyView,
          clEmptyview, ivEmptyView, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
