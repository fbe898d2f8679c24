/*
 * Gives typed, non-null access to the eleven child views of one inflated layout. The inflate
 * overloads build the view tree and pass its root to bind, and bind can also wrap a root that
 * already exists. bind finds each child by id in a fixed order and creates the binding only when
 * all eleven are found. Otherwise it throws a NullPointerException that names the first missing
 * id. The root has to be a ConstraintLayout, which bind casts to and getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.qiangshengdriver.R;

/**
 * The constructor is private, so bind is the only way to get an instance; the final fields keep
 * the views that bind found.
 */
public final class LayoutScreenOrderPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is filled from the id of the same name in bind; a view of an unrelated
   * class under that id makes the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton btnScreenPop1;

  @NonNull
  public final MaterialButton btnScreenPop2;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etScreenPop1;

  @NonNull
  public final EditText etScreenPop2;

  @NonNull
  public final LinearLayout llScreenPop2;

  @NonNull
  public final RecyclerView rvScreenPop1;

  @NonNull
  public final RecyclerView rvScreenPop3;

  @NonNull
  public final TextView tvScreenPop1;

  @NonNull
  public final TextView tvScreenPop2;

  @NonNull
  public final TextView tvScreenPop3;

  /**
   * Only assigns; every null check has already happened in bind before this runs.
   */
  private LayoutScreenOrderPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnScreenPop1, @NonNull MaterialButton btnScreenPop2,
      @NonNull ConstraintLayout cl, @NonNull EditText etScreenPop1, @NonNull EditText etScreenPop2,
      @NonNull LinearLayout llScreenPop2, @NonNull RecyclerView rvScreenPop1,
      @NonNull RecyclerView rvScreenPop3, @NonNull TextView tvScreenPop1,
      @NonNull TextView tvScreenPop2, @NonNull TextView tvScreenPop3) {
    this.rootView = rootView;
    this.btnScreenPop1 = btnScreenPop1;
    this.btnScreenPop2 = btnScreenPop2;
    this.cl = cl;
    this.etScreenPop1 = etScreenPop1;
    this.etScreenPop2 = etScreenPop2;
    this.llScreenPop2 = llScreenPop2;
    this.rvScreenPop1 = rvScreenPop1;
    this.rvScreenPop3 = rvScreenPop3;
    this.tvScreenPop1 = tvScreenPop1;
    this.tvScreenPop2 = tvScreenPop2;
    this.tvScreenPop3 = tvScreenPop3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped and the root is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutScreenOrderPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static LayoutScreenOrderPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the call returns the layout's own root for bind rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_screen_order_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may come from inflate or from anywhere else, as long as every required id exists in
   * its subtree.
   */
  @NonNull
  public static LayoutScreenOrderPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Example: with rv_screen_pop3 absent, seven lookups succeed, the eighth returns null, and the
    // message names rv_screen_pop3.
    missingId: {
      id = R.id.btn_screen_pop1;
      MaterialButton btnScreenPop1 = rootView.findViewById(id);
      if (btnScreenPop1 == null) {
        break missingId;
      }

      id = R.id.btn_screen_pop2;
      MaterialButton btnScreenPop2 = rootView.findViewById(id);
      if (btnScreenPop2 == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_screen_pop1;
      EditText etScreenPop1 = rootView.findViewById(id);
      if (etScreenPop1 == null) {
        break missingId;
      }

      id = R.id.et_screen_pop2;
      EditText etScreenPop2 = rootView.findViewById(id);
      if (etScreenPop2 == null) {
        break missingId;
      }

      id = R.id.ll_screen_pop2;
      LinearLayout llScreenPop2 = rootView.findViewById(id);
      if (llScreenPop2 == null) {
        break missingId;
      }

      id = R.id.rv_screen_pop1;
      // Only finds the RecyclerView; bind sets no adapter or layout manager on it.
      RecyclerView rvScreenPop1 = rootView.findViewById(id);
      if (rvScreenPop1 == null) {
        break missingId;
      }

      id = R.id.rv_screen_pop3;
      RecyclerView rvScreenPop3 = rootView.findViewById(id);
      if (rvScreenPop3 == null) {
        break missingId;
      }

      id = R.id.tv_screen_pop1;
      TextView tvScreenPop1 = rootView.findViewById(id);
      if (tvScreenPop1 == null) {
        break missingId;
      }

      id = R.id.tv_screen_pop2;
      TextView tvScreenPop2 = rootView.findViewById(id);
      if (tvScreenPop2 == null) {
        break missingId;
      }

      id = R.id.tv_screen_pop3;
      TextView tvScreenPop3 = rootView.findViewById(id);
      if (tvScreenPop3 == null) {
        break missingId;
      }

      // Built only after all eleven lookups return non-null; the root cast throws
      // ClassCastException if the root is some other layout class.
      return new LayoutScreenOrderPopBinding((ConstraintLayout) rootView, btnScreenPop1,
          btnScreenPop2, cl, etScreenPop1, etScreenPop2, llScreenPop2, rvScreenPop1, rvScreenPop3,
          tvScreenPop1, tvScreenPop2, tvScreenPop3);
    }
    // Turns the numeric id into its resource name for the message; none of the lookups after the
    // failed one run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
