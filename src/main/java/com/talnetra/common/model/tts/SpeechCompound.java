package com.talnetra.common.model.tts;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.talnetra.common.base.BaseApplication;
import com.talnetra.common.model.store.SettingsStore;
import com.talnetra.common.utils.LogUtils;

import java.io.IOException;

/**
 * Wraps one iFlytek synthesizer shared by all instances plus two MediaPlayers, one for raw
 * resources and one for assets.
 */
public class SpeechCompound {
    private static final String TAG = "KqwSpeechCompound";

    private MediaPlayer mPlayer;
    /**
     * Parallel to COLOUD_VOICERS_VALUE: the display name at index i belongs to the voice id at
     * index i, so both arrays must keep the same order and length.
     */
    public static final String[] COLOUD_VOICERS_ENTRIES = {"小燕", "小宇",
            "凯瑟琳", "亨利",
            "玛丽",
            "小研", "小琪",
            "小峰", "小梅", "小莉", "小蓉", "小芸", "小坤", "小强 ", "小莹", "小新", "楠楠", "老孙"};

    // 合成发音人
    public static final String[] COLOUD_VOICERS_VALUE = {"xiaoyan", "xiaoyu",
            "catherine", "henry", "vimary", "vixy", "xiaoqi", "vixf",
            "xiaomei", "xiaolin", "xiaorong", "xiaoqian", "xiaokun",
            "xiaoqiang", "vixying", "xiaoxin", "nannan", "vils"};
    private Context mContext;
    private ISpeechCompleted mSpeechCompleted;

    public void setSpeachLisener(ISpeechCompleted pm) {
        mSpeechCompleted = pm;
    }

    /**
     * Replaces the shared static synthesizer, so every instance speaks through the one created
     * last. An onInit code of 0 means success.
     */
    public SpeechCompound(Context context) {
        mContext = context;
        // 1.创建SpeechSynthesizer对象, 第二个参数：本地合成时传InitListener
        mTts = SpeechSynthesizer.createSynthesizer(context, new InitListener() {

            @Override
            public void onInit(int code) {
                if (code != 0) {
                    Log.d("tag54", "初始化失败,错误码：" + code);
                    LogUtils.e("支付成功语音播报 --> 初始化成功" + code);
                }
                LogUtils.e("支付成功语音播报 --> 初始化失败,错误码" + code);
            }
        });
    }

    /**
     * Null or empty text is ignored. Text that arrives while speech is playing is dropped, not
     * queued. A synthesizer cleared by release() is recreated here.
     */
    public void speaking(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (mTts == null) {
            // 1.创建SpeechSynthesizer对象, 第二个参数：本地合成时传InitListener
            mTts = SpeechSynthesizer.createSynthesizer(mContext,
                    new InitListener()
                    {

                        @Override
                        public void onInit(int code) {
                            if (code != 0) {
                                Log.d("tag54", "初始化失败,错误码：" + code);
                                LogUtils.e("支付成功语音播报 --> 初始化成功" + code);
                            }
                            LogUtils.e("支付成功语音播报 --> 初始化失败,错误码" + code);
                        }
                    });
        }
        if (mTts != null && !mTts.isSpeaking()) {
            int code = mTts.startSpeaking(msg, mTtsListener);
            Log.d("tag54", "-----" + code + "++++++++++");
            if (code != 0) {
                if (code == 21001) { // 语音组件未安装
                    Toast.makeText(mContext, "没有安装语音+ code = " + code,
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "语音合成失败,错误码: " + code,
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Static, so it stops speech started from any instance. Errors are swallowed.
     */
    public static void stopSpeaking() {
        try {
            if (mTts != null) {
                if (mTts.isSpeaking()) {
                    mTts.stopSpeaking();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 语音合成监听器。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Log.i(TAG, "开始播放");
        }

        @Override
        public void onSpeakPaused() {
            Log.i(TAG, "暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            Log.i(TAG, "继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            Log.i(TAG, "缓冲 : " + percent);
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            Log.i(TAG, "合成 : " + percent);
        }

        // A null error means playback finished normally. Any error goes to speechError instead, so
        // exactly one of the two callbacks fires.
        @Override
        public void onCompleted(SpeechError error) {
            if (error == null) {
                Log.i(TAG, "播放完成");
                if (mSpeechCompleted != null) {
                    mSpeechCompleted.speechCompleted();
                }
            } else if (error != null) {
                Log.i(TAG, error.getPlainDescription(true));
                if (mSpeechCompleted != null) {
                    mSpeechCompleted.speechError();
                }
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    /**
     * Static, so release() on one instance clears it for all until the next speaking().
     */
    private static SpeechSynthesizer mTts;

    /**
     * 新版的语音播报方式
     */
    private MediaPlayer mediaPlayer;
    /**
     * A player that is still playing is stopped and replaced. The finished player releases itself
     * and clears the field.
     */
    public void startSpeakLocalNew(Context context, int rawId, Boolean isNeedCheckSettings) {
        if (isNeedCheckSettings && !SettingsStore.INSTANCE.getSpeach()) {
            return;
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = MediaPlayer.create(context, rawId);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(mp -> {
            mp.release();
            mediaPlayer = null;
        });
    }

    // 播放assets下的本地音频文件
    public void startSpeakLocal(String assets, Boolean isNeedCheckSettings) {
        // Asset audio yields to synthesized speech: nothing plays while the synthesizer is
        // speaking.
        if (isNeedCheckSettings && !SettingsStore.INSTANCE.getSpeach()) {
            return;
        }
        if (mTts != null) {
            if (mTts.isSpeaking()) {
                return;
            }
        }
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        try {
            // openFd works only for assets stored uncompressed. Otherwise it throws an
            // IOException, which is caught, and nothing plays.
            AssetFileDescriptor fileDescription = BaseApplication.instance.getAssets().openFd(assets);
            try {
                mPlayer.reset();
                mPlayer.setDataSource(fileDescription.getFileDescriptor(),
                        fileDescription.getStartOffset(),
                        fileDescription.getLength());
            } finally {
                fileDescription.close();
            }
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops only the asset player; raw and synthesized playback continue.
     */
    public void stopSpeakLocal() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
        }
    }

    /**
     * 是否正在播放
     */
    public static boolean isSpeaking() {
        // Reports synthesized speech only, not either MediaPlayer.
        if (mTts != null) {
            return mTts.isSpeaking();
        }
        return false;
    }

    private void setParam() {
        // 清空参数
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        mTts.setParameter("engine_type", "cloud");
        // 设置在线合成发音人
        mTts.setParameter("voice_name", COLOUD_VOICERS_VALUE[0]);

        // 设置合成语速
        mTts.setParameter("speed", "50");
        // 设置合成音调
        mTts.setParameter("pitch", "50");
        // 设置合成音量
        mTts.setParameter("volume", "100");

        // 设置播放器音频流类型
        mTts.setParameter("stream_type", "3");
    }

    /**
     * Stops and releases both players, then clears the shared synthesizer so that the next speaking()
     * call creates a new one.
     */
    public void release() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
        if (mediaPlayer != null) {
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mTts != null) {
            if (mTts.isSpeaking()) {
                mTts.stopSpeaking();
                mTts.destroy();
            }
            mTts = null;
        }
    }

}
