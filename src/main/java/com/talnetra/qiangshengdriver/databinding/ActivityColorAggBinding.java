/*
 * Holds typed references to the fifteen TextViews of the activity_color_agg layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up each TextView by ID and creates an instance only if all fifteen are present; otherwise it
 * throws and names the first ID that was not found. Every field is final and non-null once an
 * instance exists.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * All fifteen public fields are TextViews, so bind fails with ClassCastException if any of these
 * IDs belongs to a view of another class.
 */
public final class ActivityColorAggBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the bound root to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appAccept;

  @NonNull
  public final TextView appChannel;

  @NonNull
  public final TextView appDriverstatus;

  @NonNull
  public final TextView appEdition;

  @NonNull
  public final TextView appModel;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appNet;

  @NonNull
  public final TextView appOperator;

  /**
   * A child TextView found by R.id.app_root; it is a separate view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final TextView appRoot;

  @NonNull
  public final TextView appService;

  @NonNull
  public final TextView appType;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView loginName;

  @NonNull
  public final TextView loginServiceno;

  @NonNull
  public final TextView token;

  /**
   * Private, so instances come only from bind after all fifteen lookups succeed; arguments are
   * stored unchanged.
   */
  private ActivityColorAggBinding(@NonNull LinearLayout rootView, @NonNull TextView appAccept,
      @NonNull TextView appChannel, @NonNull TextView appDriverstatus,
      @NonNull TextView appEdition, @NonNull TextView appModel, @NonNull TextView appName,
      @NonNull TextView appNet, @NonNull TextView appOperator, @NonNull TextView appRoot,
      @NonNull TextView appService, @NonNull TextView appType, @NonNull TextView appVersion,
      @NonNull TextView loginName, @NonNull TextView loginServiceno, @NonNull TextView token) {
    this.rootView = rootView;
    this.appAccept = appAccept;
    this.appChannel = appChannel;
    this.appDriverstatus = appDriverstatus;
    this.appEdition = appEdition;
    this.appModel = appModel;
    this.appName = appName;
    this.appNet = appNet;
    this.appOperator = appOperator;
    this.appRoot = appRoot;
    this.appService = appService;
    this.appType = appType;
    this.appVersion = appVersion;
    this.loginName = loginName;
    this.loginServiceno = loginServiceno;
    this.token = token;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorAggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorAggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own root; when
    // attachToParent is true, the next lines add it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_color_agg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds all fifteen IDs; it may already be
   * attached to a hierarchy.
   */
  @NonNull
  public static ActivityColorAggBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was missing.
    // Example: if app_net is absent, the first six lookups succeed, id is left at R.id.app_net,
    // and the IDs after it are never searched.
    missingId: {
      id = R.id.app_accept;
      TextView appAccept = rootView.findViewById(id);
      if (appAccept == null) {
        break missingId;
      }

      id = R.id.app_channel;
      TextView appChannel = rootView.findViewById(id);
      if (appChannel == null) {
        break missingId;
      }

      id = R.id.app_driverstatus;
      TextView appDriverstatus = rootView.findViewById(id);
      if (appDriverstatus == null) {
        break missingId;
      }

      id = R.id.app_edition;
      TextView appEdition = rootView.findViewById(id);
      if (appEdition == null) {
        break missingId;
      }

      id = R.id.app_model;
      TextView appModel = rootView.findViewById(id);
      if (appModel == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_net;
      TextView appNet = rootView.findViewById(id);
      if (appNet == null) {
        break missingId;
      }

      id = R.id.app_operator;
      TextView appOperator = rootView.findViewById(id);
      if (appOperator == null) {
        break missingId;
      }

      id = R.id.app_root;
      TextView appRoot = rootView.findViewById(id);
      if (appRoot == null) {
        break missingId;
      }

      id = R.id.app_service;
      TextView appService = rootView.findViewById(id);
      if (appService == null) {
        break missingId;
      }

      id = R.id.app_type;
      TextView appType = rootView.findViewById(id);
      if (appType == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.login_name;
      TextView loginName = rootView.findViewById(id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_serviceno;
      TextView loginServiceno = rootView.findViewById(id);
      if (loginServiceno == null) {
        break missingId;
      }

      id = R.id.token;
      TextView token = rootView.findViewById(id);
      if (token == null) {
        break missingId;
      }

      // Reached only when all fifteen locals are non-null; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityColorAggBinding((LinearLayout) rootView, appAccept, appChannel,
          appDriverstatus, appEdition, appModel, appName, appNet, appOperator, appRoot, appService,
          appType, appVersion, loginName, loginServiceno, token);
    }
    // Runs only after a break. It converts the failed ID into its resource name so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
