/*
 * Binds the auth date picker dialog: a LinearLayout root holding six WheelView columns, a
 * timepicker container, a long-term option row and three TextViews. inflate produces the tree and
 * hands it to bind. bind looks up all eleven children in alphabetical order of their id names and
 * constructs the binding only when every one is present. The first absent id stops the search and
 * is reported by resource name in a NullPointerException.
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

import com.contrarywind.view.WheelView;
import com.talnetra.qiangshengdriver.R;

public final class DialogAuthDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six WheelView fields are bound independently. This class holds no link or constraint
   * between their values.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout llAuthDateLongTerm;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * Looked up from the root like the other views, so bind does not check whether the wheels sit
   * inside this container.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvAuthDateCancel;

  @NonNull
  public final TextView tvAuthDateConfirm;

  @NonNull
  public final TextView tvAuthDateLongTerm;

  @NonNull
  public final WheelView year;

  /**
   * Parameters follow the lookup order in bind, not the year-to-second order of the date parts.
   */
  private DialogAuthDatePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull LinearLayout llAuthDateLongTerm, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvAuthDateCancel, @NonNull TextView tvAuthDateConfirm,
      @NonNull TextView tvAuthDateLongTerm, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.llAuthDateLongTerm = llAuthDateLongTerm;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvAuthDateCancel = tvAuthDateCancel;
    this.tvAuthDateConfirm = tvAuthDateConfirm;
    this.tvAuthDateLongTerm = tvAuthDateLongTerm;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogAuthDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auth_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthDatePickerBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    // Checks run in this order: day, hour, llAuthDateLongTerm, min, month, second, timepicker, the
    // three TextViews, then year. Example: if year and day are both absent, the block exits at
    // day, so the message names only day until that view is restored.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        break missingId;
      }

      id = R.id.llAuthDateLongTerm;
      LinearLayout llAuthDateLongTerm = rootView.findViewById(R.id.llAuthDateLongTerm);
      if (llAuthDateLongTerm == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(R.id.min);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(R.id.second);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(R.id.timepicker);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvAuthDateCancel;
      TextView tvAuthDateCancel = rootView.findViewById(R.id.tvAuthDateCancel);
      if (tvAuthDateCancel == null) {
        break missingId;
      }

      id = R.id.tvAuthDateConfirm;
      TextView tvAuthDateConfirm = rootView.findViewById(R.id.tvAuthDateConfirm);
      if (tvAuthDateConfirm == null) {
        break missingId;
      }

      id = R.id.tvAuthDateLongTerm;
      TextView tvAuthDateLongTerm = rootView.findViewById(R.id.tvAuthDateLongTerm);
      if (tvAuthDateLongTerm == null) {
        break missingId;
      }

      // year is searched last, so it is reported missing only when all ten earlier views were
      // found.
      id = R.id.year;
      WheelView year = rootView.findViewById(R.id.year);
      if (year == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all eleven lookups pass, so a wrong root
      // type with a missing child surfaces as the missing-id exception first.
      return new DialogAuthDatePickerBinding((LinearLayout) rootView, day, hour, llAuthDateLongTerm,
          min, month, second, timepicker, tvAuthDateCancel, tvAuthDateConfirm, tvAuthDateLongTerm,
          year);
    }
    // getResourceName gives the "package:id/name" form shown after the message prefix, e.g. one
    // ending in id/tvAuthDateConfirm when only the confirm view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
