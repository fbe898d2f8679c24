/*
 * Binds the views of the layout_auth_step_header layout: five numbered text views, five matching
 * numbered labels and one plain View. inflate places the layout's views into a required parent and
 * binds against it, so that parent is the root. bind checks all eleven ids in a fixed order (the
 * five numbered views, then the five labels, then the plain View) and returns a holder only when
 * all are present; otherwise it throws a NullPointerException carrying the resource name of the
 * first missing one.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * Each numbered view and label is a separate field rather than an array, so code that walks the
 * steps must name each one; adding a sixth step means a new field, a constructor parameter and a
 * lookup in bind.
 */
public final class LayoutAuthStepHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvAuthStep1;

  @NonNull
  public final TextView tvAuthStep2;

  @NonNull
  public final TextView tvAuthStep3;

  @NonNull
  public final TextView tvAuthStep4;

  @NonNull
  public final TextView tvAuthStep5;

  @NonNull
  public final TextView tvAuthStepLabel1;

  @NonNull
  public final TextView tvAuthStepLabel2;

  @NonNull
  public final TextView tvAuthStepLabel3;

  @NonNull
  public final TextView tvAuthStepLabel4;

  @NonNull
  public final TextView tvAuthStepLabel5;

  /**
   * Declared as View, so any widget type with this id satisfies bind.
   */
  @NonNull
  public final View viewAuthStepLine;

  /**
   * Private, so instances come only from bind, which passes in references it has already checked
   * for null.
   */
  private LayoutAuthStepHeaderBinding(@NonNull View rootView, @NonNull TextView tvAuthStep1,
      @NonNull TextView tvAuthStep2, @NonNull TextView tvAuthStep3, @NonNull TextView tvAuthStep4,
      @NonNull TextView tvAuthStep5, @NonNull TextView tvAuthStepLabel1,
      @NonNull TextView tvAuthStepLabel2, @NonNull TextView tvAuthStepLabel3,
      @NonNull TextView tvAuthStepLabel4, @NonNull TextView tvAuthStepLabel5,
      @NonNull View viewAuthStepLine) {
    this.rootView = rootView;
    this.tvAuthStep1 = tvAuthStep1;
    this.tvAuthStep2 = tvAuthStep2;
    this.tvAuthStep3 = tvAuthStep3;
    this.tvAuthStep4 = tvAuthStep4;
    this.tvAuthStep5 = tvAuthStep5;
    this.tvAuthStepLabel1 = tvAuthStepLabel1;
    this.tvAuthStepLabel2 = tvAuthStepLabel2;
    this.tvAuthStepLabel3 = tvAuthStepLabel3;
    this.tvAuthStepLabel4 = tvAuthStepLabel4;
    this.tvAuthStepLabel5 = tvAuthStepLabel5;
    this.viewAuthStepLine = viewAuthStepLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view bind searched; via inflate that is the caller's parent.
    return rootView;
  }

  @NonNull
  public static LayoutAuthStepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so that a null parent stops before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is discarded because bind works on
    // parent.
    inflater.inflate(R.layout.layout_auth_step_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAuthStepHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The lookups follow the field order: tvAuthStep1 through tvAuthStep5, then tvAuthStepLabel1
    // through tvAuthStepLabel5, then viewAuthStepLine. If tvAuthStepLabel2 is missing, six lookups
    // succeed before it and id holds R.id.tvAuthStepLabel2 at the break.
    missingId: {
      id = R.id.tvAuthStep1;
      TextView tvAuthStep1 = rootView.findViewById(id);
      if (tvAuthStep1 == null) {
        break missingId;
      }

      id = R.id.tvAuthStep2;
      TextView tvAuthStep2 = rootView.findViewById(id);
      if (tvAuthStep2 == null) {
        break missingId;
      }

      id = R.id.tvAuthStep3;
      TextView tvAuthStep3 = rootView.findViewById(id);
      if (tvAuthStep3 == null) {
        break missingId;
      }

      id = R.id.tvAuthStep4;
      TextView tvAuthStep4 = rootView.findViewById(id);
      if (tvAuthStep4 == null) {
        break missingId;
      }

      id = R.id.tvAuthStep5;
      TextView tvAuthStep5 = rootView.findViewById(id);
      if (tvAuthStep5 == null) {
        break missingId;
      }

      id = R.id.tvAuthStepLabel1;
      TextView tvAuthStepLabel1 = rootView.findViewById(id);
      if (tvAuthStepLabel1 == null) {
        break missingId;
      }

      id = R.id.tvAuthStepLabel2;
      TextView tvAuthStepLabel2 = rootView.findViewById(id);
      if (tvAuthStepLabel2 == null) {
        break missingId;
      }

      id = R.id.tvAuthStepLabel3;
      TextView tvAuthStepLabel3 = rootView.findViewById(id);
      if (tvAuthStepLabel3 == null) {
        break missingId;
      }

      id = R.id.tvAuthStepLabel4;
      TextView tvAuthStepLabel4 = rootView.findViewById(id);
      if (tvAuthStepLabel4 == null) {
        break missingId;
      }

      id = R.id.tvAuthStepLabel5;
      TextView tvAuthStepLabel5 = rootView.findViewById(id);
      if (tvAuthStepLabel5 == null) {
        break missingId;
      }

      id = R.id.viewAuthStepLine;
      View viewAuthStepLine = rootView.findViewById(id);
      if (viewAuthStepLine == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned views.
      return new LayoutAuthStepHeaderBinding(rootView, tvAuthStep1, tvAuthStep2, tvAuthStep3,
          tvAuthStep4, tvAuthStep5, tvAuthStepLabel1, tvAuthStepLabel2, tvAuthStepLabel3,
          tvAuthStepLabel4, tvAuthStepLabel5, viewAuthStepLine);
    }
    // The message joins the fixed prefix with the resolved name of the id that was last set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
