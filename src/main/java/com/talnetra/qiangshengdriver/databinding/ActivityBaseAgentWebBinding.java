/*
 * Binds the activity_base_agent_web layout, a ConstraintLayout root holding a CustomToolBar and a
 * FrameLayout. inflate builds the tree and hands it to bind, which looks up both children by id
 * and builds the object only when both are present.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityBaseAgentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar toolBaseAgentWeb;

  /**
   * Bound from the resource id web_container, so the field name does not match the id in the
   * layout file; searches by name must use the snake-case id.
   */
  @NonNull
  public final FrameLayout webContainer;

  private ActivityBaseAgentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBar toolBaseAgentWeb, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.toolBaseAgentWeb = toolBaseAgentWeb;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAgentWebBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.toolBaseAgentWeb;
      CustomToolBar toolBaseAgentWeb = rootView.findViewById(id);
      if (toolBaseAgentWeb == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // Unlike most bindings, the root cast here is to ConstraintLayout, so getRoot returns that
      // type and the layout's top view must stay a ConstraintLayout.
      return new ActivityBaseAgentWebBinding((ConstraintLayout) rootView, toolBaseAgentWeb,
          webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
