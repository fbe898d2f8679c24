/*
 * Keeps one shared TCP connection, built with Netty, to the host and port given by Hosts. Building
 * the instance starts a background thread that runs connect. connect replaces any earlier event
 * loop group and sets up a pipeline: idle detection, '&'-delimited framing, an encoder, a decoder
 * and a handler. Observers sit in a copy-on-write list, and each register, unregister or release
 * hands that list again to the current decoder. disConnect tears everything down, and a later
 * getInstance then builds and connects a fresh client.
 */
package com.talnetra.qiangshengdriver.mvp.upgps;

import android.os.Handler;
import android.util.Log;

import com.talnetra.common.model.net.Hosts;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.timeout.IdleStateHandler;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class NettyClient {

    private static NettyClient nettyClient;

    /**
     * Host and port are read once when the instance is built, so a changed address only takes
     * effect on a new instance after disConnect.
     */
    private final String IP = Hosts.getTcpIP();
    private final int PORT = Hosts.getTcpPort();

    private static final String TAG = "NettyClient";

    private ChannelFuture channelFuture = null;
    private NioEventLoopGroup group = null;
    private Bootstrap bootstrap = null;

    private ClientDecoder mClientDecoder = null;

    private List<OrderSocketObserve> observeList = new CopyOnWriteArrayList<>(); // the decoder walks it on the socket thread

    private Channel channel;

    private Handler handler;

    /**
     * Connecting runs on its own thread because connect blocks in sync(); getInstance therefore
     * returns before any channel exists.
     */
    private NettyClient() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }).start();
    }

    /**
     * Creates the shared client lazily; a failed connection still leaves the instance in place,
     * and only disConnect resets it.
     */
    public static NettyClient getInstance() {
        if (nettyClient == null) {
            nettyClient = new NettyClient();
        }

        return nettyClient;
    }

    public void connect() {
        try {
            // Shutting down the previous group first keeps a reconnect from leaving the old event
            // loop threads running.
            if (group != null) {
                group.shutdownGracefully();
            }
            group = new NioEventLoopGroup();
            bootstrap = new Bootstrap();
            channelFuture = bootstrap.channel(NioSocketChannel.class)
                    .option(ChannelOption.SO_KEEPALIVE, true)
                    .option(ChannelOption.TCP_NODELAY, true)
                    .group(group)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        // messages are separated by '&'
                        ByteBuf delimiter = Unpooled.copiedBuffer("&".getBytes());

                        @Override
                        protected void initChannel(SocketChannel channel) throws Exception {
                            ChannelPipeline pipeline = channel.pipeline();
                            // The reader idle time is 1 second and the other two are disabled, so
                            // an idle event fires after each second without incoming data.
                            pipeline.addLast(new IdleStateHandler(1L, 0L, 0L, TimeUnit.SECONDS));
                            // Splits input on '&' and strips it; a frame longer than 65535 bytes
                            // without a delimiter raises a too-long-frame error.
                            pipeline.addLast(new DelimiterBasedFrameDecoder(65535, delimiter));
                            pipeline.addLast(new ClientEncoder());
                            // Each new channel gets a fresh decoder, which replaces mClientDecoder
                            // and receives the current observer list.
                            pipeline.addLast(getNewClientDecoder());
                            pipeline.addLast(new ClientHandler(NettyClient.this));
                        }
                    })
                    .connect(new InetSocketAddress(IP, PORT)).addListener(new ConnectListener(this));

            // sync() blocks until connecting finishes and rethrows any failure, which the catch
            // only logs without retrying.
            channel = channelFuture.sync().channel();

            LogUtils.e(TAG, "连接成功：");
        } catch (Exception e) {
            LogUtils.e(TAG, "连接失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    private ClientDecoder getNewClientDecoder() {
        mClientDecoder = new ClientDecoder();
        notifyClientDecoderObserve();

        return mClientDecoder;
    }


    /**
     * Does nothing before the first channel is initialised; observers added before then are passed
     * in by getNewClientDecoder.
     */
    private void notifyClientDecoderObserve() {
        if (mClientDecoder != null) {
            mClientDecoder.setObserveList(observeList);
        }
    }

    /**
     * Returns null when no instance exists or no connection has completed yet.
     */
    public static Channel getChannel() {
        if (nettyClient == null) {
            return null;
        }
        return nettyClient.channel;
    }

    public void setHandler(Handler hanler) {
        this.handler = hanler;
    }

    public void disConnect() {
        if (channel != null) {
            channel = null;
        }

        if (channelFuture != null) {
            channelFuture.channel().closeFuture();
            channelFuture.channel().close();
            channelFuture = null;
        }

        if (group != null) {
            group.shutdownGracefully();
            group = null;
            // The singleton is cleared only inside this branch, so it stays when no group was ever
            // created.
            nettyClient = null;
            bootstrap = null;
        }

        if (mClientDecoder != null) {
            mClientDecoder = null;
        }

        // Observers are dropped too, so callers must register again after a new getInstance.
        releaseObserve();
    }

    /**
     * The list accepts duplicates, so registering the same observer twice stores it twice, and one
     * unregister removes only one copy.
     */
    public void registerDecoderObserve(OrderSocketObserve observe) {
        observeList.add(observe);
        Log.d("===dev addObserve", observeList.size() + "");
        Log.d("===dev addObserve", observe.toString());
        notifyClientDecoderObserve();
    }

    public void unRegisterDecoderObserve(OrderSocketObserve observe) {
        observeList.remove(observe);
        Log.d("===dev removeObserve", observeList.size() + "");
        Log.d("===dev removeObserve", observe.toString());
        notifyClientDecoderObserve();
    }

    public void releaseObserve() {
        observeList.clear();
        Log.d("===dev release", observeList.size() + "");
        notifyClientDecoderObserve();
    }

}
