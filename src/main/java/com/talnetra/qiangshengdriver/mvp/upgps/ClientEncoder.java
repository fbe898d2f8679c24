/*
 * Serialises each outgoing UpGpsBean to JSON with Gson and writes the bytes followed by a single
 * '&' byte that ends each packet.
 */
package com.talnetra.qiangshengdriver.mvp.upgps;

import com.google.gson.Gson;
import com.talnetra.qiangshengdriver.mvp.upgps.bean.UpGpsBean;
import com.talnetra.qiangshengdriver.mvp.upgps.utils.ByteUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class ClientEncoder extends MessageToByteEncoder<UpGpsBean> {

    private static final String TAG = "ClientEncoder";

    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, UpGpsBean data, ByteBuf byteBuf) throws Exception {
        // 序列化数据
        byte[] bytes = new Gson().toJson(data).getBytes();
        // Both parts are encoded with the platform default charset, which is UTF-8 on Android.
        byte[] endSign = "&".getBytes();
        byteBuf.writeBytes(ByteUtil.byteMergerAll(bytes, endSign));
    }
}
