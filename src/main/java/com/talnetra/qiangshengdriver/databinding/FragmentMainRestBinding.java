/*
 * Gives typed access to the fragment_main_rest layout: a RelativeLayout root holding a
 * LinearLayout, a RecyclerView and four TextViews. Inflation always goes through bind, which finds
 * the six views by ID in declaration order and builds the binding only when all of them are
 * present.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * A view binding class for the layout file {@code res/layout/fragment_main_rest.xml}.
 */
public final class FragmentMainRestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFmmainRest1;

  @NonNull
  public final RecyclerView rvFmmainRest;

  @NonNull
  public final TextView tvFmmainRest1;

  @NonNull
  public final TextView tvFmmainRest2;

  @NonNull
  public final TextView tvFmmainRest3;

  @NonNull
  public final TextView tvFmmainRest4;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentMainRestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFmmainRest1, @NonNull RecyclerView rvFmmainRest,
      @NonNull TextView tvFmmainRest1, @NonNull TextView tvFmmainRest2,
      @NonNull TextView tvFmmainRest3, @NonNull TextView tvFmmainRest4) {
    this.rootView = rootView;
    this.llFmmainRest1 = llFmmainRest1;
    this.rvFmmainRest = rvFmmainRest;
    this.tvFmmainRest1 = tvFmmainRest1;
    this.tvFmmainRest2 = tvFmmainRest2;
    this.tvFmmainRest3 = tvFmmainRest3;
    this.tvFmmainRest4 = tvFmmainRest4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root without attaching it. Attachment happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's ID. For
    // example, a layout lacking rv_fmmain_rest exits right after the LinearLayout lookup, and the
    // four TextView lookups are skipped.
    missingId: {
      id = R.id.ll_fmmain_rest1;
      LinearLayout llFmmainRest1 = rootView.findViewById(id);
      if (llFmmainRest1 == null) {
        break missingId;
      }

      id = R.id.rv_fmmain_rest;
      RecyclerView rvFmmainRest = rootView.findViewById(id);
      if (rvFmmainRest == null) {
        break missingId;
      }

      id = R.id.tv_fmmain_rest1;
      TextView tvFmmainRest1 = rootView.findViewById(id);
      if (tvFmmainRest1 == null) {
        break missingId;
      }

      id = R.id.tv_fmmain_rest2;
      TextView tvFmmainRest2 = rootView.findViewById(id);
      if (tvFmmainRest2 == null) {
        break missingId;
      }

      id = R.id.tv_fmmain_rest3;
      TextView tvFmmainRest3 = rootView.findViewById(id);
      if (tvFmmainRest3 == null) {
        break missingId;
      }

      id = R.id.tv_fmmain_rest4;
      TextView tvFmmainRest4 = rootView.findViewById(id);
      if (tvFmmainRest4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error below.
      return new FragmentMainRestBinding((RelativeLayout) rootView, llFmmainRest1, rvFmmainRest,
          tvFmmainRest1, tvFmmainRest2, tvFmmainRest3, tvFmmainRest4);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
