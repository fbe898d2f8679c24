/*
 * Holds typed references to the views of the fragment_home layout: an AppBarLayout, four
 * MaterialButtons, an image button and a FrameLayout, all inside a ConstraintLayout root. inflate
 * and bind work as in the other bindings: inflation yields a detached root and optionally adds it
 * to a parent. bind then finds each view by id and either returns a complete holder or throws with
 * the name of the first id not found.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnetra.qiangshengdriver.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * View returned by getRoot; the constructor stores it as given, and bind supplies the cast root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablFmHome;

  @NonNull
  public final MaterialButton btnFmHomeOrder;

  @NonNull
  public final MaterialButton btnFmHomeOrderSettings;

  @NonNull
  public final MaterialButton btnHeatMap;

  @NonNull
  public final AppCompatImageButton fab;

  @NonNull
  public final FrameLayout flFgHome;

  @NonNull
  public final MaterialButton tvQuickMode;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablFmHome,
      @NonNull MaterialButton btnFmHomeOrder, @NonNull MaterialButton btnFmHomeOrderSettings,
      @NonNull MaterialButton btnHeatMap, @NonNull AppCompatImageButton fab,
      @NonNull FrameLayout flFgHome, @NonNull MaterialButton tvQuickMode) {
    this.rootView = rootView;
    this.ablFmHome = ablFmHome;
    this.btnFmHomeOrder = btnFmHomeOrder;
    this.btnFmHomeOrderSettings = btnFmHomeOrderSettings;
    this.btnHeatMap = btnHeatMap;
    this.fab = fab;
    this.flFgHome = flFgHome;
    this.tvQuickMode = tvQuickMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root instead of parent,
    // which is what bind must search.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent fails here, since addView is invoked on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    // The labelled block lets every failed lookup leave through one shared error path after it,
    // instead of repeating the throw seven times.
    missingId: {
      // The resource id abl_fm_home is the one stored in field ablFmHome; the other ids in this
      // method match their field names.
      id = R.id.abl_fm_home;
      AppBarLayout ablFmHome = rootView.findViewById(id);
      if (ablFmHome == null) {
        break missingId;
      }

      id = R.id.btnFmHomeOrder;
      MaterialButton btnFmHomeOrder = rootView.findViewById(id);
      if (btnFmHomeOrder == null) {
        break missingId;
      }

      id = R.id.btnFmHomeOrderSettings;
      MaterialButton btnFmHomeOrderSettings = rootView.findViewById(id);
      if (btnFmHomeOrderSettings == null) {
        break missingId;
      }

      id = R.id.btnHeatMap;
      MaterialButton btnHeatMap = rootView.findViewById(id);
      if (btnHeatMap == null) {
        break missingId;
      }

      id = R.id.fab;
      AppCompatImageButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.flFgHome;
      FrameLayout flFgHome = rootView.findViewById(id);
      if (flFgHome == null) {
        break missingId;
      }

      id = R.id.tvQuickMode;
      MaterialButton tvQuickMode = rootView.findViewById(id);
      if (tvQuickMode == null) {
        break missingId;
      }

      // The ConstraintLayout cast means bind accepts only a root of that type, even if every child
      // is present.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ablFmHome, btnFmHomeOrder,
          btnFmHomeOrderSettings, btnHeatMap, fab, flFgHome, tvQuickMode);
    }
    // id names the lookup that failed; for example, a layout lacking fab but holding the four
    // views before it reports R.id.fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
