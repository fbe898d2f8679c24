/*
 * Holds typed references to the views of the fragment_member_points layout, whose root is a
 * SwipeRefreshLayout. bind looks up the loading view and the list by id and throws a
 * NullPointerException naming the first one that is absent. Otherwise it builds the holder through
 * the private constructor. The inflate overloads only create the tree and pass its root to bind.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.statusview.BaseLoadingView;
import com.talnetra.qiangshengdriver.R;

public final class FragmentMemberPointsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BaseLoadingView blvCFmMemberPotins;

  @NonNull
  public final RecyclerView rvFmMemberPotins;

  @NonNull
  public final SwipeRefreshLayout srlMemberPotins;

  private FragmentMemberPointsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BaseLoadingView blvCFmMemberPotins, @NonNull RecyclerView rvFmMemberPotins,
      @NonNull SwipeRefreshLayout srlMemberPotins) {
    this.rootView = rootView;
    this.blvCFmMemberPotins = blvCFmMemberPotins;
    this.rvFmMemberPotins = rvFmMemberPotins;
    this.srlMemberPotins = srlMemberPotins;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the layout's own root, not the parent, reaches bind. A
    // true flag requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_member_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both ids are absent the message names
      // blv_c_fm_member_potins, and the list lookup is skipped.
      id = R.id.blv_c_fm_member_potins;
      BaseLoadingView blvCFmMemberPotins = rootView.findViewById(id);
      if (blvCFmMemberPotins == null) {
        break missingId;
      }

      id = R.id.rv_fm_member_potins;
      RecyclerView rvFmMemberPotins = rootView.findViewById(id);
      if (rvFmMemberPotins == null) {
        break missingId;
      }

      // The refresh layout is the root itself rather than a looked-up child, so it has no null
      // check. srlMemberPotins and getRoot() return the same object, and a root of another type
      // fails here with ClassCastException.
      SwipeRefreshLayout srlMemberPotins = (SwipeRefreshLayout) rootView;

      return new FragmentMemberPointsBinding((SwipeRefreshLayout) rootView, blvCFmMemberPotins,
          rvFmMemberPotins, srlMemberPotins);
    }
    // Reached only through a break. id still holds the id whose lookup returned null, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
