/*
 * Collects the eight child views of the activity_develop layout under typed fields, keeping the
 * ConstraintLayout root private and exposing it through getRoot. Callers get an instance from
 * inflate, which inflates and then calls bind, or from bind on an existing view. bind checks the
 * children in a fixed order and throws at the first one missing, so a returned instance has every
 * field set.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityDevelopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final LinearLayout llWeb;

  /**
   * Only the view is held here. A RecyclerView lays out no items until a caller gives it both a
   * LayoutManager and an adapter, and nothing in this class does.
   */
  @NonNull
  public final RecyclerView recyclerViewEnv;

  @NonNull
  public final CustomToolBar toolBarDevelop;

  @NonNull
  public final TextView tvEnv;

  @NonNull
  public final TextView tvToWeb;

  private ActivityDevelopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull EditText etUrl,
      @NonNull LinearLayout llWeb, @NonNull RecyclerView recyclerViewEnv,
      @NonNull CustomToolBar toolBarDevelop, @NonNull TextView tvEnv, @NonNull TextView tvToWeb) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.etUrl = etUrl;
    this.llWeb = llWeb;
    this.recyclerViewEnv = recyclerViewEnv;
    this.toolBarDevelop = toolBarDevelop;
    this.tvEnv = tvEnv;
    this.tvToWeb = tvToWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent, in which the layout's root-level layout_
    // attributes have no container to apply to and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so root is always the inflated layout's top view. A non-null
    // parent still shapes its layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_develop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still set to the id it was searching for.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.recyclerViewEnv;
      RecyclerView recyclerViewEnv = rootView.findViewById(id);
      if (recyclerViewEnv == null) {
        break missingId;
      }

      id = R.id.toolBarDevelop;
      CustomToolBar toolBarDevelop = rootView.findViewById(id);
      if (toolBarDevelop == null) {
        break missingId;
      }

      id = R.id.tvEnv;
      TextView tvEnv = rootView.findViewById(id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.tvToWeb;
      TextView tvToWeb = rootView.findViewById(id);
      if (tvToWeb == null) {
        break missingId;
      }

      // The cast demands that the view given to bind is itself a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ActivityDevelopBinding((ConstraintLayout) rootView, cl1, cl2, etUrl, llWeb,
          recyclerViewEnv, toolBarDevelop, tvEnv, tvToWeb);
    }
    // For example, with tvEnv missing, six lookups succeed and the seventh breaks, so the message
    // ends in the package:type/entry name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
