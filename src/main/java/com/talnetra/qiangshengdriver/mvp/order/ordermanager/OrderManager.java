/*
 * Drives the driver-side handling of one order held in mOrderDetailsBean. It chooses the next
 * screen from an order status code, starts navigation, and cancels the order after a confirmation
 * dialog that depends on who is at fault. It also fetches a masked number before dialing the
 * passenger, and fills the passenger and channel labels. Screens receive the order as the
 * "order_detials" extra, and network calls report back through dialogs or toasts on the host
 * activity. The shared preference keys "ordering_order_no" and "driver_status" are rewritten as
 * the order moves on or ends. After release() the activity and order are null, so no other method
 * may be called.
 */
package com.talnetra.qiangshengdriver.mvp.order.ordermanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talnetra.common.model.store.OrderingOrderStore;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.ActivityUtils;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.DataHelper;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.lib_common.http.model.BaseBean;
import com.talnetra.lib_common_dialog.CommonDialog;
import com.talnetra.lib_common_dialog.IDialog;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.order.bean.GenerateBean;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;
import com.talnetra.qiangshengdriver.mvp.order.ui.activity.DeliveryPassagerActivity;
import com.talnetra.qiangshengdriver.mvp.order.ui.activity.NavigationActivity1;
import com.talnetra.qiangshengdriver.mvp.order.ui.activity.OrderDetailsActivity;
import com.talnetra.qiangshengdriver.mvp.order.ui.activity.PickupPassengerActivity;
import com.talnetra.qiangshengdriver.mvp.paybill.ui.activity.InitiateCollectionActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class OrderManager<T extends BaseActivity> {

    /**
     * The activity taken from the weak reference at construction time. Every intent, dialog, toast
     * and showMsg call goes through this field.
     */
    private T mActivity;
    private WeakReference<T> reference;
    /**
     * These duty codes are passed to cancelOrder. The value 101 is also the request code when
     * goNavigation is started from the pickup screen.
     */
    public final int CANCEL_ORDER_DRIVER_DUTY = 101;
    public final int CANCEL_ORDER_PASSENGER_DUTY = 102;
    public OrderDetailsBean mOrderDetailsBean;
    /**
     * Holds the duty code from the last cancelOrder call, so that the cancel request's success
     * callback can choose its dialog text. It is 0 until cancelOrder runs.
     */
    private int duty = 0;
    /**
     * These values tell goNavigation what to do with the calling screen: finish it, wait for a
     * result, or leave it open.
     */
    public final int NAVIGATION_FROM_IMMEDIATORDER = 201;
    public final int NAVIGATION_FROM_PICKUPPASSAGER = 202;
    public final int NAVIGATION_FROM_DELIVERYPASSAGER = 203;

    /**
     * This value is only forwarded to the navigation screen as "navigationType". This class never
     * branches on it.
     */
    public final int NAVIGATION_TYPE_PICKUPPASSAGER = 301;
    public final int NAVIGATION_TYPE_DELIVERYPASSAGER = 302;

    /**
     * Starts with an empty order bean, which notifyOrderDetailsBean is expected to replace before
     * any order action runs.
     */
    public OrderManager(Activity activity) {
        reference = new WeakReference<>((T) activity);
        mActivity = reference.get();
        mOrderDetailsBean = new OrderDetailsBean();
    }

    public OrderManager(Activity activity, OrderDetailsBean order) {
        reference = new WeakReference<>((T) activity);
        mActivity = reference.get();
        mOrderDetailsBean = order;
    }

    public OrderDetailsBean getmOrderDetailsBean() {
        return mOrderDetailsBean;
    }

    /**
     * Replaces the order that every later jump, cancel, call and label method reads.
     */
    public void notifyOrderDetailsBean(OrderDetailsBean mOrderDetailsBean) {
        this.mOrderDetailsBean = mOrderDetailsBean;
    }

    //去往乘客
    public void goNavigation(final int navigationFrom, final int navigationType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_detials", mOrderDetailsBean);
        bundle.putInt("navigationFrom", navigationFrom);
        bundle.putInt("navigationType", navigationType);
        Intent intent = new Intent(mActivity, NavigationActivity1.class);
        intent.putExtras(bundle);
        // For example, 201 launches navigation and finishes the caller, and 202 launches it for a
        // result under request code 101. The value 203, or any other value, only launches it.
        if (navigationFrom == NAVIGATION_FROM_IMMEDIATORDER) {
            mActivity.startActivity(intent);
            mActivity.finish();
        } else {
            if (navigationFrom == NAVIGATION_FROM_PICKUPPASSAGER) {
                mActivity.startActivityForResult(intent, CANCEL_ORDER_DRIVER_DUTY);
            } else {
                mActivity.startActivity(intent);
            }
        }
    }


    //根据订单用状态跳转到相应的页面
    public void orderJumpTo(String orderStatus, AlertDialog pop) {
        // The status is read once, before the switch, so every branch decides from the value
        // stored before this call.
        final String driverStatus = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status");
        Bundle bundle = new Bundle();
        // orderStatus must not be null, because a switch on a String throws on null.
        switch (orderStatus) {
            case OrderStatus.MT_NOTIFY_DRIVER: //确认接单
                // Sends the accept request. On success, confrimGetOrder re-enters this method with
                // CONFIRM_DRIVER.
                confrimGetOrder();
                return;
            case OrderStatus.CONFIRM_DRIVER:
            case OrderStatus.DRIVER_ARRIVED_START_POINT:
                //去接乘客页面
                DataHelper.setStringSF(CommonUtils.getPublicApplication(), "ordering_order_no", String.valueOf(mOrderDetailsBean.getOrder_id()));
                if (driverStatus.equals("2") || driverStatus.equals("3")) {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "3");
                } else {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "6");
                }
                bundle.putSerializable("order_detials", mOrderDetailsBean);
                LogUtils.e("TAG", "OrderManager  orderJumpTo: " + new Gson().toJson(mOrderDetailsBean));
                Intent intent = new Intent(mActivity, PickupPassengerActivity.class);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
                return;
            case OrderStatus.DRIVERED_END_POINT: //到达终点，发起代收页面
                DataHelper.setStringSF(CommonUtils.getPublicApplication(), "ordering_order_no", String.valueOf(mOrderDetailsBean.getOrder_id()));
                if (driverStatus.equals("2") || driverStatus.equals("3")) {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "3");
                } else {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "6");
                }
                bundle.putSerializable("order_detials", mOrderDetailsBean);
                Intent intent1 = new Intent(mActivity, InitiateCollectionActivity.class);
                intent1.putExtras(bundle);
                mActivity.startActivity(intent1);
                return;
            case OrderStatus.DRIVER_PICK_UP_PASSENGER: //已经接到乘客，去送客页面
                DataHelper.setStringSF(CommonUtils.getPublicApplication(), "ordering_order_no", String.valueOf(mOrderDetailsBean.getOrder_id()));
                if (driverStatus.equals("2") || driverStatus.equals("3")) {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "3");
                } else {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "6");
                }
                bundle.putSerializable("order_detials", mOrderDetailsBean);
                LogUtils.e("TAG", "OrderManager  orderJumpTo: " + new Gson().toJson(mOrderDetailsBean));
                Intent intent2 = new Intent(mActivity, DeliveryPassagerActivity.class);
                intent2.putExtras(bundle);
                mActivity.startActivity(intent2);
                return;
            // The details screen receives only the order id, not the whole bean.
            case OrderStatus.WAIT_PAY: //去行程订单详情页面
                goOrderDetails();
                return;
            default:
                // Any status not listed above, including the payment and cancel codes, ends the
                // order locally. The dialog is closed if it is showing, the order number is
                // dropped, and the driver status goes to "2" if it was "2" or "3", otherwise to
                // "1". For example, "530" with a stored "3" leaves "2".
                if (pop != null && pop.isShowing()) {
                    pop.dismiss();
                }
                DataHelper.removeSF(CommonUtils
                        .getPublicApplication(), "ordering_order_no");
                if (driverStatus.equals("3") || driverStatus.equals("2")) {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "2");
                } else {
                    DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "1");
                    LogUtils.e("66666driverStatus = " + DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status"));
                }
                // Shows the unmatched status code and the order id, for example "订单已完成(530)【12】".
                mActivity.showMsg(String.format("订单已完成(%s)【%s】", orderStatus, mOrderDetailsBean.getOrder_id()));

                return;
        }

    }

    public void goOrderDetails() {
        Bundle bundle = new Bundle();
        bundle.putLong("order_id", mOrderDetailsBean.getOrder_id());
        Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * Posts the order_id. On success it calls orderJumpTo(CONFIRM_DRIVER, null); passing null for
     * the dialog is fine because that branch never touches it. On failure the server message is
     * shown as a toast.
     */
    private void confrimGetOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", mOrderDetailsBean.getOrder_id());
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().confirmAcceptOrder(map))
                .subscribe(new RxNetObservable<Object>(null) {
                    @Override
                    public void handleData(Object bean) {
                        orderJumpTo(OrderStatus.CONFIRM_DRIVER, null);
                    }

                    @Override
                    public void handleErr(String msg_code, String msg) {
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    //取消订单
    public void cancelOrder(int duty) {
        // The duty is stored before any dialog opens, because goCancelOrder's callback reads it
        // later. A value that is neither 101 nor 102 is stored but opens no dialog.
        this.duty = duty;
        if (duty == CANCEL_ORDER_DRIVER_DUTY) {
            showDriverDuty();
        } else if (duty == CANCEL_ORDER_PASSENGER_DUTY) {
            showPassagerDuty();
        }
    }

    /**
     * 司机无责取消
     */
    private void showPassagerDuty() {
        // The positive button starts the masked-number lookup so the driver can call the
        // passenger. The negative button sends the cancel request directly.
        new CommonDialog.Builder(mActivity)
                .setTitle("司机无责取消")
                .setContent("为避免不必要的投诉，建议您取消订单前电话告知乘客")
                .setNegativeButtonBg(mActivity.getResources().getDrawable(R.drawable.bg_button_seletor_red))
                .setPositiveButtonBg(mActivity.getResources().getDrawable(R.drawable.bg_button_seletor_blue))
                .setPositiveButton("电话乘客", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        phoneCall(null);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消订单", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        //直接取消订单
                        goCancelOrder();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The single button leaves the order flow: it clears every activity except main and finishes
     * the host.
     */
    private void showCanceled(String content) {
        new CommonDialog.Builder(mActivity)
                .setTitle("订单已取消！")
                .setContent(content)
                .setPositiveButton("知道了", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        backToMian();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 司机有责取消
     */
    private void showDriverDuty() {
        // The negative confirm button is given a 5-second countdown, and its label has a %s slot.
        // "继续做单" only closes the dialog and sends no request.
        new CommonDialog.Builder(mActivity)
                .setTitle("司机有责取消！")
                .setContent("无故取消订单可能会影响您的评分导致封停账号！")
                .setNegativeCountDown(5, false, "确定取消", new IDialog.OnCountDownFinishListener() {
                    @Override
                    public void onCountDownFinish(IDialog dialog) {
                    }
                })
                .setNegativeButton("确定取消(%s)", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        goCancelOrder();
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("继续做单", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 取消订单
     */
    private void goCancelOrder() {

        // Posts the order_id. On success the dialog text depends on duty: 102 shows the no-fault
        // text, and any other value, including 0, shows the at-fault text. The callback then
        // clears the stored active order and order number, and maps the driver status the same way
        // as the default branch of orderJumpTo.
        HashMap<String, Object> map = new HashMap<>();
        LogUtils.e("TAG", "goCancelOrder >>>  " + new Gson().toJson(mOrderDetailsBean));
        map.put("order_id", mOrderDetailsBean.getOrder_id());
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().cancelOrder(map))
                .subscribe(new RxNetObservable<Object>(null) {
                    @Override
                    public void handleData(Object bean) {
                        //乘客有责时为司机无责取消，否则为司机有责取消
                        if (duty == CANCEL_ORDER_PASSENGER_DUTY) {
                            showCanceled("本次取消为司机无责取消。");
                        } else {
                            showCanceled("本次取消为司机有责取消。");
                        }
                        OrderingOrderStore.INSTANCE.clearOrderingOrder();
                        DataHelper.removeSF(CommonUtils.getPublicApplication(), "ordering_order_no");
                        String driverStatus = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status");
                        LogUtils.e(" 调用取消订单接口     driverStatus == " + driverStatus);
                        if (driverStatus.equals("3") || driverStatus.equals("2")) {
                            DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "2");
                        } else {
                            DataHelper.setStringSF(CommonUtils.getPublicApplication(), "driver_status", "1");
                            LogUtils.e("88888driverStatus = " + DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status"));
                        }
                    }

                    @Override
                    public void handleErr(String msg_code, String msg) {
                        // On failure the order and the stored state are left unchanged, and only
                        // the server message is shown.
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * ActivityUtils closes the other activities, but the host still has to be finished explicitly
     * here.
     */
    public void backToMian() {
        ActivityUtils.getInstance().killAllActivityExceptMain();
        mActivity.finish();
    }

    /**
     * Starts the masked-number lookup. Dialing, if it happens, comes from the number returned by
     * getGeneratePhoneNo.
     */
    public void phoneCall(String mPhone) {
        getGeneratePhoneNo();

    }

    /**
     * The request fails if there is no answer within 15 seconds. onNext is overridden, so the
     * response is handled here and not in handleData. Only a success with a non-empty phone leads
     * to a dialog that dials; every other outcome shows an information dialog.
     */
    private void getGeneratePhoneNo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", mOrderDetailsBean.getOrder_id());
        RxUtils.decorateBackgroundNetObservable(ApiService.getInstance().getGenerate(map))
                .timeout(15000L, TimeUnit.MILLISECONDS)
                .subscribe(new RxNetObservable<GenerateBean>(mActivity, true) {
                    @Override
                    public void handleData(GenerateBean bean) {
                    }

                    @Override
                    public void onNext(BaseBean<GenerateBean> response) {
                        if (response.isSuccess()) {
                            String phone = response.getData().getPhone();
                            if (!TextUtils.isEmpty(phone)) {
                                // The text names the driver's own phone from UserInfoStore,
                                // because the masked number connects only when called from that
                                // phone.
                                String content = String.format("即将使用隐私号拨打乘客，司机必须使用%s的号码来拨打电话，否则不能接通", UserInfoStore.INSTANCE.getPhone());
                                showCallPop(phone, content, true);
                            } else {
                                showCallPop("", "超时，请稍后再试", false);
                            }
                        } else {
                            // Shows the server message when there is one, and otherwise the same
                            // timeout text used by handleErr.
                            String content = (!TextUtils.isEmpty(response.getMessage())) ? response.getMessage() : "超时，请稍后再试";
                            showCallPop("", content, false);
                        }
                    }

                    @Override
                    public void handleErr(String msg_code, String msg) {
                        showCallPop("", "超时，请稍后再试", false);
                    }
                });
    }


    /**
     * Pressing "知道了" dials only when isCall is true. Otherwise it just closes the dialog, so the
     * empty phoneNum passed in that case never reaches call().
     */
    private void showCallPop(final String phoneNum, String content, final boolean isCall) {
        new CommonDialog.Builder(mActivity)
                .setTitle("提示")
                .setContent(content)
                .setPositiveButton("知道了", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        if (isCall) {
                            call(phoneNum);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }


    public void call(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user.
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        // Only null falls back to the fixed number. An empty string would produce the bare "tel:".
        if (phoneNum == null) { //无号码时使用默认号码
            phoneIntent.setData(Uri.parse("tel:02100000000"));
        } else {
            Uri data = Uri.parse("tel:" + phoneNum);
            phoneIntent.setData(data);
        }
        mActivity.startActivity(phoneIntent);
    }

    /**
     * A second call throws, because reference is already null. Any later method that reads
     * mActivity or mOrderDetailsBean also throws.
     */
    public void release() {
        reference.clear();
        reference = null;
        mActivity = null;
        mOrderDetailsBean = null;
    }

    /**
     * The icon is shown only when both the communication id and the app key are non-empty. These
     * are the same two values goChat sends.
     */
    public void isShowChatIcon(ImageView icon) {
        String passenger_communication_id = mOrderDetailsBean.getPassenger_communication_id();
        String passenger_side_app_key = mOrderDetailsBean.getPassenger_side_app_key();
        if (!TextUtils.isEmpty(passenger_communication_id) && !TextUtils.isEmpty(passenger_side_app_key)) {//显示聊天icon
            icon.setVisibility(View.VISIBLE);
        } else {//不显示聊天icon
            icon.setVisibility(View.GONE);
        }
    }

    public void goChat() {
        String passenger_communication_id = mOrderDetailsBean.getPassenger_communication_id();
        String passenger_side_app_key = mOrderDetailsBean.getPassenger_side_app_key();
        // This is an implicit intent matched by its action string. The two extras name the chat
        // target.
        Intent intent = new Intent("com.talnetra.lib_jmessage.chat");
        intent.putExtra("targetId", passenger_communication_id);
        intent.putExtra("targetAppKey", passenger_side_app_key);
        mActivity.startActivity(intent);
    }

    public void showPhoneNo(TextView mChannelTv) {
        // For channel 1005 only the channel name is shown. Otherwise the tail number is filled in,
        // or "未知" when it is empty. For example, display "X" and tail "1234" give "X乘客 手机尾号1234".
        if (mOrderDetailsBean.getChannel() == 1005) {
            mChannelTv.setText(mOrderDetailsBean.getChannel_display() + "乘客");
        } else {
            String content = mOrderDetailsBean.getChannel_display() + "乘客 手机尾号%1$s";
            String tailNumber = (mOrderDetailsBean != null && !TextUtils.isEmpty(mOrderDetailsBean.getPassenger_tail_number()))
                    ? mOrderDetailsBean.getPassenger_tail_number()
                    : "未知";
            content = String.format(content, tailNumber);
            mChannelTv.setText(content);

        }
    }

    /**
     * Builds the label "联系<channel name>客服" from the order's channel display name.
     */
    public void shouCustom(TextView mCustomerBtnTv) {
        mCustomerBtnTv.setText("联系" + mOrderDetailsBean.getChannel_display() + "客服");
    }
}
