/*
 * Forwards speech calls to one SpeechCompound that it creates on first use and drops on release,
 * after which the next call builds a new one.
 */
package com.talnetra.lib_common.app.tts;

import android.content.Context;

import com.talnetra.common.model.tts.SpeechCompound;

/**
 * 旧版页面的播报入口：合成播报和 assets 音频都交给 SpeechCompound。
 */
public class TtsManager {

    private final Context mContext;
    private SpeechCompound mSpeech;

    public TtsManager(Context context) {
        mContext = context;
    }

    public void initTts() {
        if (mSpeech == null) {
            mSpeech = new SpeechCompound(mContext);
        }
    }

    public void startSpeak(String text) {
        startSpeak(text, null);
    }

    /** listener 收到这段播报的完成/出错 */
    public void startSpeak(String text, ISpeechCompleted listener) {
        // Creates the engine if needed, so calling initTts beforehand is optional.
        initTts();
        mSpeech.setSpeachLisener(listener);
        mSpeech.speaking(text);
    }

    /** 播放 assets 下的音频；checkSettings 为 true 时受设置里的播报开关控制 */
    public void startSpeakLocal(String assets, boolean checkSettings) {
        initTts();
        mSpeech.startSpeakLocal(assets, checkSettings);
    }

    public void stopSpeak() {
        // Static stop, so synthesized speech is stopped even before an instance exists; local
        // audio is stopped only when one does.
        SpeechCompound.stopSpeaking();
        if (mSpeech != null) {
            mSpeech.stopSpeakLocal();
        }
    }

    public boolean isSpeaking() {
        // Static, so it reports speech regardless of this manager's instance.
        return SpeechCompound.isSpeaking();
    }

    public void release() {
        if (mSpeech != null) {
            mSpeech.release();
            mSpeech = null;
        }
    }
}
