/*
 * Wraps R.layout.activity_base_web as a LinearLayout root plus three required children: a
 * FrameLayout, a ProgressBar and a WebView. Each is held in a final public field. Both inflate
 * overloads end in bind. bind finds every child by ID before it calls the private constructor, so
 * a returned instance always has all four references set. A layout that lacks one of the IDs fails
 * inside bind and yields no binding.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ProgressBar pbRealName;

  @NonNull
  public final WebView wvMain;

  /**
   * The constructor is private and only stores the references, so bind is the single place where
   * the views are checked and the object is built.
   */
  private ActivityBaseWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ProgressBar pbRealName,
      @NonNull WebView wvMain) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.pbRealName = pbRealName;
    this.wvMain = wvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root with no layout parameters from a
    // parent. The caller then places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout parameters while
    // the inflater does not add the view. Adding is done below only when asked. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. When a break leaves the block, id still holds the first
    // ID that was not found, and the lines after the block report it.
    missingId: {
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.pb_real_name;
      ProgressBar pbRealName = rootView.findViewById(id);
      if (pbRealName == null) {
        break missingId;
      }

      id = R.id.wv_main;
      WebView wvMain = rootView.findViewById(id);
      if (wvMain == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout. Any other root class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityBaseWebBinding((LinearLayout) rootView, flVideoContainer, pbRealName,
          wvMain);
    }
    // getResourceName turns the int ID into its "package:type/entry" name. This gives a readable
    // message, for example one ending in "id/wv_main" when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
