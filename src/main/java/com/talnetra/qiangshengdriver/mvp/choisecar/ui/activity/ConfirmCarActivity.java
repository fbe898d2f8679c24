/*
 * Shows the car plate chosen on the previous screen and requires a ticked checkbox, sent as the
 * terminal sign-in flag, before confirming use of the car. The plate arrives as the "carNo" intent
 * extra and is stored without its region prefix; the prefix is added back for display and for the
 * request. Confirming builds a parameter map for ConfirmCarPresenter. On success the new plate is
 * broadcast on two event buses and every activity except MainActivity1 is closed.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.ActivityUtils;
import com.talnetra.lib_common.app.utils.StatusBarUtils;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarSuccessBean;
import com.talnetra.qiangshengdriver.mvp.choisecar.contract.ConfirmCarContract;
import com.talnetra.qiangshengdriver.mvp.choisecar.presenter.ConfirmCarPresenter;
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity1;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmCarActivity extends BaseActivity<ConfirmCarPresenter> implements ConfirmCarContract.View {

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_confirmcar_number)
    TextView tvConfirmcarNumber;
    @BindView(R.id.cb_confirmcar)
    AppCompatCheckBox cbConfirmcar;
    @BindView(R.id.btn_confirmcar1)
    Button btnConfirmcar1;
    @BindView(R.id.btn_confirmcar2)
    Button btnConfirmcar2;

    private String carNo;
    private String serviceCardNo;
    private static final int RESULTCODE_CHOISE_CAR = 0x66;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_car;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtils.transparencyBar(this, true);

        // The second button is enabled exactly while the box is checked; its starting state comes
        // from the layout.
        cbConfirmcar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    btnConfirmcar2.setEnabled(true);
                }else {
                    btnConfirmcar2.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is missing, and the replace call below would
        // then throw, so the launching screen must always put "carNo".
        carNo = getIntent().getStringExtra("carNo");
        // Strip the region prefix; it is added back when shown and sent
        carNo = carNo.replace("沪", "");

        // Read once here, so the value sent later is the one stored when the screen opened.
        serviceCardNo = UserInfoStore.INSTANCE.getServiceCardNo();

        // Example: an extra of "沪A12345" becomes carNo "A12345" and is shown as "沪A12345". replace
        // removes every occurrence of the character, not only a leading one.
        tvConfirmcarNumber.setText(String.format("沪%s", carNo));
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Assigned after super.initPresenter, so this assignment is the one that stays in
        // mPresenter.
        mPresenter = new ConfirmCarPresenter(this);
    }

    @OnClick({R.id.iv_basetitle_left, R.id.btn_confirmcar1, R.id.btn_confirmcar2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
            case R.id.btn_confirmcar1:
                finish();
                break;
            case R.id.btn_confirmcar2:
                // Checked again even though the button is disabled while unchecked, so a click
                // that arrives anyway only shows a toast and sends nothing.
                if (cbConfirmcar.isChecked()) {
                    Map<String,Object> map = new HashMap<>();
                    // The sign-in flag is always 1 because this branch runs only when the box is
                    // checked. The plate is sent with its prefix restored.
                    map.put("already_vehicle_terminal_sign_in", 1);
                    map.put("service_no", serviceCardNo);
                    map.put("taxi_no", "沪" + carNo);
                    mPresenter.confirmVehicleUse(map);
                } else {
                    Toast.makeText(this, "确认已在终端上签到", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void confirmCarSuccess() {
        // Posts to LiveEventBus under the "change_car_no" key and to the default EventBus, so
        // subscribers on either bus receive the same bean carrying the full plate.
        ChoiseCarSuccessBean choiseCarSuccessBean = new ChoiseCarSuccessBean("沪" + carNo);
        LiveEventBus.get("change_car_no", ChoiseCarSuccessBean.class).post(choiseCarSuccessBean);
        EventBus.getDefault().post(choiseCarSuccessBean);

        // Closes the selection flow back to MainActivity1; finish then ends this screen as well.
        ActivityUtils.getInstance().killAllActivityExceptOne(MainActivity1.class);
        finish();
    }
}
