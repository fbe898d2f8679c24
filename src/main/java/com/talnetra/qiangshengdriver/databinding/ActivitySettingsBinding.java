/*
 * Gives typed, non-null access to the widgets of the settings screen layout, so screen code can
 * read and change them without doing its own lookups. A caller either calls inflate, which
 * inflates R.layout.activity_settings and passes its root to bind, or calls bind directly on a
 * view inflated elsewhere. bind looks up all 49 child views by ID in a fixed order and builds an
 * instance only when every one is found. The first ID that is absent stops binding with a
 * NullPointerException that names that ID. The resulting object holds only final references and
 * shares no state with other instances.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

/**
 * Holds one reference per widget plus the layout root. Every field is final and set once in the
 * private constructor, so a binding stays tied to the one view tree it was built from, and
 * inflating again yields a separate instance.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot. bind casts it to ConstraintLayout, so
   * the layout must have that class at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveSettings;

  @NonNull
  public final ConstraintLayout clLineByTheWay;

  @NonNull
  public final ConstraintLayout clOnthewayAddress;

  @NonNull
  public final ConstraintLayout clOnthewayType1;

  @NonNull
  public final ConstraintLayout clOnthewayType2;

  @NonNull
  public final ConstraintLayout clTypeAndChannel;

  /**
   * These are ConstraintLayout Group helpers. Changing a group's visibility applies to every
   * widget the group references in the layout, so toggling one of these can hide or show several
   * views at once.
   */
  @NonNull
  public final Group groupOrderChannel;

  @NonNull
  public final Group groupOrderType;

  @NonNull
  public final ImageView ivOnthewayAddress;

  @NonNull
  public final ImageView ivOnthewayType1;

  @NonNull
  public final ImageView ivOnthewayType2;

  @NonNull
  public final ImageView ivPopOntheway;

  @NonNull
  public final ImageView ivPopSettingArear;

  @NonNull
  public final ImageView ivPopSettingHot;

  @NonNull
  public final ImageView ivPopSettingOrderChannel;

  @NonNull
  public final ImageView ivPopSettingOrderType;

  @NonNull
  public final ImageView ivPopSettingQuick;

  @NonNull
  public final ImageView ivPopsettings;

  @NonNull
  public final ImageView ivSwitchPopsettings5;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final RadioButton rbPopsettings1;

  @NonNull
  public final RadioButton rbPopsettings2;

  @NonNull
  public final RadioButton rbPopsettings3;

  @NonNull
  public final RadioButton rbPopsettings4;

  /**
   * Bound independently of the four RadioButtons above. The binding records no link between them,
   * so any grouping comes from the layout's view hierarchy.
   */
  @NonNull
  public final RadioGroup rgPopsettings;

  /**
   * Only references are held here. A RecyclerView shows no items until a layout manager and an
   * adapter are attached, so screen code must set both after binding.
   */
  @NonNull
  public final RecyclerView rvItemSettingsOrderChannel;

  @NonNull
  public final RecyclerView rvItemSettingsOrderType;

  /**
   * Declared as the platform android.widget.Switch, so the views at these IDs must be that class
   * or a subclass for the lookups in bind to succeed.
   */
  @NonNull
  public final Switch switchOntheway;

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
  public final Switch switchPopsettingsRev;

  /**
   * Typed as the shared CustomToolBar widget, so the layout view with ID toolbar must be of that
   * class.
   */
  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tvOnthewayAddressName;

  @NonNull
  public final TextView tvOnthewayCount;

  @NonNull
  public final TextView tvOnthewayName;

  @NonNull
  public final TextView tvOnthewayType1Const;

  @NonNull
  public final TextView tvOnthewayType1Name;

  @NonNull
  public final TextView tvOnthewayType2Const;

  @NonNull
  public final TextView tvOnthewayType2Name;

  @NonNull
  public final TextView tvPooSetting3;

  @NonNull
  public final TextView tvPooSetting4;

  @NonNull
  public final TextView tvPopSettingQuick;

  @NonNull
  public final TextView tvSettingsOrderChannel;

  @NonNull
  public final TextView tvSettingsOrderType;

  /**
   * Typed as plain View, so these IDs match whatever widget class the layout uses for them.
   */
  @NonNull
  public final View vLineByTheWay;

  @NonNull
  public final View vSettingsOrderChannelLine;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveSettings, @NonNull ConstraintLayout clLineByTheWay,
      @NonNull ConstraintLayout clOnthewayAddress, @NonNull ConstraintLayout clOnthewayType1,
      @NonNull ConstraintLayout clOnthewayType2, @NonNull ConstraintLayout clTypeAndChannel,
      @NonNull Group groupOrderChannel, @NonNull Group groupOrderType,
      @NonNull ImageView ivOnthewayAddress, @NonNull ImageView ivOnthewayType1,
      @NonNull ImageView ivOnthewayType2, @NonNull ImageView ivPopOntheway,
      @NonNull ImageView ivPopSettingArear, @NonNull ImageView ivPopSettingHot,
      @NonNull ImageView ivPopSettingOrderChannel, @NonNull ImageView ivPopSettingOrderType,
      @NonNull ImageView ivPopSettingQuick, @NonNull ImageView ivPopsettings,
      @NonNull ImageView ivSwitchPopsettings5, @NonNull LinearLayout llSettings,
      @NonNull RadioButton rbPopsettings1, @NonNull RadioButton rbPopsettings2,
      @NonNull RadioButton rbPopsettings3, @NonNull RadioButton rbPopsettings4,
      @NonNull RadioGroup rgPopsettings, @NonNull RecyclerView rvItemSettingsOrderChannel,
      @NonNull RecyclerView rvItemSettingsOrderType, @NonNull Switch switchOntheway,
      @NonNull Switch switchPopsettings1, @NonNull Switch switchPopsettings2,
      @NonNull Switch switchPopsettings3, @NonNull Switch switchPopsettings4,
      @NonNull Switch switchPopsettings5, @NonNull Switch switchPopsettingsRev,
      @NonNull CustomToolBar toolbar, @NonNull TextView tvOnthewayAddressName,
      @NonNull TextView tvOnthewayCount, @NonNull TextView tvOnthewayName,
      @NonNull TextView tvOnthewayType1Const, @NonNull TextView tvOnthewayType1Name,
      @NonNull TextView tvOnthewayType2Const, @NonNull TextView tvOnthewayType2Name,
      @NonNull TextView tvPooSetting3, @NonNull TextView tvPooSetting4,
      @NonNull TextView tvPopSettingQuick, @NonNull TextView tvSettingsOrderChannel,
      @NonNull TextView tvSettingsOrderType, @NonNull View vLineByTheWay,
      @NonNull View vSettingsOrderChannelLine) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.clLineByTheWay = clLineByTheWay;
    this.clOnthewayAddress = clOnthewayAddress;
    this.clOnthewayType1 = clOnthewayType1;
    this.clOnthewayType2 = clOnthewayType2;
    this.clTypeAndChannel = clTypeAndChannel;
    this.groupOrderChannel = groupOrderChannel;
    this.groupOrderType = groupOrderType;
    this.ivOnthewayAddress = ivOnthewayAddress;
    this.ivOnthewayType1 = ivOnthewayType1;
    this.ivOnthewayType2 = ivOnthewayType2;
    this.ivPopOntheway = ivPopOntheway;
    this.ivPopSettingArear = ivPopSettingArear;
    this.ivPopSettingHot = ivPopSettingHot;
    this.ivPopSettingOrderChannel = ivPopSettingOrderChannel;
    this.ivPopSettingOrderType = ivPopSettingOrderType;
    this.ivPopSettingQuick = ivPopSettingQuick;
    this.ivPopsettings = ivPopsettings;
    this.ivSwitchPopsettings5 = ivSwitchPopsettings5;
    this.llSettings = llSettings;
    this.rbPopsettings1 = rbPopsettings1;
    this.rbPopsettings2 = rbPopsettings2;
    this.rbPopsettings3 = rbPopsettings3;
    this.rbPopsettings4 = rbPopsettings4;
    this.rgPopsettings = rgPopsettings;
    this.rvItemSettingsOrderChannel = rvItemSettingsOrderChannel;
    this.rvItemSettingsOrderType = rvItemSettingsOrderType;
    this.switchOntheway = switchOntheway;
    this.switchPopsettings1 = switchPopsettings1;
    this.switchPopsettings2 = switchPopsettings2;
    this.switchPopsettings3 = switchPopsettings3;
    this.switchPopsettings4 = switchPopsettings4;
    this.switchPopsettings5 = switchPopsettings5;
    this.switchPopsettingsRev = switchPopsettingsRev;
    this.toolbar = toolbar;
    this.tvOnthewayAddressName = tvOnthewayAddressName;
    this.tvOnthewayCount = tvOnthewayCount;
    this.tvOnthewayName = tvOnthewayName;
    this.tvOnthewayType1Const = tvOnthewayType1Const;
    this.tvOnthewayType1Name = tvOnthewayType1Name;
    this.tvOnthewayType2Const = tvOnthewayType2Const;
    this.tvOnthewayType2Name = tvOnthewayType2Name;
    this.tvPooSetting3 = tvPooSetting3;
    this.tvPooSetting4 = tvPooSetting4;
    this.tvPopSettingQuick = tvPopSettingQuick;
    this.tvSettingsOrderChannel = tvSettingsOrderChannel;
    this.tvSettingsOrderType = tvSettingsOrderType;
    this.vLineByTheWay = vLineByTheWay;
    this.vSettingsOrderChannelLine = vSettingsOrderChannelLine;
  }

  /**
   * Returns the same view handed to bind. When the binding is built through inflate, this is the
   * inflated layout itself and never the parent, so it is the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout_ attributes from XML
   * are not resolved against any parent. The caller decides where to place getRoot().
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the settings layout and, when asked, appends its root to parent before binding. The
   * returned binding is always rooted at the inflated layout.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout root rather than parent, while a
    // non-null parent still supplies matching layout params for the root. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any ID missing from the inflated layout surfaces here as the NullPointerException thrown by
    // bind, which can happen after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. Each call returns a new binding, so
   * binding the same tree twice yields two instances that reference the same widgets.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out of this block straight to the error path below. Only a run in
    // which all checks pass reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing ID is ever
      // reported. For example, if btn_save_settings is found but cl_line_by_the_way is not, id is
      // left at R.id.cl_line_by_the_way and the later IDs are never checked.
      id = R.id.btn_save_settings;
      // findViewById returns its generic result cast to the declared local type, so a view of the
      // wrong class fails with ClassCastException rather than reaching the null check.
      MaterialButton btnSaveSettings = rootView.findViewById(id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.cl_line_by_the_way;
      ConstraintLayout clLineByTheWay = rootView.findViewById(id);
      if (clLineByTheWay == null) {
        break missingId;
      }

      id = R.id.cl_ontheway_address;
      ConstraintLayout clOnthewayAddress = rootView.findViewById(id);
      if (clOnthewayAddress == null) {
        break missingId;
      }

      id = R.id.cl_ontheway_type1;
      ConstraintLayout clOnthewayType1 = rootView.findViewById(id);
      if (clOnthewayType1 == null) {
        break missingId;
      }

      id = R.id.cl_ontheway_type2;
      ConstraintLayout clOnthewayType2 = rootView.findViewById(id);
      if (clOnthewayType2 == null) {
        break missingId;
      }

      id = R.id.cl_type_and_channel;
      ConstraintLayout clTypeAndChannel = rootView.findViewById(id);
      if (clTypeAndChannel == null) {
        break missingId;
      }

      // Groups are found like ordinary views because the androidx Group extends View. The null
      // check confirms only that the ID exists, not which widgets the group references.
      id = R.id.group_order_channel;
      Group groupOrderChannel = rootView.findViewById(id);
      if (groupOrderChannel == null) {
        break missingId;
      }

      id = R.id.group_order_type;
      Group groupOrderType = rootView.findViewById(id);
      if (groupOrderType == null) {
        break missingId;
      }

      id = R.id.iv_ontheway_address;
      ImageView ivOnthewayAddress = rootView.findViewById(id);
      if (ivOnthewayAddress == null) {
        break missingId;
      }

      id = R.id.iv_ontheway_type1;
      ImageView ivOnthewayType1 = rootView.findViewById(id);
      if (ivOnthewayType1 == null) {
        break missingId;
      }

      id = R.id.iv_ontheway_type2;
      ImageView ivOnthewayType2 = rootView.findViewById(id);
      if (ivOnthewayType2 == null) {
        break missingId;
      }

      id = R.id.iv_pop_Ontheway;
      ImageView ivPopOntheway = rootView.findViewById(id);
      if (ivPopOntheway == null) {
        break missingId;
      }

      id = R.id.iv_pop_setting_arear;
      ImageView ivPopSettingArear = rootView.findViewById(id);
      if (ivPopSettingArear == null) {
        break missingId;
      }

      id = R.id.iv_pop_setting_hot;
      ImageView ivPopSettingHot = rootView.findViewById(id);
      if (ivPopSettingHot == null) {
        break missingId;
      }

      id = R.id.iv_pop_setting_order_channel;
      ImageView ivPopSettingOrderChannel = rootView.findViewById(id);
      if (ivPopSettingOrderChannel == null) {
        break missingId;
      }

      id = R.id.iv_pop_setting_order_type;
      ImageView ivPopSettingOrderType = rootView.findViewById(id);
      if (ivPopSettingOrderType == null) {
        break missingId;
      }

      id = R.id.iv_pop_setting_quick;
      ImageView ivPopSettingQuick = rootView.findViewById(id);
      if (ivPopSettingQuick == null) {
        break missingId;
      }

      id = R.id.iv_pop_settings;
      ImageView ivPopsettings = rootView.findViewById(id);
      if (ivPopsettings == null) {
        break missingId;
      }

      id = R.id.iv_switch_popsettings5;
      ImageView ivSwitchPopsettings5 = rootView.findViewById(id);
      if (ivSwitchPopsettings5 == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = rootView.findViewById(id);
      if (llSettings == null) {
        break missingId;
      }

      // The radio buttons and their RadioGroup are each looked up from rootView. findViewById
      // searches the whole tree, so these lookups do not depend on how the views are nested.
      id = R.id.rb_popsettings1;
      RadioButton rbPopsettings1 = rootView.findViewById(id);
      if (rbPopsettings1 == null) {
        break missingId;
      }

      id = R.id.rb_popsettings2;
      RadioButton rbPopsettings2 = rootView.findViewById(id);
      if (rbPopsettings2 == null) {
        break missingId;
      }

      id = R.id.rb_popsettings3;
      RadioButton rbPopsettings3 = rootView.findViewById(id);
      if (rbPopsettings3 == null) {
        break missingId;
      }

      id = R.id.rb_popsettings4;
      RadioButton rbPopsettings4 = rootView.findViewById(id);
      if (rbPopsettings4 == null) {
        break missingId;
      }

      id = R.id.rg_popsettings;
      RadioGroup rgPopsettings = rootView.findViewById(id);
      if (rgPopsettings == null) {
        break missingId;
      }

      // Both RecyclerView IDs are required in the layout. Losing either one fails binding at this
      // point, before the Switch and TextView lookups run.
      id = R.id.rv_item_settings_order_channel;
      RecyclerView rvItemSettingsOrderChannel = rootView.findViewById(id);
      if (rvItemSettingsOrderChannel == null) {
        break missingId;
      }

      id = R.id.rv_item_settings_order_type;
      RecyclerView rvItemSettingsOrderType = rootView.findViewById(id);
      if (rvItemSettingsOrderType == null) {
        break missingId;
      }

      // Seven Switch lookups follow in field order. If a Switch is missing from the layout,
      // binding stops here and the widgets already found are discarded with the local variables.
      id = R.id.switch_Ontheway;
      Switch switchOntheway = rootView.findViewById(id);
      if (switchOntheway == null) {
        break missingId;
      }

      id = R.id.switch_popsettings1;
      Switch switchPopsettings1 = rootView.findViewById(id);
      if (switchPopsettings1 == null) {
        break missingId;
      }

      id = R.id.switch_popsettings2;
      Switch switchPopsettings2 = rootView.findViewById(id);
      if (switchPopsettings2 == null) {
        break missingId;
      }

      id = R.id.switch_popsettings3;
      Switch switchPopsettings3 = rootView.findViewById(id);
      if (switchPopsettings3 == null) {
        break missingId;
      }

      id = R.id.switch_popsettings4;
      Switch switchPopsettings4 = rootView.findViewById(id);
      if (switchPopsettings4 == null) {
        break missingId;
      }

      id = R.id.switch_popsettings5;
      Switch switchPopsettings5 = rootView.findViewById(id);
      if (switchPopsettings5 == null) {
        break missingId;
      }

      id = R.id.switch_popsettings_rev;
      Switch switchPopsettingsRev = rootView.findViewById(id);
      if (switchPopsettingsRev == null) {
        break missingId;
      }

      // Uses the ID toolbar, the same ID that ActivityShowBythewayBinding binds; each binding
      // searches only beneath its own root, so the two never see each other's toolbar.
      id = R.id.toolbar;
      CustomToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ontheway_address_name;
      TextView tvOnthewayAddressName = rootView.findViewById(id);
      if (tvOnthewayAddressName == null) {
        break missingId;
      }

      id = R.id.tv_ontheway_count;
      TextView tvOnthewayCount = rootView.findViewById(id);
      if (tvOnthewayCount == null) {
        break missingId;
      }

      id = R.id.tv_ontheway_name;
      TextView tvOnthewayName = rootView.findViewById(id);
      if (tvOnthewayName == null) {
        break missingId;
      }

      id = R.id.tv_ontheway_type1_const;
      TextView tvOnthewayType1Const = rootView.findViewById(id);
      if (tvOnthewayType1Const == null) {
        break missingId;
      }

      id = R.id.tv_ontheway_type1_name;
      TextView tvOnthewayType1Name = rootView.findViewById(id);
      if (tvOnthewayType1Name == null) {
        break missingId;
      }

      id = R.id.tv_ontheway_type2_const;
      TextView tvOnthewayType2Const = rootView.findViewById(id);
      if (tvOnthewayType2Const == null) {
        break missingId;
      }

      id = R.id.tv_ontheway_type2_name;
      TextView tvOnthewayType2Name = rootView.findViewById(id);
      if (tvOnthewayType2Name == null) {
        break missingId;
      }

      id = R.id.tv_poo_setting3;
      TextView tvPooSetting3 = rootView.findViewById(id);
      if (tvPooSetting3 == null) {
        break missingId;
      }

      id = R.id.tv_poo_setting4;
      TextView tvPooSetting4 = rootView.findViewById(id);
      if (tvPooSetting4 == null) {
        break missingId;
      }

      id = R.id.tv_pop_setting_quick;
      TextView tvPopSettingQuick = rootView.findViewById(id);
      if (tvPopSettingQuick == null) {
        break missingId;
      }

      id = R.id.tv_settings_order_channel;
      TextView tvSettingsOrderChannel = rootView.findViewById(id);
      if (tvSettingsOrderChannel == null) {
        break missingId;
      }

      id = R.id.tv_settings_order_type;
      TextView tvSettingsOrderType = rootView.findViewById(id);
      if (tvSettingsOrderType == null) {
        break missingId;
      }

      // The last two lookups use plain View, so only the presence of these IDs is checked, never
      // the widget class.
      id = R.id.v_line_by_the_way;
      View vLineByTheWay = rootView.findViewById(id);
      if (vLineByTheWay == null) {
        break missingId;
      }

      id = R.id.v_settings_order_channel_line;
      View vSettingsOrderChannelLine = rootView.findViewById(id);
      if (vSettingsOrderChannelLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout, otherwise ClassCastException is thrown even though every ID is present.
      // Arguments follow the constructor's parameter order exactly.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnSaveSettings,
          clLineByTheWay, clOnthewayAddress, clOnthewayType1, clOnthewayType2, clTypeAndChannel,
          groupOrderChannel, groupOrderType, ivOnthewayAddress, ivOnthewayType1, ivOnthewayType2,
          ivPopOntheway, ivPopSettingArear, ivPopSettingHot, ivPopSettingOrderChannel,
          ivPopSettingOrderType, ivPopSettingQuick, ivPopsettings, ivSwitchPopsettings5, llSettings,
          rbPopsettings1, rbPopsettings2, rbPopsettings3, rbPopsettings4, rgPopsettings,
          rvItemSettingsOrderChannel, rvItemSettingsOrderType, switchOntheway, switchPopsettings1,
          switchPopsettings2, switchPopsettings3, switchPopsettings4, switchPopsettings5,
          switchPopsettingsRev, toolbar, tvOnthewayAddressName, tvOnthewayCount, tvOnthewayName,
          tvOnthewayType1Const, tvOnthewayType1Name, tvOnthewayType2Const, tvOnthewayType2Name,
          tvPooSetting3, tvPooSetting4, tvPopSettingQuick, tvSettingsOrderChannel,
          tvSettingsOrderType, vLineByTheWay, vSettingsOrderChannelLine);
    }
    // Reached only through a break. getResourceName turns the failing integer ID into its
    // package:type/entry name, for example the app package followed by :id/tv_ontheway_count if
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and other callers propagate it without
    // declaring it. The message carries the resource name rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
