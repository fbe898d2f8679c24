/*
 * Holds typed references to the views of the dialog_auth_option_picker layout, rooted in a
 * LinearLayout. The two inflate overloads lead to bind, and bind can also be called on a view that
 * is already inflated. bind looks up each child by ID and throws as soon as one is absent. All
 * fields are final and set once in the private constructor, so a binding always refers to one view
 * tree.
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

public final class DialogAuthOptionPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvAuthOptionCancel;

  @NonNull
  public final TextView tvAuthOptionConfirm;

  @NonNull
  public final TextView tvAuthOptionTitle;

  private DialogAuthOptionPickerBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvAuthOptionCancel,
      @NonNull TextView tvAuthOptionConfirm, @NonNull TextView tvAuthOptionTitle) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvAuthOptionCancel = tvAuthOptionCancel;
    this.tvAuthOptionConfirm = tvAuthOptionConfirm;
    this.tvAuthOptionTitle = tvAuthOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root has no parent from which to build its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies LayoutParams. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_auth_option_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthOptionPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and the first null result breaks out of this
    // labeled block. For example, if options1 and options2 are found but options3 is not, id holds
    // R.id.options3 and the exception names that resource.
    missingId: {
      id = R.id.options1;
      WheelView options1 = (WheelView) rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = (WheelView) rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = (WheelView) rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = (LinearLayout) rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tvAuthOptionCancel;
      TextView tvAuthOptionCancel = (TextView) rootView.findViewById(id);
      if (tvAuthOptionCancel == null) {
        break missingId;
      }

      id = R.id.tvAuthOptionConfirm;
      TextView tvAuthOptionConfirm = (TextView) rootView.findViewById(id);
      if (tvAuthOptionConfirm == null) {
        break missingId;
      }

      id = R.id.tvAuthOptionTitle;
      TextView tvAuthOptionTitle = (TextView) rootView.findViewById(id);
      if (tvAuthOptionTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast needs the bound view itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new DialogAuthOptionPickerBinding((LinearLayout) rootView, options1, options2,
          options3, optionspicker, tvAuthOptionCancel, tvAuthOptionConfirm, tvAuthOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
