/*
 * Screen where the driver enters the fare for the current order and sends either a cash or an
 * in-app payment request. At start it shows a non-cancellable countdown dialog driven by a
 * four-tick RxJava interval. If a matching meter-fee message arrives over the socket observer
 * first, the fee is filled into the amount field and the countdown is dropped. Otherwise the
 * custom keyboard dialog opens when the countdown ends. initData registers the observer and
 * requests order details; that callback chooses which pay buttons show and builds the OrderManager
 * used by the phone, chat and details taps. A confirmed pay tap goes through the presenter, whose
 * success callback updates the stored driver status and opens PayStatusActivity.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.common.model.store.OrderingOrderStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.DataHelper;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.wigets.AmtTextWatcher;
import com.talnetra.lib_common.wigets.keybord.KeybordDialog;
import com.talnetra.lib_common_dialog.CommonDialog;
import com.talnetra.lib_common_dialog.IDialog;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.ordermanager.OrderManager;
import com.talnetra.qiangshengdriver.mvp.paybill.contract.InitiateCollectionContract;
import com.talnetra.qiangshengdriver.mvp.paybill.presenter.InitiateCollectionPresenter;
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient;
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean;
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class InitiateCollectionActivity extends BaseActivity<InitiateCollectionPresenter> implements InitiateCollectionContract.View,OrderSocketObserve {

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_basetitle_right)
    TextView tvBasetitleRight;
    @BindView(R.id.et_initiate_amt)
    EditText etInitiateAmt;
    @BindView(R.id.tv_common_order_details_time_disc)
    TextView tvCommonOrderDetailsTimeDisc;
    @BindView(R.id.iv_order_details_phone)
    ImageView ivCommonOrderDetailsPhone;
    @BindView(R.id.iv_order_details_message)
    ImageView ivCommonOrderDetailsMessage;
    @BindView(R.id.tv_common_order_details1)
    TextView tvCommonOrderDetails1;
    @BindView(R.id.tv_common_order_details2)
    TextView tvCommonOrderDetails2;
    @BindView(R.id.iv_common_order_details3)
    ImageView ivCommonOrderDetails3;
    @BindView(R.id.tv_common_order_details30)
    TextView tvCommonOrderDetails30;
    @BindView(R.id.tv_common_order_details3)
    TextView tvCommonOrderDetails3;
    @BindView(R.id.btn_initiate_cash)
    Button btnInitiateCash;
    @BindView(R.id.btn_initiate_app)
    Button btnInitiateApp;
    /**
     * Created lazily by the first field focus, field click or countdown end; the null checks in
     * all three places keep a second keyboard dialog from being shown.
     */
    private KeybordDialog keybordDialog;
    private String sendAmt;
    /**
     * Only the countdown's completion clears this, and from then on meter-fee messages no longer
     * fill the amount field.
     */
    private boolean isNeedShowAmt = true;//是否需要显示金额弹窗
    /**
     * Inflated inside initLoading, so it exists only after that call; the countdown tick writes to
     * it.
     */
    private TextView tvCountdownTime;
    /**
     * Null until the presenter's orderDetails callback runs, and the tap handlers read it.
     */
    private OrderDetailsBean orderDetailsBean;
    private OrderManager orderManager;
    //倒计时用到的消息对象
    private Disposable mDisposable;
    private AlertDialog countDownDialog;
    /**
     * Becomes true on the driver's first touch of the amount field; after that the field is not
     * cleared again and meter-fee messages are ignored.
     */
    private boolean isShowkeybord = false;
    /**
     * Assigned inline inside the meter-fee condition, so it is read from preferences only when the
     * earlier checks pass.
     */
    private String orderingOrderNo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_initiate_collection;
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
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.initiatecollection8));
        tvBasetitleRight.setText(getResources().getString(R.string.initiatecollection9));
        etInitiateAmt.addTextChangedListener(new AmtTextWatcher(etInitiateAmt,btnInitiateCash,btnInitiateApp));
        etInitiateAmt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only focus gained by a real press counts, so focus given to the field without a
                // touch does not open the keyboard.
                if (!hasFocus || !v.isPressed()) return;
                // The first touch wipes any prefilled meter fee, so the driver types from an empty
                // field.
                if(!isShowkeybord) etInitiateAmt.setText("");
                isShowkeybord = true;
                if (keybordDialog == null) {
                    keybordDialog = new KeybordDialog(InitiateCollectionActivity.this ,etInitiateAmt);
                    keybordDialog.show(getSupportFragmentManager(), "dialog");
                }
            }
        });
        etInitiateAmt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(!isShowkeybord) etInitiateAmt.setText("");
                isShowkeybord = true;
                if (keybordDialog == null) {
                    keybordDialog = new KeybordDialog(InitiateCollectionActivity.this,etInitiateAmt);
                    keybordDialog.show(getSupportFragmentManager(), "dialog");
                }
            }
        }) ;
        // Runs before any keyboard use so the system soft keyboard stays hidden and only
        // KeybordDialog edits the field.
        disableShowSoftInput();
        // Must come before the interval subscription, because the tick handler writes to
        // tvCountdownTime, which initLoading creates.
        initLoading();
        // intervalRange(1, 4, 0, 1s) emits 1, 2, 3, 4 at 0s, 1s, 2s and 3s, so the label reads 3s,
        // 2s, 1s, 0s; completion follows the last emission.
        mDisposable = Flowable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tvCountdownTime.setText(String.format("%ss", (4 - aLong)));
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closes the window in which a meter fee may prefill the field, then swaps
                        // the countdown for the keyboard.
                        isNeedShowAmt = false;
                        if (countDownDialog != null && countDownDialog.isShowing())
                            countDownDialog.dismiss();
                        if (keybordDialog == null) {
                            keybordDialog = new KeybordDialog(InitiateCollectionActivity.this,etInitiateAmt);
                            keybordDialog.show(getSupportFragmentManager(), "dialog");
                        }
                    }
                }).subscribe();
    }

    public void disableShowSoftInput() {
        // At API level 10 and below the field's input type is cleared instead of calling the focus
        // setters.
        if (Build.VERSION.SDK_INT <= 10) {
            etInitiateAmt.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                // Both method names are tried by reflection; a name the running platform lacks
                // throws, and that failure is only printed, so the other attempt still runs.
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(etInitiateAmt, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Method method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(etInitiateAmt, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void initData() {
        // Registered before the details request so meter-fee messages arriving during loading
        // reach this screen; onDestroy unregisters it.
        NettyClient.getInstance().registerDecoderObserve(this);//注册监听
        HashMap<String, Object> params = new HashMap<>();
        // The order id comes from the global store of the order in progress, not from the Intent.
        params.put("order_id", OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id());
        mPresenter.getOrderDetails(params);
    }

    private void initLoading() {
        if (countDownDialog == null) {
            // Built only once; later calls just show the existing dialog again if it is hidden.
            AlertDialog.Builder countDownBuilder = new AlertDialog.Builder(mContext, R.style.TransparentDialog);
            View countDownView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_countdown, null);
            tvCountdownTime = countDownView.findViewById(R.id.tv_countdown_time);
            countDownDialog = countDownBuilder.create();
            countDownDialog.setCanceledOnTouchOutside(false);
            countDownDialog.setCancelable(false);
            countDownDialog.show();
            // The custom countdown layout is placed on the dialog's window after show(), and the
            // dialog cannot be dismissed by the user, only by the countdown end or a meter fee.
            countDownDialog.getWindow().setContentView(countDownView);
        } else if (!countDownDialog.isShowing()) {
            countDownDialog.show();
        }
    }


    @OnClick({R.id.iv_basetitle_left, R.id.tv_basetitle_right, R.id.iv_order_details_phone, R.id.iv_order_details_message, R.id.btn_initiate_cash, R.id.btn_initiate_app})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left://返回
                finish();
                break;
            case R.id.tv_basetitle_right:
                if (orderManager != null) orderManager.goOrderDetails();
                break;
            case R.id.iv_order_details_phone:
                // A call needs loaded details and a non-empty mobile number; otherwise a toast
                // says no phone is available.
                if (orderManager == null || TextUtils.isEmpty(orderDetailsBean.getMobile())) {
                    Toast.makeText(this,"暂无电话",Toast.LENGTH_SHORT).show();
                    return;
                }
                orderManager.phoneCall(orderDetailsBean.getMobile());
                break;
            case R.id.iv_order_details_message:
                // Chat needs both the passenger communication id and the passenger-side app key;
                // otherwise a toast says chat is unsupported.
                if (orderManager == null || TextUtils.isEmpty(orderDetailsBean.getPassenger_communication_id())||
                        TextUtils.isEmpty(orderDetailsBean.getPassenger_side_app_key())) {
                    Toast.makeText(this,"暂不支持聊天",Toast.LENGTH_SHORT).show();
                    return;
                }
                orderManager.goChat();
                break;
            case R.id.btn_initiate_cash://现金收款
                // Cash uses pay type 1 and the app button pay type 2; for input "12.5" the amount
                // sent on is "12.50".
                sendAmt = etInitiateAmt.getText().toString().trim();
                double offMoney = Float.parseFloat(sendAmt);
                collection(String.format("%.2f",offMoney), 1);
                break;
            case R.id.btn_initiate_app://APP收款
                sendAmt = etInitiateAmt.getText().toString().trim();
                double onMoney = Float.parseFloat(sendAmt);
                collection(String.format("%.2f",onMoney), 2);
                break;
        }
    }

    private void collection(String sendAmt, int payType) {
        // An empty amount asks for a correct amount; a value equal to zero, such as "0.00" from
        // input "0", asks for more than 0; anything else goes to confirmation.
        if (!TextUtils.isEmpty(sendAmt)) {
            if (Double.parseDouble(sendAmt) == 0) {
                showMsg("金额需大于0");
            } else {
                showPopAmt(sendAmt, payType);
            }
        } else {
            showMsg("请输入正确金额");
        }
    }

    /**
     * Sends the two-decimal amount, the order id under the key order_no, and the pay type 1 or 2.
     */
    private void confrimPay(String sendAmt, int payType) {
        Map<String, Object> params1 = new HashMap<>();
        params1.put("amount", sendAmt);
        params1.put("order_no", orderDetailsBean.getOrder_id());
        params1.put("pay_type", payType);
        mPresenter.notificationPayment(params1);
    }

    /**
     * Only the positive button sends the request; cancel just dismisses, so nothing is sent until
     * the driver confirms.
     */
    private void showPopAmt(String sendAmt, int payType) {
        new CommonDialog.Builder(this)
                .setTitle("确认收款")
                .setContent(String.format("收款金额:%s元\n收款方式:%s", sendAmt, payType == 1 ? "现金收款" : "APP收款"))
                .setPositiveButtonBg(getResources().getDrawable(R.drawable.bg_button_seletor_blue))
                .setNegativeButtonBg(getResources().getDrawable(R.drawable.bg_button_boder_blue))
                .setPositiveButton("确认", (dialog1) -> {
                    confrimPay(sendAmt, payType);
                }).setNegativeButton("取消", IDialog::dismiss, getResources().getColor(R.color.color507FFF))
                .show();
    }

    @Override
    public void handler300Or600TypeIsBackMeterFee(HartBackBean hartBackBean) {
        LogUtils.e("计价器金额返回   == "+hartBackBean.getMeter_fee());
        // The fee is used only while the driver has not touched the field, the countdown has not
        // ended, the field is empty, the message carries a fee, and its order id equals the stored
        // ordering order number.
        sendAmt = etInitiateAmt.getText().toString().trim();
        if (!isShowkeybord) {
            if (isNeedShowAmt && TextUtils.isEmpty(sendAmt) && !TextUtils.isEmpty(hartBackBean.getMeter_fee()) &&
              !TextUtils.isEmpty(orderingOrderNo=DataHelper.getStringSF(CommonUtils.getPublicApplication(),"ordering_order_no")) && orderingOrderNo.equals(hartBackBean.getOrder_id())) {
                // Disposing here also stops doOnComplete, so the keyboard does not open by itself
                // and isNeedShowAmt stays true; later messages are still skipped because the field
                // is no longer empty.
                if (mDisposable != null) {
                    mDisposable.dispose();
                    mDisposable = null;
                }
                if (countDownDialog != null && countDownDialog.isShowing())
                    countDownDialog.dismiss();
                etInitiateAmt.setText(hartBackBean.getMeter_fee());
            }
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new InitiateCollectionPresenter(this);
    }

    @Override
    public void reminderPaySuc() {

    }

    @Override
    public void notificationPayment() {
        String driverStatus = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status");
        LogUtils.e(" 调用取消订单接口     driverStatus == "+driverStatus);
        if (driverStatus.equals("3") || driverStatus.equals("2")) {
            DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "2");
        } else {
            DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "1");
        }
        // Removing the ordering order number makes any later meter-fee message fail the order-id
        // match.
        DataHelper.removeSF(CommonUtils.getPublicApplication(),"ordering_order_no");
        Bundle mBundle = new Bundle();
        // The order id is passed as a long extra to PayStatusActivity, and this screen then
        // finishes.
        mBundle.putLong("order_id", orderDetailsBean.getOrder_id());
        Intent intent = new Intent(this, PayStatusActivity.class);
        intent.putExtras(mBundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void orderDetails(OrderDetailsBean orderDetailsBean) {
        // The bean is stored even when null; a null result leaves the buttons and texts as they
        // were.
        this.orderDetailsBean = orderDetailsBean;
        if (orderDetailsBean != null) {
            // Each pay button is visible only if the order allows that payment method, so the
            // driver can tap only the allowed ones.
            btnInitiateCash.setVisibility(this.orderDetailsBean.isOffline_pay() ? View.VISIBLE : View.GONE);
            btnInitiateApp.setVisibility(this.orderDetailsBean.isOnline_pay() ? View.VISIBLE : View.GONE);
            // The OrderManager is built here, so the phone, chat and details taps do nothing
            // useful before this callback.
            orderManager = new OrderManager(InitiateCollectionActivity.this, this.orderDetailsBean);
            orderManager.showPhoneNo(tvCommonOrderDetailsTimeDisc);
            orderManager.isShowChatIcon(ivCommonOrderDetailsMessage);
            tvCommonOrderDetails1.setText(TextUtils.isEmpty(this.orderDetailsBean.getCreate_date()) ? "未知" : this.orderDetailsBean.getCreate_date());
            tvCommonOrderDetails2.setText(!TextUtils.isEmpty(this.orderDetailsBean.getStart_point_name()) ? this.orderDetailsBean.getStart_point_name() : "未知");
            // With neither a destination name nor an address, the row is greyed and shows a fixed
            // string; otherwise the name is preferred over the address.
            if (TextUtils.isEmpty(this.orderDetailsBean.getEnd_point_name()) && TextUtils.isEmpty(this.orderDetailsBean.getEnd_point_address())) {
                ivCommonOrderDetails3.setColorFilter(getResources().getColor(R.color.color9BA4B4));
                tvCommonOrderDetails3.setTextColor(getResources().getColor(R.color.color9BA4B4));
                tvCommonOrderDetails3.setText(getResources().getString(R.string.orderdetails10));
                tvCommonOrderDetails30.setTextColor(getResources().getColor(R.color.color9BA4B4));
            } else
                tvCommonOrderDetails3.setText(TextUtils.isEmpty(this.orderDetailsBean.getEnd_point_name()) ? (TextUtils.isEmpty(this.orderDetailsBean.getEnd_point_address()) ? "乘客未选择" : this.orderDetailsBean.getEnd_point_address()) : this.orderDetailsBean.getEnd_point_name());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so no socket callback touches views that are being torn down.
        NettyClient.getInstance().unRegisterDecoderObserve(this);//解除绑定监听
        if (keybordDialog != null) {
            keybordDialog.release();
            keybordDialog = null;
        }
        // Stops the countdown if it is still running, so its completion cannot open a keyboard on
        // a destroyed screen.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }
        super.onDestroy();
    }


}
