/*
 * Binds the activity_realname_info layout, rooted at a LinearLayout, to two image views, one
 * date-row container and three text views. The inflate overloads build the view tree and pass its
 * root to bind. bind resolves the six children by ID in declaration order and constructs the
 * binding only once all are found. A missing view surfaces as a NullPointerException naming the
 * first absent ID.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityRealnameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRealnameInfo1;

  @NonNull
  public final ImageView ivRealnameInfo2;

  @NonNull
  public final LinearLayout llRealnameInfoDate;

  @NonNull
  public final TextView tvRealnameInfoDate;

  @NonNull
  public final TextView tvRealnameInfoId;

  @NonNull
  public final TextView tvRealnameInfoName;

  /**
   * Only assigns fields; bind has already guaranteed that every argument is non-null.
   */
  private ActivityRealnameInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRealnameInfo1, @NonNull ImageView ivRealnameInfo2,
      @NonNull LinearLayout llRealnameInfoDate, @NonNull TextView tvRealnameInfoDate,
      @NonNull TextView tvRealnameInfoId, @NonNull TextView tvRealnameInfoName) {
    this.rootView = rootView;
    this.ivRealnameInfo1 = ivRealnameInfo1;
    this.ivRealnameInfo2 = ivRealnameInfo2;
    this.llRealnameInfoDate = llRealnameInfoDate;
    this.tvRealnameInfoDate = tvRealnameInfoDate;
    this.tvRealnameInfoId = tvRealnameInfoId;
    this.tvRealnameInfoName = tvRealnameInfoName;
  }

  /**
   * Returns the same LinearLayout that bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; addView below does the attaching
    // when asked.
    View root = inflater.inflate(R.layout.activity_realname_info, parent, false);
    // attachToParent being true presumes a non-null parent, which addView is called on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the missing view's ID. If iv_realname_info2 is
    // absent, the break comes after two lookups and the four later IDs are never checked.
    missingId: {
      id = R.id.iv_realname_info1;
      ImageView ivRealnameInfo1 = rootView.findViewById(id);
      if (ivRealnameInfo1 == null) {
        break missingId;
      }

      id = R.id.iv_realname_info2;
      ImageView ivRealnameInfo2 = rootView.findViewById(id);
      if (ivRealnameInfo2 == null) {
        break missingId;
      }

      // The view with this ID must be a LinearLayout, or the assignment's implicit cast throws
      // ClassCastException.
      id = R.id.ll_realname_info_date;
      LinearLayout llRealnameInfoDate = rootView.findViewById(id);
      if (llRealnameInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_realname_info_date;
      TextView tvRealnameInfoDate = rootView.findViewById(id);
      if (tvRealnameInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_realname_info_id;
      TextView tvRealnameInfoId = rootView.findViewById(id);
      if (tvRealnameInfoId == null) {
        break missingId;
      }

      id = R.id.tv_realname_info_name;
      TextView tvRealnameInfoName = rootView.findViewById(id);
      if (tvRealnameInfoName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout for this cast.
      return new ActivityRealnameInfoBinding((LinearLayout) rootView, ivRealnameInfo1,
          ivRealnameInfo2, llRealnameInfoDate, tvRealnameInfoDate, tvRealnameInfoId,
          tvRealnameInfoName);
    }
    // Resolves the failing numeric ID to its resource name so the error message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
