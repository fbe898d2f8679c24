package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.talnetra.qiangshengdriver.R;

/**
 * ViewBinding implementation for {@code R.layout.layout_choise_billdate_time}. This class provides
 * a type-safe way to access views in the layout file.
 */
public final class LayoutChoiseBilldateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five WheelView fields come from the com.contrarywind wheel library; each must be that type
   * in the layout or bind throws ClassCastException.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * timepicker is a LinearLayout, not a WheelView, and is required just like the wheels.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private LayoutChoiseBilldateTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout defined by this binding class.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutChoiseBilldateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, adds it to {@code parent} when {@code
   * attachToParent} is true, and binds it.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutChoiseBilldateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choise_billdate_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of the layout defined by this binding class to the provided {@code
   * rootView}.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutChoiseBilldateTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Views are checked in the order day, hour, min, month, second, timepicker, year; the first
    // null one is reported even if later ones are missing too.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws; all seven views are passed in
      // constructor parameter order.
      return new LayoutChoiseBilldateTimeBinding((LinearLayout) rootView, day, hour, min, month,
          second, timepicker, year);
    }
    // getResourceName gives the full name, e.g. ending in "id/year" when the year wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
