/*
 * Holds typed references to the views of the fragment_didi_order layout: a button, a
 * TextureMapView and five TextViews under a ConstraintLayout root. Both inflate overloads inflate
 * that layout and hand the new root to bind. A caller can also pass an already inflated tree to
 * bind directly. bind looks up every view by id and builds the holder only when all seven are
 * found; otherwise it throws, naming the missing id.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.talnetra.qiangshengdriver.R;

public final class FragmentDidiOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFmDidiOrder;

  @NonNull
  public final TextureMapView mapFmDidiOrder4;

  @NonNull
  public final TextView tvFmDidiOrder1;

  @NonNull
  public final TextView tvFmDidiOrder2;

  @NonNull
  public final TextView tvFmDidiOrder3;

  @NonNull
  public final TextView tvFmDidiOrder4;

  @NonNull
  public final TextView tvFmDidiOrderTitle;

  private FragmentDidiOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFmDidiOrder, @NonNull TextureMapView mapFmDidiOrder4,
      @NonNull TextView tvFmDidiOrder1, @NonNull TextView tvFmDidiOrder2,
      @NonNull TextView tvFmDidiOrder3, @NonNull TextView tvFmDidiOrder4,
      @NonNull TextView tvFmDidiOrderTitle) {
    this.rootView = rootView;
    this.btnFmDidiOrder = btnFmDidiOrder;
    this.mapFmDidiOrder4 = mapFmDidiOrder4;
    this.tvFmDidiOrder1 = tvFmDidiOrder1;
    this.tvFmDidiOrder2 = tvFmDidiOrder2;
    this.tvFmDidiOrder3 = tvFmDidiOrder3;
    this.tvFmDidiOrder4 = tvFmDidiOrder4;
    this.tvFmDidiOrderTitle = tvFmDidiOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDidiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDidiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose, so inflate returns the new layout root rather than the parent;
    // attaching is done separately below, so bind receives the root it expects.
    View root = inflater.inflate(R.layout.fragment_didi_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDidiOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnFmDidiOrder;
      Button btnFmDidiOrder = rootView.findViewById(id);
      if (btnFmDidiOrder == null) {
        break missingId;
      }

      id = R.id.mapFmDidiOrder4;
      TextureMapView mapFmDidiOrder4 = rootView.findViewById(id);
      if (mapFmDidiOrder4 == null) {
        break missingId;
      }

      id = R.id.tvFmDidiOrder1;
      TextView tvFmDidiOrder1 = rootView.findViewById(id);
      if (tvFmDidiOrder1 == null) {
        break missingId;
      }

      id = R.id.tvFmDidiOrder2;
      TextView tvFmDidiOrder2 = rootView.findViewById(id);
      if (tvFmDidiOrder2 == null) {
        break missingId;
      }

      id = R.id.tvFmDidiOrder3;
      TextView tvFmDidiOrder3 = rootView.findViewById(id);
      if (tvFmDidiOrder3 == null) {
        break missingId;
      }

      id = R.id.tvFmDidiOrder4;
      TextView tvFmDidiOrder4 = rootView.findViewById(id);
      if (tvFmDidiOrder4 == null) {
        break missingId;
      }

      id = R.id.tvFmDidiOrderTitle;
      TextView tvFmDidiOrderTitle = rootView.findViewById(id);
      if (tvFmDidiOrderTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root view itself to
      // be a ConstraintLayout.
      return new FragmentDidiOrderBinding((ConstraintLayout) rootView, btnFmDidiOrder,
          mapFmDidiOrder4, tvFmDidiOrder1, tvFmDidiOrder2, tvFmDidiOrder3, tvFmDidiOrder4,
          tvFmDidiOrderTitle);
    }
    // Here id still holds the last id assigned before the break. For example, if the button is
    // found but mapFmDidiOrder4 is not, id is R.id.mapFmDidiOrder4 and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
