/*
 * Binds the activity_realname layout, rooted at a LinearLayout, to eight typed child views.
 * Inflating through either inflate overload, or wrapping an existing root with bind, leads to the
 * same lookup sequence in bind. bind returns a binding only when all eight views exist and
 * otherwise throws. Every field is final and checked before construction, so holders of a binding
 * can use each field without null checks.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * The private constructor makes bind the only way to create an instance.
 */
public final class ActivityRealnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRealname;

  @NonNull
  public final EditText etRealnameId;

  /**
   * findViewById's generic result is cast at the assignment in bind. The views with these IDs must
   * therefore be LinearLayout or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llRealnameDate;

  @NonNull
  public final LinearLayout llRealnameRb;

  @NonNull
  public final RadioButton rbRealname;

  @NonNull
  public final TextView tvRealnameDate;

  @NonNull
  public final TextView tvRealnameName;

  @NonNull
  public final TextView tvUploadIdcardTitle;

  /**
   * Stores the already-verified references without further checks.
   */
  private ActivityRealnameBinding(@NonNull LinearLayout rootView, @NonNull Button btnRealname,
      @NonNull EditText etRealnameId, @NonNull LinearLayout llRealnameDate,
      @NonNull LinearLayout llRealnameRb, @NonNull RadioButton rbRealname,
      @NonNull TextView tvRealnameDate, @NonNull TextView tvRealnameName,
      @NonNull TextView tvUploadIdcardTitle) {
    this.rootView = rootView;
    this.btnRealname = btnRealname;
    this.etRealnameId = etRealnameId;
    this.llRealnameDate = llRealnameDate;
    this.llRealnameRb = llRealnameRb;
    this.rbRealname = rbRealname;
    this.tvRealnameDate = tvRealnameDate;
    this.tvRealnameName = tvRealnameName;
    this.tvUploadIdcardTitle = tvUploadIdcardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until one is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which is what bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_realname, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_realname and must be a LinearLayout. findViewById
   * searches it together with all its descendants.
   */
  @NonNull
  public static ActivityRealnameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs are the layout's snake_case names, such as btn_realname, while the fields
      // use camelCase. An ID renamed in the layout has to be renamed here as well.
      id = R.id.btn_realname;
      Button btnRealname = rootView.findViewById(id);
      if (btnRealname == null) {
        break missingId;
      }

      id = R.id.et_realname_id;
      EditText etRealnameId = rootView.findViewById(id);
      if (etRealnameId == null) {
        break missingId;
      }

      id = R.id.ll_realname_date;
      LinearLayout llRealnameDate = rootView.findViewById(id);
      if (llRealnameDate == null) {
        break missingId;
      }

      id = R.id.ll_realname_rb;
      LinearLayout llRealnameRb = rootView.findViewById(id);
      if (llRealnameRb == null) {
        break missingId;
      }

      id = R.id.rb_realname;
      RadioButton rbRealname = rootView.findViewById(id);
      if (rbRealname == null) {
        break missingId;
      }

      id = R.id.tv_realname_date;
      TextView tvRealnameDate = rootView.findViewById(id);
      if (tvRealnameDate == null) {
        break missingId;
      }

      id = R.id.tv_realname_name;
      TextView tvRealnameName = rootView.findViewById(id);
      if (tvRealnameName == null) {
        break missingId;
      }

      id = R.id.tv_upload_idcard_title;
      TextView tvUploadIdcardTitle = rootView.findViewById(id);
      if (tvUploadIdcardTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityRealnameBinding((LinearLayout) rootView, btnRealname, etRealnameId,
          llRealnameDate, llRealnameRb, rbRealname, tvRealnameDate, tvRealnameName,
          tvUploadIdcardTitle);
    }
    // id still holds the ID whose lookup returned null, for example R.id.rb_realname if the radio
    // button was the first missing view. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
