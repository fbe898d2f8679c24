/*
 * Shows one ride order to the driver and offers the actions that fit its state. initData sends the
 * intent's order id to the presenter. The answer comes back through orderDetails, which stores the
 * bean, builds an OrderManager and runs changeUI. changeUI switches on the status code to choose
 * which panels, labels, colours and buttons appear, then applies overrides for a missing end point
 * and for channel 1005. Click handlers use the stored bean and manager for calls, chat, cancel and
 * copy. A one-second timer helper (TimerNext) picks the cancel reason from the wait time, and
 * onDestroy stops the timer and releases the manager.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.common.model.store.SettingsStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.app.utils.RxTimerUtils;
import com.talnetra.lib_common_dialog.CommonDialog;
import com.talnetra.lib_common_dialog.IDialog;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.contract.OrderDetailsContract;
import com.talnetra.qiangshengdriver.mvp.order.ordermanager.OrderManager;
import com.talnetra.qiangshengdriver.mvp.order.presenter.OrderDetailsPresenter;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {

    @BindView(R.id.v_order_details_status)
    View vOrderDetailsStatus;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.iv_order_details_message)
    ImageView ivOrderDetailsMessage;
    @BindView(R.id.tv_order_details2)
    TextView tvOrderDetails2;
    @BindView(R.id.tv_order_details3)
    TextView tvOrderDetails3;
    @BindView(R.id.tv_order_details4)
    TextView tvOrderDetails4;
    @BindView(R.id.tv_order_details5)
    TextView tvOrderDetails5;
    @BindView(R.id.tv_order_details6)
    TextView tvOrderDetails6;
    @BindView(R.id.tv_order_details7)
    TextView tvOrderDetails7;
    @BindView(R.id.iv_order_details7)
    ImageView ivOrderDetails7;
    @BindView(R.id.tv_order_details_time_disc)
    TextView tvOrderDetailsTimeDisc;
    @BindView(R.id.tv_order_details_custom)
    TextView tvOrderDetailsCustom;
    @BindView(R.id.iv_orderdetails)
    ImageView ivOrderdetails;
    @BindView(R.id.tv_order_details70)
    TextView tvOrderDetails70;
    @BindView(R.id.tv_order_details_lxkf)
    TextView tvOrderDetailsLxkf;
    @BindView(R.id.tv_order_details_qxdd)
    TextView tvOrderDetailsQxdd;
    @BindView(R.id.tv_order_details_ddrz)
    TextView tvOrderDetailsDdrz;
    @BindView(R.id.tv_order_details_amt)
    TextView tvOrderDetailsAmt;
    @BindView(R.id.iv_order_details_phone)
    ImageView ivOrderDetailsPhone;
    @BindView(R.id.ll_rder_details)
    LinearLayout llRderDetails;
    @BindView(R.id.ll_orderdetails_more)
    LinearLayout llOrderdetailsMore;
    @BindView(R.id.ll_order_details_status)
    LinearLayout llOrderDetailsStatus;
    /**
     * Replaced with a fresh instance on each aravedStartPoint call; it writes back into this
     * activity's fields when the timer ticks.
     */
    private TimerNext timerNext = null;

    private OrderManager orderManager;
    /**
     * Starts as the intent extra (0 when absent) and is overwritten with the server's id in
     * changeUI, so copy and log actions use the server value once details arrive.
     */
    private long orderId;
    private OrderDetailsBean orderDetailsBean;
    /**
     * Written only by TimerNext.doNext as the start time plus the tick number; 300 or more selects
     * the overtime cancel reason.
     */
    private long driverWaitPassengerTime;
    private RxTimerUtils rxTimerUtils;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // setFlags sets the whole flag set of the order-number copy link's paint to the underline
        // flag.
        tvOrderDetails4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 加下划线
        tvBasetitle.setText(getResources().getString(R.string.orderdetails1));
    }

    @Override
    protected void initData() {
        // Missing extra yields 0, which is still sent to the presenter.
        orderId = getIntent().getLongExtra("order_id", 0);
        LogUtils.e("TAG", "OrderDetailsActivity >>  orderId = " + orderId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        mPresenter.getOrderDetails(params);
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
        // initData and the cancel click call mPresenter, so it must be assigned here before they
        // run.
        super.initPresenter();
        mPresenter = new OrderDetailsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void orderDetails(OrderDetailsBean response) {
        // Assigned before the null check, so a null response clears the held bean while keeping
        // any earlier orderManager.
        this.orderDetailsBean = response;
        if (response != null) {
            // A new manager is built for each non-null response; changeUI depends on it, so it
            // must exist before that call.
            orderManager = new OrderManager(this, response);
            orderDetailsBean = response;
            changeUI();
        }
    }

    private void changeUI() {
        // The manager fills the phone text and decides the chat icon first; the channel 1005 block
        // at the end can still hide that icon.
        orderManager.showPhoneNo(tvOrderDetailsTimeDisc);
        orderManager.isShowChatIcon(ivOrderDetailsMessage);
        // 订单号
        orderId = orderDetailsBean.getOrder_id();
        // The long id is formatted with %1$s, e.g. id 123 shows "订单号：123".
        tvOrderDetails3.setText(String.format("订单号：%1$s", orderId));
        // 行程信息
        String status = orderDetailsBean.getOrder_status().getStatus();
        tvOrderDetails5.setText(TextUtils.isEmpty(orderDetailsBean.getCreate_date()) ? "" : orderDetailsBean.getCreate_date());
        tvOrderDetails6.setText(TextUtils.isEmpty(orderDetailsBean.getStart_point_name()) ? "" : orderDetailsBean.getStart_point_name());
        // Each branch sets the status band, status layout and trip-info layout visibility
        // together. Where the label falls back, an empty server message gives way to a fixed
        // label. Active and paid states use orange text; cancelled and unknown states use grey.
        switch (status) {
            case "007":
            case "100":  // 接乘客
                vOrderDetailsStatus.setVisibility(View.GONE);
                llOrderDetailsStatus.setVisibility(View.GONE);
                llRderDetails.setVisibility(View.GONE);//  行程信息布局
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "接乘客" : orderDetailsBean.getOrder_status().getStatus_msg());
                // The cancel/arrive button shows in these pre-pickup states only when
                // SettingsStore does not report the car machine online.
                tvOrderDetailsQxdd.setVisibility(SettingsStore.INSTANCE.getCarMachineOnline() ? View.GONE : View.VISIBLE);
                tvOrderDetails2.setTextColor(Color.parseColor("#FA893E"));
                break;
            case "110":  // 到达上车点
                vOrderDetailsStatus.setVisibility(View.GONE);
                llOrderDetailsStatus.setVisibility(View.GONE);
                llRderDetails.setVisibility(View.GONE);//  行程信息布局
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "到达上车点" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetailsQxdd.setVisibility(SettingsStore.INSTANCE.getCarMachineOnline() ? View.GONE : View.VISIBLE);
                tvOrderDetails2.setTextColor(Color.parseColor("#FA893E"));
                break;
            case "200":  // 行程中
                vOrderDetailsStatus.setVisibility(View.GONE);
                llOrderDetailsStatus.setVisibility(View.GONE);
                llRderDetails.setVisibility(View.VISIBLE);//  行程信息布局
                tvOrderDetails7.setText(TextUtils.isEmpty(orderDetailsBean.getEnd_point_name()) ? "" : orderDetailsBean.getEnd_point_name());
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "行程中" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setTextColor(Color.parseColor("#FA893E"));
                break;
            case "202":  // 到达目的地
                vOrderDetailsStatus.setVisibility(View.GONE);
                llOrderDetailsStatus.setVisibility(View.GONE);
                llRderDetails.setVisibility(View.VISIBLE);//  行程信息布局
                tvOrderDetails7.setText(TextUtils.isEmpty(orderDetailsBean.getEnd_point_name()) ? "" : orderDetailsBean.getEnd_point_name());
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "到达目的地" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setTextColor(Color.parseColor("#FA893E"));
                break;
            case "300":  // 待乘客支付
                vOrderDetailsStatus.setVisibility(View.GONE);
                llOrderDetailsStatus.setVisibility(View.GONE);
                llRderDetails.setVisibility(View.VISIBLE);//  行程信息布局
                tvOrderDetails7.setText(TextUtils.isEmpty(orderDetailsBean.getEnd_point_name()) ? "" : orderDetailsBean.getEnd_point_name());
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "待乘客支付" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setTextColor(Color.parseColor("#FA893E"));
                // Waiting for payment hides the pay-method icon and shows the amount instead.
                ivOrderdetails.setVisibility(View.GONE);
                tvOrderDetailsAmt.setVisibility(View.VISIBLE);
                // Amount "35.5" shows "35.5元"; an empty amount shows "0.00元".
                tvOrderDetailsAmt.setText(!TextUtils.isEmpty(orderDetailsBean.getOrder_charge().getAmount()) ? String.format("%s元", orderDetailsBean.getOrder_charge().getAmount()) : "0.00元");
                break;
            case "400":  // 支付成功
                vOrderDetailsStatus.setVisibility(View.VISIBLE);
                llOrderDetailsStatus.setVisibility(View.VISIBLE);
                llRderDetails.setVisibility(View.VISIBLE);//  行程信息布局
                tvOrderDetails7.setText(TextUtils.isEmpty(orderDetailsBean.getEnd_point_name()) ? "" : orderDetailsBean.getEnd_point_name());
                // Paid orders always show the fixed label, ignoring status_msg.
                tvOrderDetails2.setText("支付成功");
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setTextColor(Color.parseColor("#FA893E"));
                ivOrderdetails.setVisibility(View.VISIBLE);
                try {
                    // Pay type 1 selects the cash icon and 2 the app-pay icon; any other value
                    // leaves the icon view with whatever drawable it already had.
                    if (orderDetailsBean.getOrder_charge().getPay_type() == 1) {
                        ivOrderdetails.setImageDrawable(getResources().getDrawable(R.drawable.ic_order_details_cashpay));
                    }// 成功现金
                    else if (orderDetailsBean.getOrder_charge().getPay_type() == 2) {
                        ivOrderdetails.setImageDrawable(getResources().getDrawable(R.drawable.ic_order_details_apppay));
                    }// 成功 App 支付
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                tvOrderDetailsAmt.setVisibility(View.VISIBLE);
                tvOrderDetailsAmt.setText(!TextUtils.isEmpty(orderDetailsBean.getOrder_charge().getAmount()) ? String.format("%s元", orderDetailsBean.getOrder_charge().getAmount()) : "0.00元");
                break;
            case "530":  // 已取消（司机无责）
                vOrderDetailsStatus.setVisibility(View.GONE);
                llOrderDetailsStatus.setVisibility(View.GONE);
                llRderDetails.setVisibility(View.GONE);//  行程信息布局
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "已取消(司机无责)" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetails2.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            case "531":   // 已取消（司机有责）
                vOrderDetailsStatus.setVisibility(View.GONE);
                llOrderDetailsStatus.setVisibility(View.GONE);
                llRderDetails.setVisibility(View.GONE);//  行程信息布局
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "已取消(司机有责)" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetails2.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            case "520":
            case "521":  // 已取消（乘客取消）
                vOrderDetailsStatus.setVisibility(View.GONE);
                llOrderDetailsStatus.setVisibility(View.GONE);
                llRderDetails.setVisibility(View.GONE);//  行程信息布局
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "已取消(乘客取消)" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetails2.setTextColor(Color.parseColor("#9BA4B4"));
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                break;
            case "540": // 已取消（系统取消）
                vOrderDetailsStatus.setVisibility(View.GONE);
                llOrderDetailsStatus.setVisibility(View.GONE);
                llRderDetails.setVisibility(View.GONE);//  行程信息布局
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "已取消(系统取消)" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetails2.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            case "550": // 已取消（客服取消）
                vOrderDetailsStatus.setVisibility(View.GONE);
                llOrderDetailsStatus.setVisibility(View.GONE);
                llRderDetails.setVisibility(View.GONE);//  行程信息布局
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                tvOrderDetails2.setText(TextUtils.isEmpty(orderDetailsBean.getOrder_status().getStatus_msg()) ? "已取消(客服取消)" : orderDetailsBean.getOrder_status().getStatus_msg());
                tvOrderDetails2.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            default:
                vOrderDetailsStatus.setVisibility(View.GONE);
                llOrderDetailsStatus.setVisibility(View.GONE);
                llRderDetails.setVisibility(View.GONE);//  行程信息布局
                tvOrderDetailsQxdd.setVisibility(View.GONE);
                // An unlisted code is shown raw, e.g. status "999" displays "未知(999)".
                tvOrderDetails2.setText(String.format("未知(%s)", status));
                tvOrderDetails2.setTextColor(Color.parseColor("#9BA4B4"));
                break;
        }

        // Runs after the switch so it overrides the end-point text set in trip states: an empty
        // end point greys the icon and both labels and shows the orderdetails10 text instead.
        if (TextUtils.isEmpty(orderDetailsBean.getEnd_point_name())) {
            ivOrderDetails7.setColorFilter(getResources().getColor(R.color.color9BA4B4));//终点灰色
            tvOrderDetails7.setTextColor(getResources().getColor(R.color.color9BA4B4));//终点灰色
            tvOrderDetails7.setText(getResources().getString(R.string.orderdetails10));//终点灰色
            tvOrderDetails70.setTextColor(getResources().getColor(R.color.color9BA4B4));//终点灰色
        }

        // Runs last so that, for channel 1005, it hides the status band, more-actions area, pay
        // icon, phone and chat icons regardless of what the switch or the manager chose.
        if (orderDetailsBean.getChannel() == 1005) {
            vOrderDetailsStatus.setVisibility(View.GONE);
            llOrderDetailsStatus.setVisibility(View.GONE);
            llOrderdetailsMore.setVisibility(View.GONE);
            ivOrderdetails.setVisibility(View.GONE);
            ivOrderDetailsPhone.setVisibility(View.GONE);
            ivOrderDetailsMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void aravedStartPoint(long time) {//乘客等待5分钟
        // A new timer helper is created on every call; the earlier helper is not cancelled before
        // this field is replaced.
        rxTimerUtils = new RxTimerUtils();
        if (timerNext != null) {
            timerNext = null;
        }
        // time is the wait already elapsed; TimerNext adds the tick number to it.
        timerNext = new TimerNext(this, time);
        // Ticks every 1000 ms, but doNext cancels the timer after its first run, so only one tick
        // decides the cancel reason.
        rxTimerUtils.interval(1000, timerNext);
    }

    @Override
    public void reminderPaySuc() {//提醒乘客支付
        // Only informs the driver; dismissing the single button has no further effect.
        new CommonDialog.Builder(this)
                .setTitle("提示")
                .setContent("已向乘客发送提醒短信，请\n耐心等待。如乘客长时间未\n支付，可联系客服处理")
                .setPositiveButton("知道了", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }


    /**
     * Timer callback that chooses the cancel reason from the elapsed wait. It keeps a weak
     * reference but resolves it once in the constructor into mActivity, which all later access
     * uses. It writes the activity's private fields directly.
     */
    private static class TimerNext implements RxTimerUtils.IRxNext {
        private WeakReference<OrderDetailsActivity> weakReference;
        private long time;
        private OrderDetailsActivity mActivity;

        public TimerNext(OrderDetailsActivity activity, long time) {
            this.weakReference = new WeakReference<>(activity);
            this.time = time;
            if (mActivity == null) {
                mActivity = weakReference.get();
            }
        }

        @Override
        public void doNext(long number) {
            // Example: time 298 and tick 2 give 300, which reaches the threshold and cancels with
            // reason 102; time 100 and tick 1 give 101, reason 101.
            mActivity.driverWaitPassengerTime = time + number;
            LogUtils.e("TAG", "driverWaitPassengerTime: " + mActivity.driverWaitPassengerTime);
            // 如果等待超过5分钟, 走等待超时规则
            if (mActivity.driverWaitPassengerTime >= 300) {
                // orderManager must still be set, so this relies on onDestroy cancelling the timer
                // before it releases the manager.
                mActivity.orderManager.cancelOrder(102);
            } else {
                mActivity.orderManager.cancelOrder(101);
            }
            // Stops the timer after one decision; the check is needed because the field may
            // already be null.
            if (null != mActivity.rxTimerUtils) {
                mActivity.rxTimerUtils.cancel();
                mActivity.rxTimerUtils = null;
            }
        }
    }

    /**
     * Single handler for all order actions; each branch checks its own preconditions before using
     * the bean or manager.
     */
    @OnClick({R.id.tv_order_details4, R.id.iv_basetitlereturn, R.id.iv_order_details_message, R.id.iv_order_details_phone, R.id.tv_order_details_lxkf, R.id.tv_order_details_qxdd, R.id.tv_order_details_ddrz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitlereturn:
                finish();
                break;
            case R.id.iv_order_details_phone: // 语音电话
                // Clicks before details load are ignored rather than dialling.
                if (orderManager == null || orderDetailsBean == null) {
                    break;
                }
                orderManager.phoneCall(orderDetailsBean.getMobile());
                break;
            case R.id.iv_order_details_message: // 一对一聊天
                // 设置了orderManager 并且当前订单有聊天标识 更加有乘客聊天标识
                if (orderManager == null
                        || TextUtils.isEmpty(orderDetailsBean.getPassenger_communication_id())
                        || TextUtils.isEmpty(orderDetailsBean.getPassenger_side_app_key())) {
                    Toast.makeText(this, "暂不支持聊天", Toast.LENGTH_SHORT).show();
                } else {
                    orderManager.goChat();
                }
                break;
            case R.id.tv_order_details_lxkf:// 联系客服
                if (orderManager == null || orderDetailsBean == null) {
                    break;
                }
                LogUtils.e(orderDetailsBean.getCustomer_service_phone());
                orderManager.call(orderDetailsBean.getCustomer_service_phone());
                break;
            case R.id.tv_order_details_qxdd:
                // Rapid repeat taps return early so a cancel or arrival request is not sent twice.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // In status 100 the order is cancelled at once with reason 101. Otherwise, in the
                // other states where this button can be visible (007 and 110), the presenter is
                // asked to mark arrival at the pickup point.
                if (orderDetailsBean.getOrder_status().getStatus().equals("100")) {
                    orderManager.cancelOrder(101);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    // The null check here does not protect the status read above it, which already
                    // requires the bean.
                    params.put("order_id", orderDetailsBean != null ? orderDetailsBean.getOrder_id() : 0L);
                    mPresenter.arrivedStartPoint(params);
                }
                break;
            case R.id.tv_order_details_ddrz:// 订单日志
                Bundle mBundle = new Bundle();
                // Passes the current orderId, which is the server id once details have loaded,
                // under the same "order_id" key this screen reads.
                mBundle.putLong("order_id", orderId);
                Intent mIntent = new Intent(this, OrderLogsActivity.class);
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
                break;
            case R.id.tv_order_details4: // 复制单号
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clipData = orderId == 0 ? ClipData.newPlainText("Label", "") : ClipData.newPlainText("Label", "" + orderId);
                cm.setPrimaryClip(clipData);
                Toast.makeText(this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped before the manager is released, because a pending tick would call
        // orderManager.cancelOrder.
        if (null != rxTimerUtils) {
            rxTimerUtils.cancel();
            rxTimerUtils = null;
        }
        // Release happens before super.onDestroy and the field is cleared, so click handlers that
        // check for null skip their actions afterwards.
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }
        super.onDestroy();
    }
}
