/*
 * Builds a partial-shadow popup from layout_pop_setting that shows the driver's settings from a
 * SettingPopBean and passes every user action to listeners supplied by the caller. The constructor
 * only stores the bean and three listeners. onCreate looks up the views, presets the three
 * switches and the radio group from the bean, and attaches the listeners. changeDestance enables
 * or disables the four radio options, and the owner can call it again later, but only after
 * onCreate has found the views. A null bean shows every switch off and the third radio option
 * selected.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.main.bean.SettingPopBean;

/**
 * description:   设置Popup
 */
public class SettingsPopupView extends PartShadowPopupView{
    /**
     * Settings snapshot read only in onCreate to preset the controls; it may be null, and every
     * read guards against that.
     */
    private SettingPopBean bean;

    /**
     * One listener serves both image views; onClick receives the clicked view, so it can tell them
     * apart.
     */
    private View.OnClickListener onClickListener;
    /**
     * Shared by all three switches; the CompoundButton argument identifies which one changed.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    private RadioGroup.OnCheckedChangeListener rbCheckChangeListener;

    /**
     * View references filled in onCreate; they are null until it runs, so changeDestance must not
     * be called before the popup is created.
     */
    private Switch switchPopsettings1,switchPopsettings2,switchPopsettings3;
    private ImageView ivPopSettingHot;
    private TextView tvPooSetting3,tvPooSetting4;
    private ImageView ivPopSettingArear;
    private ImageView ivPopsettings;
    private RadioButton rbPopsettings1,rbPopsettings2,rbPopsettings3,rbPopsettings4;
    private RadioGroup rgPopsettings;


    /**
     * Stores the arguments only; no view work happens here because the layout is not inflated yet.
     */
    public SettingsPopupView(Context context, SettingPopBean bean, View.OnClickListener onClickListener, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, RadioGroup.OnCheckedChangeListener rbCheckChangeListener) {
        super(context);
        this.bean = bean;
        this.onClickListener = onClickListener;
        this.onCheckedChangeListener = onCheckedChangeListener;
        this.rbCheckChangeListener = rbCheckChangeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_setting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        switchPopsettings1 = findViewById(R.id.switch_popsettings1);
        switchPopsettings2 = findViewById(R.id.switch_popsettings2);
        ivPopSettingHot = findViewById(R.id.iv_pop_setting_hot);
        tvPooSetting3 = findViewById(R.id.tv_poo_setting3);
        switchPopsettings3 = findViewById(R.id.switch_popsettings3);
        ivPopSettingArear = findViewById(R.id.iv_pop_setting_arear);
        ivPopsettings = findViewById(R.id.iv_popsettings);
        tvPooSetting4 = findViewById(R.id.tv_poo_setting4);
        rbPopsettings1 = findViewById(R.id.rb_popsettings1);
        rbPopsettings2 = findViewById(R.id.rb_popsettings2);
        rbPopsettings3 = findViewById(R.id.rb_popsettings3);
        rbPopsettings4 = findViewById(R.id.rb_popsettings4);
        rgPopsettings = findViewById(R.id.rg_popsettings);

        // The switches are preset before their listener is attached, so these initial values never
        // reach onCheckedChangeListener.
        switchPopsettings1.setChecked(bean!=null&&bean.isAccept());
        switchPopsettings2.setChecked(bean!=null&&bean.isSound());
        switchPopsettings3.setChecked(bean!=null&&bean.isHotMap());
        ivPopSettingArear.setOnClickListener(onClickListener);
        ivPopSettingHot.setOnClickListener(onClickListener);
        switchPopsettings1.setOnCheckedChangeListener(onCheckedChangeListener);
        switchPopsettings2.setOnCheckedChangeListener(onCheckedChangeListener);
        switchPopsettings3.setOnCheckedChangeListener(onCheckedChangeListener);
        // The group listener is attached before the preset below, so selecting the initial option
        // does call rbCheckChangeListener.
        rgPopsettings.setOnCheckedChangeListener(rbCheckChangeListener);
        // getMails picks the preset: "1" selects the first button, "2" the second, and "all" the
        // fourth. A null bean, an empty value or any other value falls through to the third, so
        // "3" or "x" both select rbPopsettings3.
        if (bean!=null&&!TextUtils.isEmpty(bean.getMails())&&bean.getMails().equals("1")){
            rbPopsettings1.setChecked(true);
        }else if (bean!=null&&!TextUtils.isEmpty(bean.getMails())&&bean.getMails().equals("2")){
            rbPopsettings2.setChecked(true);
        }else if (bean!=null&&!TextUtils.isEmpty(bean.getMails())&&bean.getMails().equals("all")){
            rbPopsettings4.setChecked(true);
        }else {
            rbPopsettings3.setChecked(true);
        }
        // Uses the same value as the first switch, so the radio options start enabled only when
        // that switch is off.
        changeDestance(bean!=null&&bean.isAccept());
    }
    /**
     * 改变接单顺路模式
     */
    public void changeDestance(boolean isDestance) {
        // True disables all four options, greys their text and gives them one shared drawable.
        // False re-enables them with their own colours and drawables. The checked option is left
        // as it is in both branches.
        if (isDestance) {
            // Drawables are loaded from the application's resources, not from the popup's context.
            ivPopsettings.setBackground(CommonUtils.getPublicApplication().getResources().getDrawable(R.drawable.bg_popsettings11));
            rbPopsettings1.setEnabled(false);
            rbPopsettings1.setTextColor(Color.parseColor("#9BA4B4"));
            rbPopsettings2.setEnabled(false);
            rbPopsettings2.setTextColor(Color.parseColor("#9BA4B4"));
            rbPopsettings3.setEnabled(false);
            rbPopsettings3.setTextColor(Color.parseColor("#9BA4B4"));
            rbPopsettings4.setEnabled(false);
            rbPopsettings4.setTextColor(Color.parseColor("#9BA4B4"));
            rbPopsettings1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, CommonUtils.getPublicApplication().getResources().getDrawable(R.drawable.selector_popsetting_six), null, null);
            rbPopsettings2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, CommonUtils.getPublicApplication().getResources().getDrawable(R.drawable.selector_popsetting_six), null, null);
            rbPopsettings3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, CommonUtils.getPublicApplication().getResources().getDrawable(R.drawable.selector_popsetting_six), null, null);
            rbPopsettings4.setCompoundDrawablesRelativeWithIntrinsicBounds(null, CommonUtils.getPublicApplication().getResources().getDrawable(R.drawable.selector_popsetting_six), null, null);

        } else {
            ivPopsettings.setBackground(CommonUtils.getPublicApplication().getResources().getDrawable(R.drawable.bg_popsettings1));
            rbPopsettings1.setEnabled(true);
            rbPopsettings1.setTextColor(Color.parseColor("#F35D5D"));
            rbPopsettings2.setEnabled(true);
            rbPopsettings2.setTextColor(Color.parseColor("#A66F9D"));
            rbPopsettings3.setEnabled(true);
            rbPopsettings3.setTextColor(Color.parseColor("#A66F9D"));
            rbPopsettings4.setEnabled(true);
            rbPopsettings4.setTextColor(Color.parseColor("#747AD3"));
            rbPopsettings1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, CommonUtils.getPublicApplication().getResources().getDrawable(R.drawable.selector_popsetting_one), null, null);
            rbPopsettings2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, CommonUtils.getPublicApplication().getResources().getDrawable(R.drawable.selector_popsetting_tow), null, null);
            rbPopsettings3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, CommonUtils.getPublicApplication().getResources().getDrawable(R.drawable.selector_popsetting_three), null, null);
            rbPopsettings4.setCompoundDrawablesRelativeWithIntrinsicBounds(null, CommonUtils.getPublicApplication().getResources().getDrawable(R.drawable.selector_popsetting_five), null, null);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
