/*
 * Shows a read-only screen of account, app, device and network details for a user to screenshot
 * and send on. initViews reads each value once from the user store, stored preferences, device
 * data and system helpers, and writes it into the bound text views; nothing is refreshed later.
 * getHost turns the stored environment key into a readable label. The back arrow closes the
 * screen.
 */
package com.talnetra.qiangshengdriver.mvp.debugcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.common.model.net.Hosts;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.DataHelper;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.app.utils.NetUtils;
import com.talnetra.lib_common.app.utils.SystemUtils;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.main.bean.SettingPopBean;

public class ColorAggActivity extends BaseActivity {

    /**
     * Title-bar views; only the back arrow and the title get click handling, in onViewClicked.
     */
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.iv_basetitle_right)
    ImageView ivBasetitleRight;
    @BindView(R.id.cl_basetitle)
    ConstraintLayout clBasetitle;
    /**
     * Each text view from here down gets one value in initViews and is not changed afterward.
     */
    @BindView(R.id.token)
    TextView token;
    @BindView(R.id.login_name)
    TextView loginName;
    @BindView(R.id.app_name)
    TextView appName;
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.app_type)
    TextView appType;
    @BindView(R.id.app_root)
    TextView appRoot;
    @BindView(R.id.app_channel)
    TextView appChannel;
    @BindView(R.id.app_operator)
    TextView appOperator;
    @BindView(R.id.app_net)
    TextView appNet;
    @BindView(R.id.app_model)
    TextView appModel;
    @BindView(R.id.app_edition)
    TextView appEdition;
    @BindView(R.id.app_service)
    TextView appService;
    @BindView(R.id.login_serviceno)
    TextView loginServiceno;
    @BindView(R.id.app_accept)
    TextView appAccept;
    @BindView(R.id.app_driverstatus)
    TextView appDriverstatus;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_color_agg;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText("截图给客服");
        String app_channel = CommonUtils.getChannelName(this);
        String token_str = UserInfoStore.INSTANCE.getToken();
        String serviceno = UserInfoStore.INSTANCE.getServiceCardNo();
        String name = UserInfoStore.INSTANCE.getName();
        // The root check is reduced to one of two fixed labels, so no detail of the check is
        // shown.
        if (CommonUtils.getRootAhth()) {
            appRoot.setText("已获取");
        } else {
            appRoot.setText("未获取");
        }
        // Shows the base host that Hosts currently returns, so a screenshot reveals which server
        // the app uses.
        appService.setText(Hosts.getBaseHost());
        loginServiceno.setText(serviceno);
        appChannel.setText(app_channel);
        token.setText(token_str);
        loginName.setText(name);
        appName.setText(getResources().getString(R.string.app_name));
        // The version text is fixed here: the format gives "3.3.7(337)" whatever build is
        // installed.
        appVersion.setText(String.format("3.3.7(%s)", 337));
        appType.setText(getHost());
        appOperator.setText(CommonUtils.getOperatorType(this));
        appNet.setText(NetUtils.getNetType(this));
        appModel.setText(SystemUtils.getSystemModel());
        appEdition.setText(SystemUtils.getSystemVersion());
        // The stored driver status string is shown as saved, with no mapping.
        String empty1 = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status");
        appDriverstatus.setText(empty1);
        SettingPopBean settingPopBean = (SettingPopBean) DataHelper.getDeviceData("setting_pop_switch");
        // A missing settings object and one with accept off both show "0"; only a present object
        // with accept on shows "1".
        if (settingPopBean != null && settingPopBean.isAccept()) {
            appAccept.setText("1");
        } else {
            appAccept.setText("0");
        }
    }

    /**
     * Empty because initViews loads every value synchronously.
     */
    @Override
    protected void initData() {

    }

    /**
     * Opts in to the base class's custom transition, using the bottom mode returned below.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.BOTTOM;
    }

    private String getHost() {
        // Logs the raw stored key before it is mapped, so an unexpected value shows up in the log.
        LogUtils.e("stringSF = " + DataHelper.getStringSF(CommonUtils.getPublicApplication(), "select_host"));
        String stringSF = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "select_host");
        // Four known keys each get their own label, and any other string falls to the default
        // production label. For example, "host_test" shows the test label, while "abc" shows the
        // plain production label.
        switch (stringSF) {
            case "host_develop_in":
                stringSF = "开发-内网";
                break;
            case "host_develop_out":
                stringSF = "开发-外网";
                break;
            case "host_test":
                stringSF = "测试";
                break;
            case "host_release":
                stringSF = "生产-release";
                break;
            default:
                stringSF = "生产";
                break;
        }
        return stringSF;
    }

    /**
     * Both the back arrow and the title are routed here, but only the arrow has a case. A tap on
     * the title reaches default and does nothing.
     */
    @OnClick({R.id.iv_basetitle_left, R.id.tv_basetitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            default:
                break;
        }

    }
}
