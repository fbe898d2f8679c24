/*
 * Binds the views of one inflated layout to typed, non-null fields, so callers reach them without
 * doing their own lookups. Either inflate overload turns the layout into a view tree and hands its
 * root to bind. A caller can also pass an already inflated root straight to bind. bind looks up
 * thirteen child views by id in a fixed order and builds the object only when every one is
 * present; the first one missing ends the search with a NullPointerException naming that id. The
 * root must be a ConstraintLayout, because bind casts it to one and getRoot returns it as one.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.common.widgets.CoreDriverItemView;
import com.talnetra.qiangshengdriver.common.widgets.quicktype.QuickAdsinfoView;
import com.talnetra.qiangshengdriver.common.widgets.quicktype.QuickBenefitsView;
import com.talnetra.qiangshengdriver.common.widgets.quicktype.QuickChargeServiceView;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so a
 * binding keeps pointing at the views it found at bind time.
 */
public final class LayoutQuickTypeWorkBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot, which keeps its ConstraintLayout type
   * and needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child view that bind found under the matching id. The view
   * in the layout must be of the declared class or a subclass; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clQuickTypeTabs;

  @NonNull
  public final ConstraintLayout clQuickTypeTitle;

  @NonNull
  public final CoreDriverItemView coreDriverView;

  @NonNull
  public final NestedScrollView svQuickType;

  @NonNull
  public final TextView tvQuickHeatmap;

  @NonNull
  public final TextView tvQuickReservation;

  @NonNull
  public final TextView tvQuickServiceCenter;

  @NonNull
  public final TextView tvQuickTypeChange;

  @NonNull
  public final TextView tvQuickTypeScan;

  @NonNull
  public final TextView tvQuickWallet;

  @NonNull
  public final QuickAdsinfoView vQuickAdsinfo;

  @NonNull
  public final QuickBenefitsView vQuickBenefits;

  @NonNull
  public final QuickChargeServiceView vQuickChargeService;

  /**
   * Stores the references exactly as bind passed them and checks nothing itself, so the non-null
   * promise on the fields depends on bind.
   */
  private LayoutQuickTypeWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuickTypeTabs, @NonNull ConstraintLayout clQuickTypeTitle,
      @NonNull CoreDriverItemView coreDriverView, @NonNull NestedScrollView svQuickType,
      @NonNull TextView tvQuickHeatmap, @NonNull TextView tvQuickReservation,
      @NonNull TextView tvQuickServiceCenter, @NonNull TextView tvQuickTypeChange,
      @NonNull TextView tvQuickTypeScan, @NonNull TextView tvQuickWallet,
      @NonNull QuickAdsinfoView vQuickAdsinfo, @NonNull QuickBenefitsView vQuickBenefits,
      @NonNull QuickChargeServiceView vQuickChargeService) {
    this.rootView = rootView;
    this.clQuickTypeTabs = clQuickTypeTabs;
    this.clQuickTypeTitle = clQuickTypeTitle;
    this.coreDriverView = coreDriverView;
    this.svQuickType = svQuickType;
    this.tvQuickHeatmap = tvQuickHeatmap;
    this.tvQuickReservation = tvQuickReservation;
    this.tvQuickServiceCenter = tvQuickServiceCenter;
    this.tvQuickTypeChange = tvQuickTypeChange;
    this.tvQuickTypeScan = tvQuickTypeScan;
    this.tvQuickWallet = tvQuickWallet;
    this.vQuickAdsinfo = vQuickAdsinfo;
    this.vQuickBenefits = vQuickBenefits;
    this.vQuickChargeService = vQuickChargeService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and attaches nothing; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutQuickTypeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the view is
   * then added through parent.addView.
   */
  @NonNull
  public static LayoutQuickTypeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with true the inflater would return the parent instead
    // of the new root, and bind needs the layout's own root. A non-null parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.layout_quick_type_work, parent, false);
    // Adding the view by hand after inflation attaches it just as the inflater would, while
    // keeping a reference to the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds all the required ids, whether it came from inflate above
   * or was inflated elsewhere.
   */
  @NonNull
  public static LayoutQuickTypeWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of the block, id still holds the missing one. Example: if tv_quick_type_scan is absent, the
    // eight earlier lookups succeed, id is left at tv_quick_type_scan, and the exception names it.
    missingId: {
      id = R.id.cl_quick_type_tabs;
      // findViewById checks the root and then its descendants; if two views share this id, the
      // first one found is bound.
      ConstraintLayout clQuickTypeTabs = rootView.findViewById(id);
      if (clQuickTypeTabs == null) {
        break missingId;
      }

      id = R.id.cl_quick_type_title;
      ConstraintLayout clQuickTypeTitle = rootView.findViewById(id);
      if (clQuickTypeTitle == null) {
        break missingId;
      }

      id = R.id.core_driver_view;
      CoreDriverItemView coreDriverView = rootView.findViewById(id);
      if (coreDriverView == null) {
        break missingId;
      }

      id = R.id.sv_quick_type;
      NestedScrollView svQuickType = rootView.findViewById(id);
      if (svQuickType == null) {
        break missingId;
      }

      id = R.id.tv_quick_heatmap;
      TextView tvQuickHeatmap = rootView.findViewById(id);
      if (tvQuickHeatmap == null) {
        break missingId;
      }

      id = R.id.tv_quick_reservation;
      TextView tvQuickReservation = rootView.findViewById(id);
      if (tvQuickReservation == null) {
        break missingId;
      }

      id = R.id.tv_quick_service_center;
      TextView tvQuickServiceCenter = rootView.findViewById(id);
      if (tvQuickServiceCenter == null) {
        break missingId;
      }

      id = R.id.tv_quick_type_change;
      TextView tvQuickTypeChange = rootView.findViewById(id);
      if (tvQuickTypeChange == null) {
        break missingId;
      }

      id = R.id.tv_quick_type_scan;
      TextView tvQuickTypeScan = rootView.findViewById(id);
      if (tvQuickTypeScan == null) {
        break missingId;
      }

      id = R.id.tv_quick_wallet;
      TextView tvQuickWallet = rootView.findViewById(id);
      if (tvQuickWallet == null) {
        break missingId;
      }

      id = R.id.v_quick_adsinfo;
      QuickAdsinfoView vQuickAdsinfo = rootView.findViewById(id);
      if (vQuickAdsinfo == null) {
        break missingId;
      }

      id = R.id.v_quick_benefits;
      QuickBenefitsView vQuickBenefits = rootView.findViewById(id);
      if (vQuickBenefits == null) {
        break missingId;
      }

      id = R.id.v_quick_charge_service;
      QuickChargeServiceView vQuickChargeService = rootView.findViewById(id);
      if (vQuickChargeService == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutQuickTypeWorkBinding((ConstraintLayout) rootView, clQuickTypeTabs,
          clQuickTypeTitle, coreDriverView, svQuickType, tvQuickHeatmap, tvQuickReservation,
          tvQuickServiceCenter, tvQuickTypeChange, tvQuickTypeScan, tvQuickWallet, vQuickAdsinfo,
          vQuickBenefits, vQuickChargeService);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // lookups after the missing one never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once, and no binding is ever built with null fields, so callers need
    // no null checks on the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
