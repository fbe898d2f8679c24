/*
 * Binds the fragment_work layout to typed fields so callers can reach its views without looking
 * each one up. Both inflate overloads build the view tree and hand its root to bind, and callers
 * that already hold an inflated tree can call bind directly. bind resolves sixteen views by id in
 * a fixed order and passes them to the private constructor, with the root cast to
 * ConstraintLayout. An instance therefore exists only when all sixteen were found. The first id
 * that finds nothing stops the lookups and is reported by name in a NullPointerException.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.statusview.BaseLoadingView;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.HomeRemindView;
import com.talnetra.qiangshengdriver.common.widgets.HomeStatusView;
import com.talnetra.qiangshengdriver.common.widgets.QuickModeView;

public final class FragmentWorkBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPayStatusBackFM;

  @NonNull
  public final ConstraintLayout clPaying;

  @NonNull
  public final Button diid;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group groupNomalType;

  @NonNull
  public final HomeRemindView hrvFmWorkRemind;

  @NonNull
  public final HomeStatusView hsvFmWork;

  @NonNull
  public final ImageView ivPayStatusFM;

  @NonNull
  public final BaseLoadingView loadingFmWork;

  @NonNull
  public final NestedScrollView nsvFmWork;

  @NonNull
  public final RecyclerView rvFmWorkNews;

  @NonNull
  public final RecyclerView rvFmWorkRush;

  @NonNull
  public final CustomToolBar toolbarFM;

  @NonNull
  public final TextView tvMainTousu;

  @NonNull
  public final TextView tvPayStatusFM;

  /**
   * Found under the id v_center, whose spelling differs from this field's name, so search the
   * layout for v_center rather than vCenter.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final QuickModeView vFmWorkQuickMode;

  private FragmentWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPayStatusBackFM, @NonNull ConstraintLayout clPaying,
      @NonNull Button diid, @NonNull Group groupNomalType, @NonNull HomeRemindView hrvFmWorkRemind,
      @NonNull HomeStatusView hsvFmWork, @NonNull ImageView ivPayStatusFM,
      @NonNull BaseLoadingView loadingFmWork, @NonNull NestedScrollView nsvFmWork,
      @NonNull RecyclerView rvFmWorkNews, @NonNull RecyclerView rvFmWorkRush,
      @NonNull CustomToolBar toolbarFM, @NonNull TextView tvMainTousu, @NonNull TextView tvPayStatusFM,
      @NonNull View vCenter, @NonNull QuickModeView vFmWorkQuickMode) {
    this.rootView = rootView;
    this.btPayStatusBackFM = btPayStatusBackFM;
    this.clPaying = clPaying;
    this.diid = diid;
    this.groupNomalType = groupNomalType;
    this.hrvFmWorkRemind = hrvFmWorkRemind;
    this.hsvFmWork = hsvFmWork;
    this.ivPayStatusFM = ivPayStatusFM;
    this.loadingFmWork = loadingFmWork;
    this.nsvFmWork = nsvFmWork;
    this.rvFmWorkNews = rvFmWorkNews;
    this.rvFmWorkRush = rvFmWorkRush;
    this.toolbarFM = toolbarFM;
    this.tvMainTousu = tvMainTousu;
    this.tvPayStatusFM = tvPayStatusFM;
    this.vCenter = vCenter;
    this.vFmWorkQuickMode = vFmWorkQuickMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // the parent instead of the layout root that bind needs. The parent is still passed so the
    // root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result. Leaving the block
    // that way skips the return and reaches the exception below.
    missingId: {
      id = R.id.btPayStatusBackFM;
      // findViewById checks the root itself and then its descendants. A view with this id but of
      // another type throws ClassCastException at this cast instead of taking the null break.
      AppCompatButton btPayStatusBackFM = (AppCompatButton) rootView.findViewById(id);
      if (btPayStatusBackFM == null) {
        break missingId;
      }

      id = R.id.clPaying;
      ConstraintLayout clPaying = (ConstraintLayout) rootView.findViewById(id);
      if (clPaying == null) {
        break missingId;
      }

      id = R.id.diid;
      Button diid = (Button) rootView.findViewById(id);
      if (diid == null) {
        break missingId;
      }

      id = R.id.groupNomalType;
      Group groupNomalType = (Group) rootView.findViewById(id);
      if (groupNomalType == null) {
        break missingId;
      }

      id = R.id.hrvFmWorkRemind;
      HomeRemindView hrvFmWorkRemind = (HomeRemindView) rootView.findViewById(id);
      if (hrvFmWorkRemind == null) {
        break missingId;
      }

      id = R.id.hsvFmWork;
      HomeStatusView hsvFmWork = (HomeStatusView) rootView.findViewById(id);
      if (hsvFmWork == null) {
        break missingId;
      }

      id = R.id.ivPayStatusFM;
      ImageView ivPayStatusFM = (ImageView) rootView.findViewById(id);
      if (ivPayStatusFM == null) {
        break missingId;
      }

      id = R.id.loadingFmWork;
      BaseLoadingView loadingFmWork = (BaseLoadingView) rootView.findViewById(id);
      if (loadingFmWork == null) {
        break missingId;
      }

      id = R.id.nsvFmWork;
      NestedScrollView nsvFmWork = (NestedScrollView) rootView.findViewById(id);
      if (nsvFmWork == null) {
        break missingId;
      }

      id = R.id.rvFmWorkNews;
      RecyclerView rvFmWorkNews = (RecyclerView) rootView.findViewById(id);
      if (rvFmWorkNews == null) {
        break missingId;
      }

      id = R.id.rvFmWorkRush;
      RecyclerView rvFmWorkRush = (RecyclerView) rootView.findViewById(id);
      if (rvFmWorkRush == null) {
        break missingId;
      }

      id = R.id.toolbarFM;
      CustomToolBar toolbarFM = (CustomToolBar) rootView.findViewById(id);
      if (toolbarFM == null) {
        break missingId;
      }

      id = R.id.tvMainTousu;
      TextView tvMainTousu = (TextView) rootView.findViewById(id);
      if (tvMainTousu == null) {
        break missingId;
      }

      id = R.id.tvPayStatusFM;
      TextView tvPayStatusFM = (TextView) rootView.findViewById(id);
      if (tvPayStatusFM == null) {
        break missingId;
      }

      id = R.id.v_center;
      // Kept as a plain View, so no cast is made and any view type under this id is accepted.
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.vFmWorkQuickMode;
      QuickModeView vFmWorkQuickMode = (QuickModeView) rootView.findViewById(id);
      if (vFmWorkQuickMode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentWorkBinding((ConstraintLayout) rootView, btPayStatusBackFM, clPaying, diid,
          groupNomalType, hrvFmWorkRemind, hsvFmWork, ivPayStatusFM, loadingFmWork, nsvFmWork,
          rvFmWorkNews, rvFmWorkRush, toolbarFM, tvMainTousu, tvPayStatusFM, vCenter,
          vFmWorkQuickMode);
    }
    // For example, if the layout lacks toolbarFM, id holds R.id.toolbarFM here and getResourceName
    // turns it into its full package:type/entry name, which ends the message. The lookups after
    // toolbarFM are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
