/*
 * A Netty handler that keeps the driver's location socket alive and periodically uploads position
 * and status. Incoming messages are only logged, and losing the connection schedules
 * NettyClient.connect five seconds later on the channel's event loop. Each reader-idle event from
 * an IdleStateHandler calls sendHeartPkg, which fills one reused UpGpsBean from LocationHelper,
 * the settings store and the user store and writes it. The packet is only written on every
 * getInterval()-th event, and phone, token and service number are cached in fields after their
 * first non-empty read.
 */
package com.talnetra.qiangshengdriver.mvp.upgps;

import android.text.TextUtils;
import android.util.Log;

import com.talnetra.common.base.BaseApplication;
import com.talnetra.common.common.helper.DriverStatusHelper;
import com.talnetra.common.model.store.OrderingOrderStore;
import com.talnetra.common.model.store.SettingsStore;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.DataHelper;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_map.model.CustomLocation;
import com.talnetra.lib_map.utils.LocationHelper;
import com.talnetra.qiangshengdriver.mvp.main.bean.SettingPopBean;
import com.talnetra.qiangshengdriver.mvp.upgps.bean.UpGpsBean;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

import java.util.concurrent.TimeUnit;

public class ClientHandler extends SimpleChannelInboundHandler<Object> {

    private static final String TAG = "ClientHandler";

    /**
     * This is used only to reconnect; the handler keeps no channel reference of its own.
     */
    private NettyClient client;
    /**
     * One bean is reused for every heartbeat, and each field written to it is set again before
     * every write.
     */
    private UpGpsBean upGpsBean = new UpGpsBean();
    private String driverStatus;
    private SettingPopBean popBean;
    private String acceptStatus;
    private String mPhone;
    private String mOrderNo;
    private String mCarNo;
    private String mToken;
    private String mServiceNo;
    /**
     * Counts down by one on every reader-idle event, and sendHeartPkg uses it to pick which events
     * actually send.
     */
    private int heartbeatTick = Integer.MAX_VALUE;

    public ClientHandler(NettyClient client) {
        this.client = client;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
        // Nothing here reacts to incoming data; dispatch to observers happens in ClientDecoder.
        Log.d(TAG, "客户端收到了数据：" + msg.toString());
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        Log.d(TAG, "与服务端连接成功：" + ctx.toString());
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        Log.d(TAG, "与服务端断开连接：" + ctx.toString());
        // Every inactive event leads to a new connect attempt, including one caused by a local
        // close.
        reConnect(ctx);
    }

    private void reConnect(ChannelHandlerContext ctx) {
        // A five-second delay on the channel's event loop separates the disconnect from the next
        // connect call.
        ctx.channel().eventLoop().schedule(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "连接断开，发起重连");
                client.connect();
            }
        }, 5L, TimeUnit.SECONDS);
    }

    /**
     * 在规定时间内没有收到客户端的上行数据, 会将检测到指定的状态事件 IdleStateEvent
     * 再由 userEventTriggered() 处理这个事件，可以在这里向客户端发送数据
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // The event is passed on to the next handler before it is handled here.
        super.userEventTriggered(ctx, evt);

        if (evt instanceof IdleStateEvent) {

            IdleStateEvent event = (IdleStateEvent) evt;

            // Only READER_IDLE leads to a heartbeat, and writer-idle and all-idle events are
            // ignored. So the send period is the reader-idle timeout times getInterval(); for
            // example, a 10-second timeout with an interval of 3 sends about every 30 seconds.
            switch (event.state()) {
                // 超只长时间无上行数据
                case READER_IDLE:
                    sendHeartPkg(ctx);
                    LogUtils.e(TAG, "  发送心跳  ");
                    break;
            }
        }
    }

    /**
     * 定时上传数据
     */
    private void sendHeartPkg(ChannelHandlerContext ctx) {

        LogUtils.e(" 发送心跳 == " + (LocationHelper.customLocation != null));
        // A blank CustomLocation is stored when none exists yet, so the check further down passes.
        // Until a real fix is stored, packets carry whatever values a new CustomLocation holds.
        if (LocationHelper.customLocation == null) {
            LocationHelper.customLocation = new CustomLocation();
        }
        driverStatus = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status");
        popBean = (SettingPopBean) DataHelper.getDeviceData("setting_pop_switch");

        upGpsBean.setBusiness_type("0");
        upGpsBean.setAccept(SettingsStore.INSTANCE.getAccept() ? "1" : "0");
        upGpsBean.setStatus(DriverStatusHelper.INSTANCE.getCurrentStatus());

        // 根据heartbeatTick%一定倍数服务间隔来发送心跳包
        --heartbeatTick;
        // Sends only on every getInterval()-th idle event, and getInterval() must not be 0. With
        // an interval of 3, the first event leaves heartbeatTick at 2147483646, and 2147483646 % 3 == 0.
        // So events 1, 4, 7 and so on send, and the others return here.
        if (heartbeatTick % BaseApplication.instance.getInterval() != 0) return;

        // This is reached only on a send tick, and it fills the bean from current data just before
        // writing.
        if (LocationHelper.customLocation != null) {
            driverStatus = DataHelper.getStringSF(CommonUtils.getPublicApplication(), "driver_status");
            popBean = (SettingPopBean) DataHelper.getDeviceData("setting_pop_switch");

            upGpsBean.setBusiness_type("0");
            upGpsBean.setAccept(SettingsStore.INSTANCE.getAccept() ? "1" : "0");
            upGpsBean.setReserve_order_notify(SettingsStore.INSTANCE.getReserveNotice());
            upGpsBean.setStatus(DriverStatusHelper.INSTANCE.getCurrentStatus());

            // All location fields are read at send time from the static
            // LocationHelper.customLocation, so each packet reflects the latest fix stored there.
            upGpsBean.setLatitude(LocationHelper.customLocation.getLatitude());
            upGpsBean.setLongitude(LocationHelper.customLocation.getLongitude());
            upGpsBean.setAd_code(LocationHelper.customLocation.getAdCode());
            upGpsBean.setProvince(LocationHelper.customLocation.getProvince());
            upGpsBean.setCity(LocationHelper.customLocation.getCity());
            upGpsBean.setDistrict(LocationHelper.customLocation.getDistrict());
            upGpsBean.setAddress(LocationHelper.customLocation.getAddress());
            upGpsBean.setAddress_name(LocationHelper.customLocation.getAddressName());
            upGpsBean.setCity_code(LocationHelper.customLocation.getCityCode());
            upGpsBean.setBearing(LocationHelper.customLocation.getBearing());
            // Service number, phone and token come from the caching getters below, while order
            // number and car number are read from the stores on every send.
            upGpsBean.setService_no(getServiceNo());
            upGpsBean.setMobile(getPhone());
            upGpsBean.setToken(getToken());
            // An empty order number is sent when the car machine is online or no order is in
            // progress.
            upGpsBean.setOrder_no(getOrderingOrderNo());
            // A null or empty car number is sent as an empty string.
            upGpsBean.setCar_no(TextUtils.isEmpty(getCarNo()) ? "" : getCarNo());
            upGpsBean.setReceiveOrderTypes(SettingsStore.INSTANCE.getCanGetOrderTypes());
            upGpsBean.setPaidChannels(SettingsStore.INSTANCE.getCanGetOrderCannels());

            upGpsBean.setSpeed(LocationHelper.customLocation.getSpeed());
            upGpsBean.setAccuracy(LocationHelper.customLocation.getAccuracy());
            upGpsBean.setAltitude(LocationHelper.customLocation.getAltitude());
            upGpsBean.setLocationType(LocationHelper.customLocation.getLocationType());
            upGpsBean.setLocationTime(LocationHelper.customLocation.getLocationTime());
            upGpsBean.setSupplierCode(SettingsStore.INSTANCE.getSupplieCode());
            upGpsBean.setOperationType(SettingsStore.INSTANCE.getOperationType());
            upGpsBean.setAudio_status(BaseApplication.instance.getAudioSb());
            // The log lines that follow run as soon as writeAndFlush returns, without waiting for
            // its future, so they do not confirm that the packet was delivered.
            ctx.channel().writeAndFlush(upGpsBean);
            // the packet carries the token and mobile number, so it is not written to the log
            LogUtils.e(TAG, "发送心跳 s =  ");
            Log.d(TAG, "客户端发送心跳成功");
        }
    }

    private String getOrderingOrderNo() {
        // Both conditions must hold: the car machine is not online and an ordering order exists.
        // The order is then fetched again to read its number.
        if (!SettingsStore.INSTANCE.getCarMachineOnline() && OrderingOrderStore.INSTANCE.getOrderingOrder() != null) {
            return OrderingOrderStore.INSTANCE.getOrderingOrder().getOrderNo();
        }
        return "";
    }

    private String getCarNo() {
        return UserInfoStore.INSTANCE.getCarNo();
    }

    private String getToken() {
        // The first non-empty token is cached for the handler's lifetime, so later changes in
        // UserInfoStore are not picked up. While the store returns null or empty, it is asked
        // again on each call.
        if (TextUtils.isEmpty(mToken)) {
            mToken = UserInfoStore.INSTANCE.getToken();
        }
        return mToken;
    }

    /**
     * This follows the same caching rule as getToken, and getServiceNo does the same for the
     * service card number.
     */
    private String getPhone() {
        if (TextUtils.isEmpty(mPhone)) {
            mPhone = UserInfoStore.INSTANCE.getPhone();
        }
        return mPhone;
    }

    private String getServiceNo() {
        if (TextUtils.isEmpty(mServiceNo)) {
            mServiceNo = UserInfoStore.INSTANCE.getServiceCardNo();
        }
        return mServiceNo;
    }
}
