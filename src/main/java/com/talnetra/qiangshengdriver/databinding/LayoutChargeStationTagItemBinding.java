package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * ViewBinding implementation for {@code R.layout.layout_charge_station_tag_item}. This class
 * provides a type-safe way to access views in the layout file.
 */
public final class LayoutChargeStationTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutChargeStationTagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds an instance of the layout defined by this binding class.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutChargeStationTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, adds it to {@code parent} when {@code
   * attachToParent} is true, and binds it.
   *
   * @throws NullPointerException if the view hierarchy does not match the layout file.
   */
  @NonNull
  public static LayoutChargeStationTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_charge_station_tag_item, parent, false);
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
  public static LayoutChargeStationTagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Uses the app's R.id.tv_content, the same id name the refund dialog layout uses; each
      // binding searches only its own root.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new LayoutChargeStationTagItemBinding((RelativeLayout) rootView, tvContent);
    }
    // Reached only when the lookup failed, so id is R.id.tv_content here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
