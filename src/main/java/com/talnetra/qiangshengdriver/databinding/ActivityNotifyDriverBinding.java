/*
 * Wraps the views of the activity_notify_driver layout, whose root must be a RelativeLayout, in a
 * holder with one final, non-null field per view. inflate builds the tree and calls bind. bind
 * searches ten views in a fixed order, and the first one missing stops the search and raises a
 * NullPointerException naming its ID. When all ten are found, the constructor stores them with the
 * root, and getRoot returns that root for the activity.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.notifydriver.widget.FullSignNameView;

public final class ActivityNotifyDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNotifyDriverClear;

  @NonNull
  public final Button btnNotifyDriverConfirm;

  @NonNull
  public final AppCompatCheckBox cbNotifyDriver;

  @NonNull
  public final ConstraintLayout clNotifyDriver;

  @NonNull
  public final ImageView ivNotifyDriver;

  /**
   * Although its name starts with iv, this field is a TextView, and bind looks up
   * iv_notify_driver_title into a TextView variable. The layout element must therefore be a
   * TextView or subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivNotifyDriverTitle;

  @NonNull
  public final ProgressBar pbNotifyDriver;

  @NonNull
  public final FullSignNameView signNameView;

  @NonNull
  public final TextView tvNotifyDriverCb;

  @NonNull
  public final WebView webNotifyDriver;

  /**
   * The arguments are positional, and several share a type: two Buttons and three TextViews. Keep
   * this order identical to the call at the end of bind, since the compiler cannot catch two
   * swapped arguments.
   */
  private ActivityNotifyDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNotifyDriverClear, @NonNull Button btnNotifyDriverConfirm,
      @NonNull AppCompatCheckBox cbNotifyDriver, @NonNull ConstraintLayout clNotifyDriver,
      @NonNull ImageView ivNotifyDriver, @NonNull TextView ivNotifyDriverTitle,
      @NonNull ProgressBar pbNotifyDriver, @NonNull FullSignNameView signNameView,
      @NonNull TextView tvNotifyDriverCb, @NonNull WebView webNotifyDriver) {
    this.rootView = rootView;
    this.btnNotifyDriverClear = btnNotifyDriverClear;
    this.btnNotifyDriverConfirm = btnNotifyDriverConfirm;
    this.cbNotifyDriver = cbNotifyDriver;
    this.clNotifyDriver = clNotifyDriver;
    this.ivNotifyDriver = ivNotifyDriver;
    this.ivNotifyDriverTitle = ivNotifyDriverTitle;
    this.pbNotifyDriver = pbNotifyDriver;
    this.signNameView = signNameView;
    this.tvNotifyDriverCb = tvNotifyDriverCb;
    this.webNotifyDriver = webNotifyDriver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it has no container layout params and is not
    // attached. The caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the layout root, which bind casts
    // to RelativeLayout, while still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.activity_notify_driver, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it names the first absent view. Example: if
    // cl_notify_driver is missing, both buttons and the checkbox are found, id equals
    // R.id.cl_notify_driver, and the six later lookups never run.
    missingId: {
      id = R.id.btn_notify_driver_clear;
      Button btnNotifyDriverClear = rootView.findViewById(id);
      if (btnNotifyDriverClear == null) {
        break missingId;
      }

      id = R.id.btn_notify_driver_confirm;
      Button btnNotifyDriverConfirm = rootView.findViewById(id);
      if (btnNotifyDriverConfirm == null) {
        break missingId;
      }

      id = R.id.cb_notify_driver;
      AppCompatCheckBox cbNotifyDriver = rootView.findViewById(id);
      if (cbNotifyDriver == null) {
        break missingId;
      }

      id = R.id.cl_notify_driver;
      ConstraintLayout clNotifyDriver = rootView.findViewById(id);
      if (clNotifyDriver == null) {
        break missingId;
      }

      id = R.id.iv_notify_driver;
      ImageView ivNotifyDriver = rootView.findViewById(id);
      if (ivNotifyDriver == null) {
        break missingId;
      }

      id = R.id.iv_notify_driver_title;
      TextView ivNotifyDriverTitle = rootView.findViewById(id);
      if (ivNotifyDriverTitle == null) {
        break missingId;
      }

      id = R.id.pb_notify_driver;
      ProgressBar pbNotifyDriver = rootView.findViewById(id);
      if (pbNotifyDriver == null) {
        break missingId;
      }

      id = R.id.sign_name_view;
      FullSignNameView signNameView = rootView.findViewById(id);
      if (signNameView == null) {
        break missingId;
      }

      id = R.id.tv_notify_driver_cb;
      TextView tvNotifyDriverCb = rootView.findViewById(id);
      if (tvNotifyDriverCb == null) {
        break missingId;
      }

      id = R.id.web_notify_driver;
      WebView webNotifyDriver = rootView.findViewById(id);
      if (webNotifyDriver == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Other root types throw ClassCastException even
      // after every child was found.
      return new ActivityNotifyDriverBinding((RelativeLayout) rootView, btnNotifyDriverClear,
          btnNotifyDriverConfirm, cbNotifyDriver, clNotifyDriver, ivNotifyDriver,
          ivNotifyDriverTitle, pbNotifyDriver, signNameView, tvNotifyDriverCb, webNotifyDriver);
    }
    // This line is reached only through a break. getResourceName converts the stored ID into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
