/*
 * Binds the activity_main layout, whose root must be a DrawerLayout, to typed references for two
 * frame containers, the quick-settings image and a MainPageTitleView. Both inflate overloads end
 * in bind. bind treats the root as the drawer and looks up the four children by id, throwing a
 * NullPointerException that names the first absent one.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.widget.MainPageTitleView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FrameLayout flMainLeft;

  @NonNull
  public final ImageView ivQuickSettings;

  @NonNull
  public final MainPageTitleView titleView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flMain, @NonNull FrameLayout flMainLeft,
      @NonNull ImageView ivQuickSettings, @NonNull MainPageTitleView titleView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flMain = flMain;
    this.flMainLeft = flMainLeft;
    this.ivQuickSettings = ivQuickSettings;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the DrawerLayout root itself rather
    // than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any id has been recorded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.flMainLeft;
      FrameLayout flMainLeft = rootView.findViewById(id);
      if (flMainLeft == null) {
        break missingId;
      }

      id = R.id.iv_quick_settings;
      ImageView ivQuickSettings = rootView.findViewById(id);
      if (ivQuickSettings == null) {
        break missingId;
      }

      id = R.id.titleView;
      MainPageTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, flMain, flMainLeft,
          ivQuickSettings, titleView);
    }
    // id still holds the id of the lookup that returned null. For example, if only titleView is
    // absent, the first three lookups pass and the message ends in a name of the form
    // package:id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
