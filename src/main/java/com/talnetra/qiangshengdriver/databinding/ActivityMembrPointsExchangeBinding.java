/*
 * Maps the activity_membr_points_exchange layout, rooted in a LinearLayout, to typed fields for
 * its exchange button, etIntegral input, toolbar and four text views. Either inflate overload
 * inflates the layout detached and passes the root to bind, which finds each of the seven children
 * by id. A complete set yields a new binding. The first missing child stops the search and raises
 * a NullPointerException whose message carries that child's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

/**
 * All view fields are final and non-null once built. The LinearLayout root stays private behind
 * getRoot.
 */
public final class ActivityMembrPointsExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btExchange;

  @NonNull
  public final EditText etIntegral;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvCurrentIntegral;

  @NonNull
  public final TextView tvCurrentMax;

  @NonNull
  public final TextView tvExchangeText;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Private, so only bind creates instances, and it does so only after all seven lookups succeed.
   */
  private ActivityMembrPointsExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btExchange, @NonNull EditText etIntegral,
      @NonNull CustomToolBar toolbar, @NonNull TextView tvCurrentIntegral,
      @NonNull TextView tvCurrentMax, @NonNull TextView tvExchangeText,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.btExchange = btExchange;
    this.etIntegral = etIntegral;
    this.toolbar = toolbar;
    this.tvCurrentIntegral = tvCurrentIntegral;
    this.tvCurrentMax = tvCurrentMax;
    this.tvExchangeText = tvExchangeText;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembrPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembrPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not the parent, reaches bind. The root
    // is added to the parent afterwards only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_membr_points_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembrPointsExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom. The first null result jumps past the return with id still naming
    // that view, so later views are never checked or reported.
    missingId: {
      id = R.id.btExchange;
      MaterialButton btExchange = rootView.findViewById(id);
      if (btExchange == null) {
        break missingId;
      }

      id = R.id.etIntegral;
      EditText etIntegral = rootView.findViewById(id);
      if (etIntegral == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentIntegral;
      TextView tvCurrentIntegral = rootView.findViewById(id);
      if (tvCurrentIntegral == null) {
        break missingId;
      }

      id = R.id.tvCurrentMax;
      TextView tvCurrentMax = rootView.findViewById(id);
      if (tvCurrentMax == null) {
        break missingId;
      }

      // The layout id is tv_exchange_text while the field is tvExchangeText. Renaming the id in
      // the layout changes which R.id constant this line needs.
      id = R.id.tv_exchange_text;
      TextView tvExchangeText = rootView.findViewById(id);
      if (tvExchangeText == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Cast only after every child is found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMembrPointsExchangeBinding((LinearLayout) rootView, btExchange, etIntegral,
          toolbar, tvCurrentIntegral, tvCurrentMax, tvExchangeText, tvSwitch);
    }
    // Example: if only tvSwitch is missing, the six earlier lookups succeed, id is R.id.tvSwitch,
    // and the message ends in a name of the form package:id/tvSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
