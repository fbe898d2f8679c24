/*
 * When a connect attempt fails, schedules client.connect() to run 5 seconds later on the failed
 * channel's own event loop, so the retry runs on that Netty thread. A successful connect is only
 * logged. Each failure schedules exactly one retry.
 */
package com.talnetra.qiangshengdriver.mvp.upgps;

import com.talnetra.lib_common.app.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

/**
 * 连接结果监听：连接失败时 5 秒后重连（与 ClientHandler 断线重连一致）
 */
public class ConnectListener implements ChannelFutureListener {

    private static final String TAG = "ConnectListener";
    private final NettyClient client;

    public ConnectListener(NettyClient client) {
        this.client = client;
    }

    @Override
    public void operationComplete(ChannelFuture future) {
        if (future.isSuccess()) {
            LogUtils.e(TAG, "连接服务端成功");
            return;
        }
        LogUtils.e(TAG, "连接服务端失败，5秒后重连");
        future.channel().eventLoop().schedule(new Runnable() {
            @Override
            public void run() {
                client.connect();
            }
        }, 5L, TimeUnit.SECONDS);
    }
}
