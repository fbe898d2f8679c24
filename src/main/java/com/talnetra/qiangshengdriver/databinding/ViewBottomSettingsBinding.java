/*
 * Binds the view_bottom_settings layout: a LinearLayout root holding three ImageViews, four
 * RadioButtons with a RadioGroup, five Switches and two TextViews, all required. inflate creates
 * the tree, optionally attaches it, and passes its root to bind. bind searches the root for
 * fifteen ids one by one; the first absent id stops the search and goes into the exception
 * message, otherwise the fifteen views and the root go to the private constructor. Fields are
 * final, so a binding always refers to the views of the tree it was built from.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

public final class ViewBottomSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopSettingArear;

  @NonNull
  public final ImageView ivPopSettingHot;

  @NonNull
  public final ImageView ivPopsettings;

  @NonNull
  public final RadioButton rbPopsettings1;

  @NonNull
  public final RadioButton rbPopsettings2;

  @NonNull
  public final RadioButton rbPopsettings3;

  @NonNull
  public final RadioButton rbPopsettings4;

  @NonNull
  public final RadioGroup rgPopsettings;

  @NonNull
  public final Switch switchPopsettings1;

  @NonNull
  public final Switch switchPopsettings2;

  @NonNull
  public final Switch switchPopsettings3;

  @NonNull
  public final Switch switchPopsettings4;

  @NonNull
  public final Switch switchPopsettings5;

  @NonNull
  public final TextView tvPooSetting3;

  @NonNull
  public final TextView tvPooSetting4;

  private ViewBottomSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPopSettingArear, @NonNull ImageView ivPopSettingHot,
      @NonNull ImageView ivPopsettings, @NonNull RadioButton rbPopsettings1,
      @NonNull RadioButton rbPopsettings2, @NonNull RadioButton rbPopsettings3,
      @NonNull RadioButton rbPopsettings4, @NonNull RadioGroup rgPopsettings,
      @NonNull Switch switchPopsettings1, @NonNull Switch switchPopsettings2,
      @NonNull Switch switchPopsettings3, @NonNull Switch switchPopsettings4,
      @NonNull Switch switchPopsettings5, @NonNull TextView tvPooSetting3,
      @NonNull TextView tvPooSetting4) {
    this.rootView = rootView;
    this.ivPopSettingArear = ivPopSettingArear;
    this.ivPopSettingHot = ivPopSettingHot;
    this.ivPopsettings = ivPopsettings;
    this.rbPopsettings1 = rbPopsettings1;
    this.rbPopsettings2 = rbPopsettings2;
    this.rbPopsettings3 = rbPopsettings3;
    this.rbPopsettings4 = rbPopsettings4;
    this.rgPopsettings = rgPopsettings;
    this.switchPopsettings1 = switchPopsettings1;
    this.switchPopsettings2 = switchPopsettings2;
    this.switchPopsettings3 = switchPopsettings3;
    this.switchPopsettings4 = switchPopsettings4;
    this.switchPopsettings5 = switchPopsettings5;
    this.tvPooSetting3 = tvPooSetting3;
    this.tvPooSetting4 = tvPooSetting4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params that need a container are not applied.
   * Use the three-argument overload when the view will live inside one.
   */
  @NonNull
  public static ViewBottomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching and makes it return the LinearLayout root
    // rather than parent. The flag is honoured by the addView below instead.
    View root = inflater.inflate(R.layout.view_bottom_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int missingId;
    missingId: {
      // findViewById also matches the root itself and searches every descendant, so these ids need
      // not be direct children of the root.
      ImageView ivPopSettingArear = rootView.findViewById(R.id.iv_pop_setting_arear);
      if (ivPopSettingArear == null) {
        missingId = R.id.iv_pop_setting_arear;
        break missingId;
      }

      ImageView ivPopSettingHot = rootView.findViewById(R.id.iv_pop_setting_hot);
      if (ivPopSettingHot == null) {
        missingId = R.id.iv_pop_setting_hot;
        break missingId;
      }

      ImageView ivPopsettings = rootView.findViewById(R.id.iv_popsettings);
      if (ivPopsettings == null) {
        missingId = R.id.iv_popsettings;
        break missingId;
      }

      RadioButton rbPopsettings1 = rootView.findViewById(R.id.rb_popsettings1);
      if (rbPopsettings1 == null) {
        missingId = R.id.rb_popsettings1;
        break missingId;
      }

      RadioButton rbPopsettings2 = rootView.findViewById(R.id.rb_popsettings2);
      if (rbPopsettings2 == null) {
        missingId = R.id.rb_popsettings2;
        break missingId;
      }

      RadioButton rbPopsettings3 = rootView.findViewById(R.id.rb_popsettings3);
      if (rbPopsettings3 == null) {
        missingId = R.id.rb_popsettings3;
        break missingId;
      }

      RadioButton rbPopsettings4 = rootView.findViewById(R.id.rb_popsettings4);
      if (rbPopsettings4 == null) {
        missingId = R.id.rb_popsettings4;
        break missingId;
      }

      // Checked after the four RadioButtons: if rb_popsettings3 and rg_popsettings were both
      // missing, the message would name rb_popsettings3, since the break leaves at the first
      // failure.
      RadioGroup rgPopsettings = rootView.findViewById(R.id.rg_popsettings);
      if (rgPopsettings == null) {
        missingId = R.id.rg_popsettings;
        break missingId;
      }

      // Each lookup is an unchecked generic cast. If the view with this id were not a Switch, the
      // assignment would throw ClassCastException rather than reach the null check.
      Switch switchPopsettings1 = rootView.findViewById(R.id.switch_popsettings1);
      if (switchPopsettings1 == null) {
        missingId = R.id.switch_popsettings1;
        break missingId;
      }

      Switch switchPopsettings2 = rootView.findViewById(R.id.switch_popsettings2);
      if (switchPopsettings2 == null) {
        missingId = R.id.switch_popsettings2;
        break missingId;
      }

      Switch switchPopsettings3 = rootView.findViewById(R.id.switch_popsettings3);
      if (switchPopsettings3 == null) {
        missingId = R.id.switch_popsettings3;
        break missingId;
      }

      Switch switchPopsettings4 = rootView.findViewById(R.id.switch_popsettings4);
      if (switchPopsettings4 == null) {
        missingId = R.id.switch_popsettings4;
        break missingId;
      }

      Switch switchPopsettings5 = rootView.findViewById(R.id.switch_popsettings5);
      if (switchPopsettings5 == null) {
        missingId = R.id.switch_popsettings5;
        break missingId;
      }

      // The two TextViews are checked last, so a layout missing only them still runs all thirteen
      // earlier lookups before throwing.
      TextView tvPooSetting3 = rootView.findViewById(R.id.tv_poo_setting3);
      if (tvPooSetting3 == null) {
        missingId = R.id.tv_poo_setting3;
        break missingId;
      }

      TextView tvPooSetting4 = rootView.findViewById(R.id.tv_poo_setting4);
      if (tvPooSetting4 == null) {
        missingId = R.id.tv_poo_setting4;
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // unless the passed view is a LinearLayout.
      return new ViewBottomSettingsBinding((LinearLayout) rootView, ivPopSettingArear,
          ivPopSettingHot, ivPopsettings, rbPopsettings1, rbPopsettings2, rbPopsettings3,
          rbPopsettings4, rgPopsettings, switchPopsettings1, switchPopsettings2, switchPopsettings3,
          switchPopsettings4, switchPopsettings5, tvPooSetting3, tvPooSetting4);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the
    // NullPointerException message names the absent view, for example ending in
    // id/switch_popsettings4.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
