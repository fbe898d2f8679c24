/*
 * Binds R.layout.activity_big_bill_detail, a ConstraintLayout root holding a RecyclerView and
 * seven TextViews. inflate creates the tree and passes it to bind. bind looks up all eight
 * children by ID in field order and builds the binding through the private constructor only if
 * none is missing. Otherwise it throws a NullPointerException that names the first absent ID.
 * Callers get a fully wired, immutable set of view references or no binding at all.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ActivityBigBillDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvLookDate;

  @NonNull
  public final TextView tvMotorcadeName;

  @NonNull
  public final TextView tvMotorcadeNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoCard;

  @NonNull
  public final TextView tvServiceNo;

  /**
   * Seven parameters share the TextView type. Their order must match the argument list in bind, or
   * a field silently points at the wrong view.
   */
  private ActivityBigBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBillDate,
      @NonNull TextView tvLookDate, @NonNull TextView tvMotorcadeName,
      @NonNull TextView tvMotorcadeNo, @NonNull TextView tvName, @NonNull TextView tvNoCard,
      @NonNull TextView tvServiceNo) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvBillDate = tvBillDate;
    this.tvLookDate = tvLookDate;
    this.tvMotorcadeName = tvMotorcadeName;
    this.tvMotorcadeNo = tvMotorcadeNo;
    this.tvName = tvName;
    this.tvNoCard = tvNoCard;
    this.tvServiceNo = tvServiceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The addView below attaches the
    // view, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_big_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigBillDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view for the
    // message below the block.
    missingId: {
      // The result is typed as RecyclerView. A view with this ID of any other class throws
      // ClassCastException at the assignment instead of the missing-view error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // tv_bill_date, tv_name, tv_no_card and tv_service_no are also looked up by
      // ActivityBigBillBinding. The constants are shared, but each search covers only the rootView
      // passed in, so the two bindings never pick up each other's views.
      id = R.id.tv_bill_date;
      TextView tvBillDate = rootView.findViewById(id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_look_date;
      TextView tvLookDate = rootView.findViewById(id);
      if (tvLookDate == null) {
        break missingId;
      }

      id = R.id.tv_motorcade_name;
      TextView tvMotorcadeName = rootView.findViewById(id);
      if (tvMotorcadeName == null) {
        break missingId;
      }

      id = R.id.tv_motorcade_no;
      TextView tvMotorcadeNo = rootView.findViewById(id);
      if (tvMotorcadeNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_card;
      TextView tvNoCard = rootView.findViewById(id);
      if (tvNoCard == null) {
        break missingId;
      }

      id = R.id.tv_service_no;
      TextView tvServiceNo = rootView.findViewById(id);
      if (tvServiceNo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityBigBillDetailBinding((ConstraintLayout) rootView, recyclerView, tvBillDate,
          tvLookDate, tvMotorcadeName, tvMotorcadeNo, tvName, tvNoCard, tvServiceNo);
    }
    // getResourceName yields the "package:type/entry" form. For example, an absent tv_motorcade_no
    // gives a message ending in "id/tv_motorcade_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
