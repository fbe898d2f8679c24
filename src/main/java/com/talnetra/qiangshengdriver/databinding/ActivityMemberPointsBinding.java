/*
 * Gives typed access to the activity_member_points layout: a ConstraintLayout root holding a
 * toolbar, three text views, the llCouponMemberPoints layout, a SlidingTabLayout and a ViewPager.
 * The two inflate overloads inflate the layout detached and hand the root to bind, and bind can
 * also take a root inflated elsewhere. bind resolves the seven children by id in a fixed order and
 * either returns a new instance or throws a NullPointerException naming the first child it did not
 * find.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

/**
 * No public field here aliases the root. The ConstraintLayout root is reachable only through
 * getRoot.
 */
public final class ActivityMemberPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCouponMemberPoints;

  @NonNull
  public final SlidingTabLayout tlMemberPoints;

  @NonNull
  public final CustomToolBar toolMemberPoints;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMemberPoints;

  @NonNull
  public final TextView tvMyMemberPoints;

  @NonNull
  public final ViewPager vpMemberPoints;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityMemberPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCouponMemberPoints, @NonNull SlidingTabLayout tlMemberPoints,
      @NonNull CustomToolBar toolMemberPoints, @NonNull TextView tvExchange,
      @NonNull TextView tvMemberPoints, @NonNull TextView tvMyMemberPoints,
      @NonNull ViewPager vpMemberPoints) {
    this.rootView = rootView;
    this.llCouponMemberPoints = llCouponMemberPoints;
    this.tlMemberPoints = tlMemberPoints;
    this.toolMemberPoints = toolMemberPoints;
    this.tvExchange = tvExchange;
    this.tvMemberPoints = tvMemberPoints;
    this.tvMyMemberPoints = tvMyMemberPoints;
    this.vpMemberPoints = vpMemberPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always receives the layout's own root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_member_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before looking it up, so a break leaves id at the view that was not
    // found. For example, if only vpMemberPoints is missing, the six earlier lookups pass and id
    // ends as R.id.vpMemberPoints.
    missingId: {
      id = R.id.llCouponMemberPoints;
      LinearLayout llCouponMemberPoints = rootView.findViewById(id);
      if (llCouponMemberPoints == null) {
        break missingId;
      }

      id = R.id.tlMemberPoints;
      SlidingTabLayout tlMemberPoints = rootView.findViewById(id);
      if (tlMemberPoints == null) {
        break missingId;
      }

      id = R.id.toolMemberPoints;
      CustomToolBar toolMemberPoints = rootView.findViewById(id);
      if (toolMemberPoints == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvMemberPoints;
      TextView tvMemberPoints = rootView.findViewById(id);
      if (tvMemberPoints == null) {
        break missingId;
      }

      id = R.id.tvMyMemberPoints;
      TextView tvMyMemberPoints = rootView.findViewById(id);
      if (tvMyMemberPoints == null) {
        break missingId;
      }

      id = R.id.vpMemberPoints;
      ViewPager vpMemberPoints = rootView.findViewById(id);
      if (vpMemberPoints == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout but
      // has every child present therefore fails with ClassCastException rather than the
      // missing-view exception.
      return new ActivityMemberPointsBinding((ConstraintLayout) rootView, llCouponMemberPoints,
          tlMemberPoints, toolMemberPoints, tvExchange, tvMemberPoints, tvMyMemberPoints,
          vpMemberPoints);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
