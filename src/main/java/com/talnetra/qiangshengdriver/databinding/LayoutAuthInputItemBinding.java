/*
 * Binds the views of the layout_auth_input_item layout: an EditText, an ImageView, two
 * LinearLayouts, six TextViews and a plain View. inflate places the layout's views into the given
 * parent and binds against that parent, so the parent doubles as the root. bind resolves all
 * eleven children by id in the order the fields are declared and constructs the holder only if
 * none is missing; the first absent one ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * Holds one reference per child view; the fields are public and final, so callers read them
 * directly and cannot reassign them after bind.
 */
public final class LayoutAuthInputItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etAuthItemContent;

  @NonNull
  public final ImageView ivAuthItemArrow;

  @NonNull
  public final LinearLayout llAuthItemRow;

  @NonNull
  public final LinearLayout llAuthItemStepper;

  @NonNull
  public final TextView tvAuthItemContent;

  @NonNull
  public final TextView tvAuthItemMinus;

  @NonNull
  public final TextView tvAuthItemPlus;

  @NonNull
  public final TextView tvAuthItemQuantity;

  @NonNull
  public final TextView tvAuthItemStar;

  @NonNull
  public final TextView tvAuthItemTitle;

  /**
   * Typed as a plain View, so bind accepts any widget class for this id without a cast.
   */
  @NonNull
  public final View viewAuthItemDivider;

  private LayoutAuthInputItemBinding(@NonNull View rootView, @NonNull EditText etAuthItemContent,
      @NonNull ImageView ivAuthItemArrow, @NonNull LinearLayout llAuthItemRow,
      @NonNull LinearLayout llAuthItemStepper, @NonNull TextView tvAuthItemContent,
      @NonNull TextView tvAuthItemMinus, @NonNull TextView tvAuthItemPlus,
      @NonNull TextView tvAuthItemQuantity, @NonNull TextView tvAuthItemStar,
      @NonNull TextView tvAuthItemTitle, @NonNull View viewAuthItemDivider) {
    this.rootView = rootView;
    this.etAuthItemContent = etAuthItemContent;
    this.ivAuthItemArrow = ivAuthItemArrow;
    this.llAuthItemRow = llAuthItemRow;
    this.llAuthItemStepper = llAuthItemStepper;
    this.tvAuthItemContent = tvAuthItemContent;
    this.tvAuthItemMinus = tvAuthItemMinus;
    this.tvAuthItemPlus = tvAuthItemPlus;
    this.tvAuthItemQuantity = tvAuthItemQuantity;
    this.tvAuthItemStar = tvAuthItemStar;
    this.tvAuthItemTitle = tvAuthItemTitle;
    this.viewAuthItemDivider = viewAuthItemDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent passed in, so its layout params and any other children
    // belong to the caller.
    return rootView;
  }

  @NonNull
  public static LayoutAuthInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front with the name "parent" because the parent is both the attach target and
    // the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent; the returned view is not kept,
    // since bind is given parent directly.
    inflater.inflate(R.layout.layout_auth_input_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAuthInputItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Each step stores the id before its lookup so that, on a break, id still names the view that
    // came back null. With eleven lookups, a layout lacking only tvAuthItemStar passes the first
    // eight checks and stops at the ninth.
    missingId: {
      id = R.id.etAuthItemContent;
      // findViewById searches rootView and all its descendants, so these ids need only be present
      // somewhere under the root, not as direct children.
      EditText etAuthItemContent = rootView.findViewById(id);
      if (etAuthItemContent == null) {
        break missingId;
      }

      id = R.id.ivAuthItemArrow;
      ImageView ivAuthItemArrow = rootView.findViewById(id);
      if (ivAuthItemArrow == null) {
        break missingId;
      }

      id = R.id.llAuthItemRow;
      LinearLayout llAuthItemRow = rootView.findViewById(id);
      if (llAuthItemRow == null) {
        break missingId;
      }

      id = R.id.llAuthItemStepper;
      LinearLayout llAuthItemStepper = rootView.findViewById(id);
      if (llAuthItemStepper == null) {
        break missingId;
      }

      id = R.id.tvAuthItemContent;
      TextView tvAuthItemContent = rootView.findViewById(id);
      if (tvAuthItemContent == null) {
        break missingId;
      }

      id = R.id.tvAuthItemMinus;
      TextView tvAuthItemMinus = rootView.findViewById(id);
      if (tvAuthItemMinus == null) {
        break missingId;
      }

      id = R.id.tvAuthItemPlus;
      TextView tvAuthItemPlus = rootView.findViewById(id);
      if (tvAuthItemPlus == null) {
        break missingId;
      }

      id = R.id.tvAuthItemQuantity;
      TextView tvAuthItemQuantity = rootView.findViewById(id);
      if (tvAuthItemQuantity == null) {
        break missingId;
      }

      id = R.id.tvAuthItemStar;
      TextView tvAuthItemStar = rootView.findViewById(id);
      if (tvAuthItemStar == null) {
        break missingId;
      }

      id = R.id.tvAuthItemTitle;
      TextView tvAuthItemTitle = rootView.findViewById(id);
      if (tvAuthItemTitle == null) {
        break missingId;
      }

      id = R.id.viewAuthItemDivider;
      View viewAuthItemDivider = rootView.findViewById(id);
      if (viewAuthItemDivider == null) {
        break missingId;
      }

      // All eleven references are non-null here, matching the @NonNull fields.
      return new LayoutAuthInputItemBinding(rootView, etAuthItemContent, ivAuthItemArrow,
          llAuthItemRow, llAuthItemStepper, tvAuthItemContent, tvAuthItemMinus, tvAuthItemPlus,
          tvAuthItemQuantity, tvAuthItemStar, tvAuthItemTitle, viewAuthItemDivider);
    }
    // Runs only after a break; the label missingId and this local share a name but sit in separate
    // Java namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
