// Stand-in for iFlytek MSC speech synthesis (com.iflytek.cloud), written for this app.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * No speech engine here: each utterance runs through the listener's callbacks (begin, buffer and
 * speak progress to 100 %, completed without error) on the main thread, without sound.
 */
public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Parameters are stored but never read here, so voice, speed or volume settings change
     * nothing, unlike the real synthesizer, which applies them to the speech it makes.
     */
    private final Map<String, String> parameters = new HashMap<>();
    private boolean speaking;
    private Runnable utterance;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) synthesizer.handler.post(() -> listener.onInit(0));
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) parameters.clear();
        else parameters.put(key, value);
        return true;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        speaking = true;
        int length = text == null ? 0 : text.length();
        utterance = () -> {
            if (listener == null) {
                speaking = false;
                return;
            }
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, length, null);
            listener.onSpeakProgress(100, 0, length);
            speaking = false;
            listener.onCompleted(null);
        };
        handler.post(utterance);
        return 0;
    }

    public void stopSpeaking() {
        if (utterance != null) handler.removeCallbacks(utterance);
        utterance = null;
        speaking = false;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
