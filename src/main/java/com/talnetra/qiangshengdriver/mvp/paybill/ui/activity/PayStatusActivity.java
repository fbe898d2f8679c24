/*
 * Shows the payment result of one order to the driver and lets the driver change how that order is
 * collected. initData takes the order id from the intent, or from the in-progress order store, and
 * asks the presenter for the order details. The details arrive in orderDetails, which fills the
 * order fields and sets payType and orderStatus, then calls changeUI to pick the status views.
 * Socket pushes received through NettyClient update orderStatus later, and driver actions call
 * back into the presenter. The observer registration, the TTS engine and the OrderManager are all
 * released in onDestroy.
 */
package com.talnetra.qiangshengdriver.mvp.paybill.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.common.model.store.OrderingOrderStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.tts.TtsManager;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.DataHelper;
import com.talnetra.lib_common.app.utils.Integer2ChineseUtils;
import com.talnetra.lib_common.app.utils.LogUtils;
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

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情
 */
public class PayStatusActivity extends BaseActivity<InitiateCollectionPresenter> implements InitiateCollectionContract.View, OrderSocketObserve {

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;//返回
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;//标题

    @BindView(R.id.iv_common_order_details_icon)
    ImageView ivCommonOrderDetailsIcon;//Icon

    @BindView(R.id.tv_common_order_details_time_disc)
    TextView tvCommonOrderDetailsTimeDisc;
    @BindView(R.id.iv_order_details_message)
    ImageView ivCommonOrderDetailsMessage;//消息
    @BindView(R.id.iv_order_details_phone)
    ImageView ivCommonOrderDetailsPhone;//电话
    @BindView(R.id.tv_common_order_details1)
    TextView tvCommonOrderDetails1;//订单时间
    @BindView(R.id.tv_common_order_details2)
    TextView tvCommonOrderDetails2;//起点
    @BindView(R.id.tv_common_order_details3)
    TextView tvCommonOrderDetails3;//终点
    /**
     * Greyed out along with the destination text when the order has no end point name.
     */
    @BindView(R.id.tv_common_order_details30)
    TextView tvCommonOrderDetails30;//终点
    /**
     * Given the same grey tint as the destination text when the end point name is empty.
     */
    @BindView(R.id.iv_common_order_details3)
    ImageView ivCommonOrderDetails3;

    @BindView(R.id.cv_1)
    CardView cv1;
    @BindView(R.id.ll_paystatus)
    LinearLayout llPaystatus;
    @BindView(R.id.iv_paystatus_icon)
    ImageView ivPaystatusIcon;
    @BindView(R.id.iv_paystatus_status)
    ImageView ivPaystatusStatus;
    @BindView(R.id.tv_paystatus_status)
    TextView tvPaystatusStatus;
    @BindView(R.id.tv_paystatus_disc)
    TextView tvPaystatusDisc;
    @BindView(R.id.v_paystatus)
    View vPaystatus;
    @BindView(R.id.tv_paystatus_orderno)
    TextView tvPaystatusOrderno;
    @BindView(R.id.tv_paystatus_copy)
    TextView tvPaystatusCopy;
    @BindView(R.id.tv_paystatus_amt)
    TextView tvPaystatusAmt;
    @BindView(R.id.btn_pay_status_home)
    Button btnPayStatusHome;//完成

    @BindView(R.id.iv_paystatus_more)
    ImageView ivPaystatusMore;//更多

    @BindView(R.id.tv_paystatus_more)
    TextView tvPaystatusMore;//请求乘客

    @BindView(R.id.ll_paystatus_more)
    LinearLayout llPaystatusMore;//请求按钮布局

    @BindView(R.id.tv_paystatus_more1)
    TextView tvPaystatusMore1;//更多 现金收款

    @BindView(R.id.tv_paystatus_more2)
    TextView tvPaystatusMore2;//催缴款

    @BindView(R.id.ll_paystatus_more_expand)
    LinearLayout llPaystatusMoreExpand;//更多收缩布局

    @BindView(R.id.ll_paystatus_more1)
    LinearLayout llPaystatusMore1;//更多按钮

    /**
     * Replaced by the order charge amount once details load; used for the amount label, the spoken
     * announcement and the cash-switch request.
     */
    private String amount = "0.00";//价格
    /**
     * Zero means no id was passed in the intent, so initData falls back to the store.
     */
    private long orderId = 0L;//订单号

    /**
     * Null until orderDetails runs; changeUI checks it before reading the channel.
     */
    private OrderDetailsBean orderDetailsBean;

    /**
     * Created in orderDetails from the loaded details and released in onDestroy.
     */
    private OrderManager orderManager;//订单操作管理类

    /**
     * Set by goChangePay; while true, a "400" status in changeUI no longer triggers the spoken
     * announcement.
     */
    private boolean isChangePayStatus=false;//是否切换了支付方式
    /**
     * Toggled by onMoreClick and reapplied in changeUI, so the expanded panel keeps its state when
     * the screen is redrawn.
     */
    private boolean isMoreShow=false;//更多按钮是否显示

    private TtsManager ttsManager;

    /**
     * Comes from the order charge, or is -1 when the charge is missing; changeUI has no branch for
     * -1, so the status views stay as laid out.
     */
    private int payType;//获取支付类型
    /**
     * Status code string, taken from the details or overwritten by socket pushes.
     */
    private String orderStatus;//订单状态


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_status1;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Starts socket callbacks into handlerPayResult; the matching unregister is in onDestroy.
        NettyClient.getInstance().registerDecoderObserve(this);
        ivBasetitleLeft.setVisibility(View.INVISIBLE);
        tvBasetitle.setText("订单详情");
        // Underlines the copy label so it reads as a link.
        tvPaystatusCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so the Activity's default key-down handling is
        // skipped for every key.
        return false;
    }

    @Override
    protected void initData() {
        orderId = getIntent().getLongExtra("order_id", 0);
        LogUtils.e("TAG", "OrderDetailsActivity >>  orderId = " + orderId);
        // With no usable intent extra, the id of the order kept in OrderingOrderStore is used
        // instead.
        if (orderId == 0) {
            orderId = OrderingOrderStore.INSTANCE.getOrderingOrder().getOrder_id();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        // The result is delivered asynchronously to orderDetails.
        mPresenter.getOrderDetails(map);

        // Built here because goSpeak needs a ready engine when a paid status arrives.
        ttsManager=new TtsManager(this);
        ttsManager.initTts();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // Turns on the custom enter/exit animation of the base class, using the mode returned by
        // the method below.
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Assigned after super.initPresenter, so this presenter is the one used from initData
        // onward.
        mPresenter = new InitiateCollectionPresenter(this);
    }

    /**
     * socket推送的支付结果
     */
    @Override
    public void handlerPayResult(HartBackBean hartBean) {
        // Every push overwrites orderStatus, but only "400" and "302" redraw the screen. payType
        // is not touched here, so with payType 2 a "400" push shows the app-paid state and speaks
        // the amount.
        orderStatus=hartBean.getOrder_status();
        if (!TextUtils.isEmpty(orderStatus)) {
            if(orderStatus.equals("400")||orderStatus.equals("302")){
                changeUI();
            }

        }
    }

    /**
     * 根据支付类型和订单状态刷新界面
     */
    private void changeUI() {
        LogUtils.e("TAG", "paystatus 222: onMessageEvent >>  " + payType);
        // Reapplies the More panel state first, because the status branches below change
        // visibility but never touch this panel.
        if(isMoreShow){
            llPaystatusMoreExpand.setVisibility(View.VISIBLE);
        }else{
            llPaystatusMoreExpand.setVisibility(View.GONE);
        }
        // Cash ignores orderStatus. App payment branches on the status. Any other payType leaves
        // the status views unchanged, and only the channel check below runs.
        switch (payType) {
            case 1://现金支付
                tvBasetitle.setText("乘客已支付");
                tvPaystatusStatus.setText("收到现金支付");
                tvPaystatusStatus.setTextColor(Color.parseColor("#507FFF"));
                ivPaystatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_paystatus23));
                tvPaystatusDisc.setText(getResources().getString(R.string.paystatus5));
                tvPaystatusDisc.setVisibility(View.VISIBLE);
                llPaystatusMore.setVisibility(View.GONE);
                ivPaystatusStatus.setVisibility(View.VISIBLE);
                ivPaystatusStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_ordredetails_cash1));

                // Drops the in-progress order number saved in shared preferences once cash is
                // recorded.
                DataHelper.removeSF(CommonUtils.getPublicApplication(), "ordering_order_no");//清除进行中的订单号

                break;
            case 2://app支付
                // Status values other than "300", "400" and "302" change nothing here.
                switch (orderStatus) {
                    case "300"://等待乘客支付
                        tvBasetitle.setText("等待乘客支付");
                        tvPaystatusStatus.setText(getResources().getString(R.string.paystatus8));
                        tvPaystatusStatus.setTextColor(Color.parseColor("#FA893E"));

                        llPaystatusMore.setVisibility(View.VISIBLE);
                        ivPaystatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_paystatus21));
                        tvPaystatusDisc.setText(getResources().getString(R.string.paystatus6));

                        ivPaystatusStatus.setVisibility(View.GONE);
                        break;
                    case "400"://乘客已支付
                        // Skips speaking once the driver has asked to switch this order to cash.
                        if(!isChangePayStatus){
                            goSpeak();
                        }
                        tvBasetitle.setText("乘客已支付");
                        tvPaystatusStatus.setText("收到APP支付");
                        tvPaystatusStatus.setTextColor(Color.parseColor("#F35D5D"));
                        ivPaystatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_paystatus22));
                        tvPaystatusDisc.setText(getResources().getString(R.string.paystatus5));
                        tvPaystatusDisc.setVisibility(View.VISIBLE);
                        llPaystatusMore.setVisibility(View.GONE);
                        ivPaystatusStatus.setVisibility(View.VISIBLE);
                        ivPaystatusStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_ordredetails_app1));
                        break;
                    case "302"://支付失败
                        tvBasetitle.setText("乘客支付失败");
                        tvPaystatusStatus.setText("支付失败");
                        tvPaystatusStatus.setTextColor(Color.parseColor("#FFFFFF"));
                        ivPaystatusStatus.setVisibility(View.GONE);
                        tvPaystatusDisc.setVisibility(View.GONE);
                        llPaystatusMore.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
        // Runs after the switch, so for channel 1005 it overrides any visibility set above by
        // hiding the pay panel and the message and phone icons.
        if(orderDetailsBean!=null && orderDetailsBean.getChannel()==1005){
            vPaystatus.setVisibility(View.GONE);
            llPaystatus.setVisibility(View.GONE);
            ivCommonOrderDetailsMessage.setVisibility(View.GONE);
            ivCommonOrderDetailsPhone.setVisibility(View.GONE);
        }

    }

    /**
     * 播放声音
     */
    private void goSpeak(){
        // Only a tail number exactly four characters long is spoken. It is converted by
        // Integer2ChineseUtils; otherwise, for amount "25.00", the text is "收到乘客支付25.00元".
        String tail_number=orderDetailsBean.getPassenger_tail_number();
        if(tail_number.length()==4){
            String str=String.format("收到乘客支付%s元，来自手机尾号%s",amount, Integer2ChineseUtils.phoneNo2StringChinses(tail_number));
            ttsManager.startSpeak(str);
        }else{
            String str=String.format("收到乘客支付%s元",amount);
            ttsManager.startSpeak(str);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters first, so socket pushes stop reaching this screen before its helpers are
        // released.
        NettyClient.getInstance().unRegisterDecoderObserve(this);
        if (orderManager != null) {
            orderManager.release();
            orderManager = null;
        }

        if(ttsManager!=null){
            ttsManager.release();
            ttsManager=null;
        }
        super.onDestroy();
    }

    /**
     * 切换支付方式为现金
     */
    @Override
    public void notificationPayment() {
        // Presenter callback for the cash-switch request. It forces cash mode and keeps the status
        // from the fetched details, so changeUI shows the cash-received state.
        payType = 1;  //1 现金支付
        orderStatus = orderDetailsBean.getOrder_status().getStatus();
        changeUI();
    }

    /**
     * 订单详情
     *
     * @param orderDetailsBean
     */
    @Override
    public void orderDetails(OrderDetailsBean orderDetailsBean) {
        // Stored even when null; a null response skips all of the rendering below.
        this.orderDetailsBean = orderDetailsBean;

        if (this.orderDetailsBean != null) {
            if (this.orderDetailsBean.getOrder_charge() != null) {
                // The amount may become empty here; the label below then shows "0.00元".
                amount = this.orderDetailsBean.getOrder_charge().getAmount();
            }

            // Shows the activity's orderId, not the id inside the bean.
            tvPaystatusOrderno.setText("订单号：" + orderId);
            tvPaystatusAmt.setText(TextUtils.isEmpty(amount) ? "0.00元" : amount + "元");
            // A new OrderManager is created for each details response and bound to that response.
            orderManager = new OrderManager(PayStatusActivity.this, this.orderDetailsBean);
            orderManager.showPhoneNo(tvCommonOrderDetailsTimeDisc);
            orderManager.isShowChatIcon(ivCommonOrderDetailsMessage);

            //下单时间
            tvCommonOrderDetails1.setText(TextUtils.isEmpty(this.orderDetailsBean.getCreate_date()) ? "未知" : this.orderDetailsBean.getCreate_date());
            //出发地
            tvCommonOrderDetails2.setText(!TextUtils.isEmpty(this.orderDetailsBean.getStart_point_name()) ? this.orderDetailsBean.getStart_point_name() : "未知");
            //目的地
            if (TextUtils.isEmpty(this.orderDetailsBean.getEnd_point_name())) {
                ivCommonOrderDetails3.setColorFilter(this.getResources().getColor(R.color.color9BA4B4));
                tvCommonOrderDetails3.setTextColor(this.getResources().getColor(R.color.color9BA4B4));
                tvCommonOrderDetails3.setText(this.getResources().getString(R.string.orderdetails10));
                tvCommonOrderDetails30.setTextColor(this.getResources().getColor(R.color.color9BA4B4));
            } else {
                tvCommonOrderDetails3.setText(this.orderDetailsBean.getEnd_point_name());
            }

            //获取支付类型用于判断ui
            payType = (this.orderDetailsBean.getOrder_charge() == null ? -1 : this.orderDetailsBean.getOrder_charge().getPay_type());  //1 现金支付，2 app支付
            // The status from the details is what changeUI first renders; later socket pushes
            // replace it.
            orderStatus = this.orderDetailsBean.getOrder_status().getStatus();
            //线下代收按钮
            if (this.orderDetailsBean.isOffline_pay()) {
                // The cash-collection option appears only when the order allows offline payment.
                tvPaystatusMore1.setVisibility(View.VISIBLE);
            } else {
                tvPaystatusMore1.setVisibility(View.GONE);
            }
            if (this.orderDetailsBean.isDunning()) {
                // The payment-reminder option appears only when the details mark the order as
                // dunning.
                tvPaystatusMore2.setVisibility(View.VISIBLE);
            } else {
                tvPaystatusMore2.setVisibility(View.GONE);
            }
            // Called only after payType, orderStatus and both option visibilities are set, since
            // changeUI reads all of them.
            changeUI();
            //清除store中的订单
            OrderingOrderStore.INSTANCE.clearOrderingOrder();
        }
    }

    /**
     * One handler serves seven views and dispatches on the view id.
     */
    @OnClick({R.id.btn_pay_status_home, R.id.tv_paystatus_copy, R.id.iv_order_details_message, R.id.iv_order_details_phone, R.id.ll_paystatus_more1,R.id.tv_paystatus_more1,R.id.tv_paystatus_more2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_status_home:
                //清除store中的订单
                OrderingOrderStore.INSTANCE.clearOrderingOrder();
                if (orderManager != null) {
                    orderManager.backToMian();
                }
                finish();
                break;

            case R.id.tv_paystatus_copy:
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order id as plain text, or an empty string when the id is 0.
                mClipboardManager.setPrimaryClip(ClipData.newPlainText("Label", orderId == 0 ? "" : String.valueOf(orderId)));
                Toast.makeText(this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                break;

            case R.id.iv_order_details_message:
                //聊天
                if (orderManager == null ||
                        TextUtils.isEmpty(orderDetailsBean.getPassenger_communication_id()) ||
                        TextUtils.isEmpty(orderDetailsBean.getPassenger_side_app_key())) {
                    Toast.makeText(PayStatusActivity.this, "暂不支持聊天", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    orderManager.goChat();
                }
                break;
            case R.id.iv_order_details_phone:
                //电話
                if (orderManager == null ||
                        TextUtils.isEmpty(orderDetailsBean.getMobile())) {
                    Toast.makeText(PayStatusActivity.this, "暂无电话", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    orderManager.phoneCall(orderDetailsBean.getMobile());
                }
                break;

            case R.id.ll_paystatus_more1:
                onMoreClick();
                break;

            case R.id.tv_paystatus_more2:
                //请求乘客
                Map<String, Object> map = new HashMap<>();
                // Sends 0 when details have not loaded; on success the presenter calls
                // reminderPaySuc.
                map.put("order_id", orderDetailsBean == null ? 0L : orderDetailsBean.getOrder_id());
                mPresenter.reminderPay(map);
                break;

            case R.id.tv_paystatus_more1:
                //切换支付方式
                changePayDialog();
                break;
        }
    }

    private void onMoreClick(){
        // Each tap flips the panel and turns the arrow 180 degrees; a second tap restores both.
        isMoreShow=!isMoreShow;
        if(isMoreShow){
            llPaystatusMoreExpand.setVisibility(View.VISIBLE);
            ivPaystatusMore.setRotation(180);
        }else{
            llPaystatusMoreExpand.setVisibility(View.GONE);
            ivPaystatusMore.setRotation(0);
        }

    }

    /**
     * 切换支付方式
     */
    private void changePayDialog() {
        // Only the positive button leads to goChangePay; cancel just closes the dialog.
        new CommonDialog.Builder(mContext)
                .setTitle("提示")
                .setContent("确定现金收款吗？")
                .setNegativeButton("取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        goChangePay();
                        dialog.dismiss();
                    }
                }).show();
    }

    private void goChangePay() {
        // Set before the request is sent, so an app-paid push arriving afterwards stays silent.
        isChangePayStatus=true;
        Map<String, Object> parms = new HashMap<>();
        parms.put("amount", amount);
        // The "order_no" key carries the bean's numeric order id.
        parms.put("order_no", orderDetailsBean.getOrder_id());
        // 1 is the cash pay type, the same value changeUI treats as cash.
        parms.put("pay_type", 1);
        mPresenter.notificationPayment(parms);
    }

    @Override
    public void reminderPaySuc() {
        // Confirms the reminder was sent; its only button just dismisses the dialog.
        new CommonDialog.Builder(PayStatusActivity.this)
                .setTitle("提示")
                .setContent("已向乘客发送提醒短信，请\n耐心等待。如乘客长时间未\n支付，可联系客服处理")
                .setPositiveButton("知道了", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
