/*
 * Lets the driver type a plate without its fixed 沪 prefix, prefilled from the last used plate. The
 * next button is enabled once the trimmed text has at least six characters. On next, the service
 * card number and the prefixed plate go to the presenter, and the answer comes back through
 * choiseCarSuccess. There key "1" broadcasts the new plate on two event buses and closes the page,
 * and key "2" calls readyGo with ConfirmCarActivity and the plate. Any other key only shows the
 * server message, if there is one.
 */
package com.talnetra.qiangshengdriver.mvp.choisecar.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarBean;
import com.talnetra.qiangshengdriver.mvp.choisecar.bean.ChoiseCarSuccessBean;
import com.talnetra.qiangshengdriver.mvp.choisecar.contract.ChoiseCarContract;
import com.talnetra.qiangshengdriver.mvp.choisecar.presenter.ChoiseCarPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 选车：输入车牌（沪字头已固定）查询车辆状态，可用则上车，需确认签到时进入 ConfirmCarActivity。
 */
public class ChoiseCarActivity extends BaseActivity<ChoiseCarPresenter> implements ChoiseCarContract.View {

    ImageView ivBasetitleLeft;
    TextView tvChoisecarName;
    EditText etChoisecar;
    ImageView ivChoisecarClear;
    Button btnChoisecarNext;

    /**
     * Plate as typed, trimmed and upper-cased, without the prefix. It is set on each next tap and
     * read again when the result arrives.
     */
    private String carNo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choise_car;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new ChoiseCarPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvChoisecarName.setText(String.format("%s师傅", UserInfoStore.INSTANCE.getLastName()));
        etChoisecar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 沪字头之后 6 位以上（新能源 7 位）才可下一步
                btnChoisecarNext.setEnabled(s.toString().trim().length() >= 6);
                // The clear icon follows the raw length, so text made only of spaces shows it. The
                // button checks the trimmed length and stays disabled.
                ivChoisecarClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // 上次使用的车牌
        String lastCarNo = UserInfoStore.INSTANCE.getLastUseCarNo().replace("沪", "");
        // Setting the text fires the watcher above, so the button and the clear icon already match
        // the prefilled plate.
        etChoisecar.setText(lastCarNo);
        // Puts the cursor at the end of the prefilled text.
        etChoisecar.setSelection(lastCarNo.length());
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_basetitle_left) {
            finish();
        } else if (id == R.id.iv_choisecar_clear) {
            // Emptying the field also runs the watcher, which disables next and hides the icon.
            etChoisecar.setText("");
        } else if (id == R.id.btn_choisecar_next) {
            // Upper-casing turns a typed a12345 into A12345 before the prefix is added for
            // taxi_no.
            carNo = etChoisecar.getText().toString().trim().toUpperCase();
            Map<String, Object> map = new HashMap<>();
            map.put("service_no", UserInfoStore.INSTANCE.getServiceCardNo());
            map.put("taxi_no", "沪" + carNo);
            mPresenter.queryVehicleStatus(map);
        }
    }

    @Override
    public void choiseCarSuccess(ChoiseCarBean choiseCarBean) {
        // A missing bean or status ends here silently, with no message.
        ChoiseCarBean.VehicleStatus status = choiseCarBean == null ? null : choiseCarBean.getVehicle_status();
        if (status == null) {
            return;
        }
        if ("1".equals(status.getKey())) {
            // 车辆可用：通知首页上车
            ChoiseCarSuccessBean bean = new ChoiseCarSuccessBean("沪" + carNo);
            // Sent on both buses so that subscribers of either one hear about the change before
            // the page closes.
            LiveEventBus.get("change_car_no", ChoiseCarSuccessBean.class).post(bean);
            EventBus.getDefault().post(bean);
            finish();
        } else if ("2".equals(status.getKey())) {
            // 需确认已在终端签到
            Bundle bundle = new Bundle();
            // Unlike the event above, the bundle carries the bare plate without 沪.
            bundle.putString("carNo", carNo);
            readyGo(ConfirmCarActivity.class, bundle);
        } else if (!TextUtils.isEmpty(status.getValue())) {
            showMsg(status.getValue());
        }
    }
}
