/*
 * Binds the fragment_main_work layout, whose RelativeLayout root holds an ImageView, a map view
 * and a RecyclerView, and exposes them as final fields. bind checks the three IDs in that order
 * and throws, naming the first one that is missing.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.talnetra.qiangshengdriver.R;

/**
 * A view binding class for the layout file {@code res/layout/fragment_main_work.xml}.
 */
public final class FragmentMainWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFmmainWork;

  /**
   * Only a reference: the binding neither creates nor configures the map, which comes from the
   * inflated layout.
   */
  @NonNull
  public final MapView mvFmmianWork;

  @NonNull
  public final RecyclerView rvFmmainWork;

  private FragmentMainWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFmmainWork,
      @NonNull MapView mvFmmianWork, @NonNull RecyclerView rvFmmainWork) {
    this.rootView = rootView;
    this.ivFmmainWork = ivFmmainWork;
    this.mvFmmianWork = mvFmmianWork;
    this.rvFmmainWork = rvFmmainWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based LayoutParams; the
    // separate addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_fmmain_work is present but mv_fmmian_work is not, the block exits with id set to
    // R.id.mv_fmmian_work, and the RecyclerView lookup never runs.
    missingId: {
      id = R.id.iv_fmmain_work;
      ImageView ivFmmainWork = rootView.findViewById(id);
      if (ivFmmainWork == null) {
        break missingId;
      }

      id = R.id.mv_fmmian_work;
      // The generic result of findViewById is cast to MapView at this assignment, so a view with
      // this ID of another type throws ClassCastException here.
      MapView mvFmmianWork = rootView.findViewById(id);
      if (mvFmmianWork == null) {
        break missingId;
      }

      id = R.id.rv_fmmain_work;
      RecyclerView rvFmmainWork = rootView.findViewById(id);
      if (rvFmmainWork == null) {
        break missingId;
      }

      return new FragmentMainWorkBinding((RelativeLayout) rootView, ivFmmainWork, mvFmmianWork,
          rvFmmainWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
