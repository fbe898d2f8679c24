/*
 * A Netty inbound decoder that turns each chunk of socket bytes into one string and pushes it to
 * every registered OrderSocketObserve. Nothing is added to Netty's output list, so later handlers
 * in the pipeline receive no decoded message from here. Observers that are finishing Activities,
 * or Fragments that are detached or being removed, are skipped. When decode runs off the main
 * thread, delivery moves to the main thread through a Handler, and the observer list is shared
 * with whoever calls setObserveList.
 */
package com.talnetra.qiangshengdriver.mvp.upgps;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClientDecoder extends ByteToMessageDecoder {
    private static final String TAG = "ClientDecoder";
    private List<OrderSocketObserve> observeList = new ArrayList<>();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setObserveList(List<OrderSocketObserve> list) {
        observeList = list;
    }


    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, List<Object> list) throws Exception {

        // All readable bytes are consumed at once with no framing. A message split across reads,
        // or two messages in one read, therefore arrive as one string per chunk.
        int len = byteBuf.readableBytes();
        byte[] temp = new byte[len];
        byteBuf.readBytes(temp);
        int readableLen = len;
        // 过掉空字符
        byte[] resultByte = Arrays.copyOfRange(temp, 0, readableLen);

        // This uses the platform default charset, which is UTF-8 on Android.
        String rect = new String(resultByte);
        // 通知所有订阅了socket订单接单的页面 去获取数据
        for (OrderSocketObserve orderSocketObserve : observeList) {
            //1.判断 OrderSocketObserve 所在Activity是否被销毁
            if (orderSocketObserve instanceof Activity && ((Activity) orderSocketObserve).isFinishing()) {
                continue;
            }
            //2.判断 OrderSocketObserve 所在Fragment是否被销毁
            if (orderSocketObserve instanceof Fragment) {
                Fragment fragment = (Fragment) orderSocketObserve;
                if (fragment.isDetached() || fragment.isRemoving()) {
                    continue;
                }
            }
            //3.数据分发
            if (isMainThread()) {
                orderSocketObserve.srcData(rect);
            } else {
                // The lambda captures rect and this observer, so the observer still gets this
                // chunk's string even if later chunks arrive before the post runs.
                mainHandler.post(() -> {
                    // 投递前已注销（如切换夜间模式重建时销毁）的页面不再收到
                    if (!observeList.contains(orderSocketObserve)) return;
                    orderSocketObserve.srcData(rect);
                });
            }

        }
    }

    private boolean isMainThread() {
        // 判断当前线程是否是主线程.
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }
}
