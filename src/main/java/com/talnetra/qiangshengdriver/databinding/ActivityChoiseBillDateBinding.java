/*
 * Binds the bill-date chooser layout, whose root is a LinearLayout, to typed fields so callers
 * avoid repeated findViewById calls. The inflate overloads inflate that layout and forward its
 * root to bind, and bind can also be used on a root inflated elsewhere. bind checks each required
 * child in turn and throws on the first one that is absent; otherwise it passes all of them to the
 * private constructor. Fields are final and set once, so they keep pointing at the views found at
 * bind time.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityChoiseBillDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmChoiseBilldateDate;

  @NonNull
  public final ImageView ivChoiseBillDateClear;

  @NonNull
  public final LinearLayout llChoiseBillDateEnddate;

  @NonNull
  public final LinearLayout llChoiseBillDateForever;

  @NonNull
  public final LinearLayout llChoiseBillDateStartdate;

  @NonNull
  public final RadioButton rbChoiseBillDateForever;

  @NonNull
  public final TextView tvChoiseBillDateChange;

  @NonNull
  public final TextView tvChoiseBillDateEnddate;

  @NonNull
  public final TextView tvChoiseBillDateStartdate;

  /**
   * Despite its prefix this field is a TextView, so the view with this ID in the layout must be a
   * TextView for bind to succeed.
   */
  @NonNull
  public final TextView vChoiseBillDateDate;

  @NonNull
  public final View vChoiseBillDateEnddate;

  @NonNull
  public final View vChoiseBillDateStartdate;

  /**
   * Only bind builds instances, which is what guarantees that every field below is non-null.
   */
  private ActivityChoiseBillDateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmChoiseBilldateDate, @NonNull ImageView ivChoiseBillDateClear,
      @NonNull LinearLayout llChoiseBillDateEnddate, @NonNull LinearLayout llChoiseBillDateForever,
      @NonNull LinearLayout llChoiseBillDateStartdate, @NonNull RadioButton rbChoiseBillDateForever,
      @NonNull TextView tvChoiseBillDateChange, @NonNull TextView tvChoiseBillDateEnddate,
      @NonNull TextView tvChoiseBillDateStartdate, @NonNull TextView vChoiseBillDateDate,
      @NonNull View vChoiseBillDateEnddate, @NonNull View vChoiseBillDateStartdate) {
    this.rootView = rootView;
    this.fmChoiseBilldateDate = fmChoiseBilldateDate;
    this.ivChoiseBillDateClear = ivChoiseBillDateClear;
    this.llChoiseBillDateEnddate = llChoiseBillDateEnddate;
    this.llChoiseBillDateForever = llChoiseBillDateForever;
    this.llChoiseBillDateStartdate = llChoiseBillDateStartdate;
    this.rbChoiseBillDateForever = rbChoiseBillDateForever;
    this.tvChoiseBillDateChange = tvChoiseBillDateChange;
    this.tvChoiseBillDateEnddate = tvChoiseBillDateEnddate;
    this.tvChoiseBillDateStartdate = tvChoiseBillDateStartdate;
    this.vChoiseBillDateDate = vChoiseBillDateDate;
    this.vChoiseBillDateEnddate = vChoiseBillDateEnddate;
    this.vChoiseBillDateStartdate = vChoiseBillDateStartdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiseBillDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiseBillDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to inflate stays false so the returned view is the layout's own root.
    // When a parent is given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_choise_bill_date, parent, false);
    // Attaching is done by hand after inflating. A null parent with attachToParent true fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiseBillDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from anywhere in this block jumps past the return to the throw, carrying the current
    // id.
    missingId: {
      // Lookups run in this fixed order, starting with the frame layout, so when several views are
      // missing only the first of them is reported.
      id = R.id.fm_choise_billdate_date;
      FrameLayout fmChoiseBilldateDate = rootView.findViewById(id);
      if (fmChoiseBilldateDate == null) {
        break missingId;
      }

      id = R.id.iv_choise_bill_date_clear;
      ImageView ivChoiseBillDateClear = rootView.findViewById(id);
      if (ivChoiseBillDateClear == null) {
        break missingId;
      }

      id = R.id.ll_choise_bill_date_enddate;
      LinearLayout llChoiseBillDateEnddate = rootView.findViewById(id);
      if (llChoiseBillDateEnddate == null) {
        break missingId;
      }

      id = R.id.ll_choise_bill_date_forever;
      LinearLayout llChoiseBillDateForever = rootView.findViewById(id);
      if (llChoiseBillDateForever == null) {
        break missingId;
      }

      id = R.id.ll_choise_bill_date_startdate;
      LinearLayout llChoiseBillDateStartdate = rootView.findViewById(id);
      if (llChoiseBillDateStartdate == null) {
        break missingId;
      }

      id = R.id.rb_choise_bill_date_forever;
      RadioButton rbChoiseBillDateForever = rootView.findViewById(id);
      if (rbChoiseBillDateForever == null) {
        break missingId;
      }

      id = R.id.tv_choise_bill_date_change;
      TextView tvChoiseBillDateChange = rootView.findViewById(id);
      if (tvChoiseBillDateChange == null) {
        break missingId;
      }

      id = R.id.tv_choise_bill_date_enddate;
      TextView tvChoiseBillDateEnddate = rootView.findViewById(id);
      if (tvChoiseBillDateEnddate == null) {
        break missingId;
      }

      id = R.id.tv_choise_bill_date_startdate;
      TextView tvChoiseBillDateStartdate = rootView.findViewById(id);
      if (tvChoiseBillDateStartdate == null) {
        break missingId;
      }

      id = R.id.v_choise_bill_date_date;
      // Assigning to a TextView local means a view of another type under this ID causes a
      // ClassCastException rather than a break.
      TextView vChoiseBillDateDate = rootView.findViewById(id);
      if (vChoiseBillDateDate == null) {
        break missingId;
      }

      id = R.id.v_choise_bill_date_enddate;
      View vChoiseBillDateEnddate = rootView.findViewById(id);
      if (vChoiseBillDateEnddate == null) {
        break missingId;
      }

      id = R.id.v_choise_bill_date_startdate;
      View vChoiseBillDateStartdate = rootView.findViewById(id);
      if (vChoiseBillDateStartdate == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was handed a root of
      // another type.
      return new ActivityChoiseBillDateBinding((LinearLayout) rootView, fmChoiseBilldateDate,
          ivChoiseBillDateClear, llChoiseBillDateEnddate, llChoiseBillDateForever,
          llChoiseBillDateStartdate, rbChoiseBillDateForever, tvChoiseBillDateChange,
          tvChoiseBillDateEnddate, tvChoiseBillDateStartdate, vChoiseBillDateDate,
          vChoiseBillDateEnddate, vChoiseBillDateStartdate);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the ID is unknown to these
    // resources. Otherwise it gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
