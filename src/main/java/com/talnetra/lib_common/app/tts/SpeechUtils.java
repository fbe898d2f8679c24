/*
 * Wraps the platform TextToSpeech engine as a lazily created singleton that speaks Chinese text.
 * The constructor starts the engine, and its asynchronous init callback applies the China locale,
 * pitch 0.9 and normal rate only when initialisation succeeds. speakText cuts off anything already
 * queued, speaks the new text and logs start, done and error events for each utterance.
 */
package com.talnetra.lib_common.app.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.talnetra.lib_common.app.utils.LogUtils;

import java.util.HashMap;
import java.util.Locale;

public class SpeechUtils {

    private TextToSpeech textToSpeech;

    private Context context;

    private static final String TAG = "SpeechUtils";

    private static volatile SpeechUtils singleton;

    /**
     * Double-checked locking on the volatile field; only the context from the first call is used,
     * and contexts passed on later calls are ignored.
     */
    public static SpeechUtils getInstance(Context context) {
        if (singleton == null) {
            synchronized (SpeechUtils.class) {
                if (singleton == null) {
                    singleton = new SpeechUtils(context);
                }
            }
        }
        return singleton;
    }

    public SpeechUtils(Context context) {
        this.context = context;
        // The engine is assigned before the callback reads it, because onInit is called after
        // construction.
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.CHINA);
                    textToSpeech.setPitch(0.9f);
                    textToSpeech.setSpeechRate(1f);
                }
            }
        });
    }

    /**
     * 播放指定的文本
     */
    public void speakText(String text) {
        if (textToSpeech != null) {
            // Each call replaces the progress listener; every call installs the same logging
            // behaviour.
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    LogUtils.e("onStart utteranceId = " + utteranceId);
                    Log.e(TAG, "onStart: " + utteranceId);
                }

                @Override
                public void onDone(String utteranceId) {
                    LogUtils.e("onDone utteranceId = " + utteranceId);
                    Log.e(TAG, "onDone: " + utteranceId);
                }

                @Override
                public void onError(String utteranceId) {
                    LogUtils.e("onError utteranceId = " + utteranceId);
                    Log.e(TAG, "onError: " + utteranceId);
                }
            });
            HashMap<String, String> params = new HashMap<>();
            // Progress callbacks need an utterance id; System.nanoTime gives each call a distinct
            // one.
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, String.valueOf(System.nanoTime()));
            // QUEUE_FLUSH drops any utterance that is playing or waiting, so the latest text
            // always takes over.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, params);
        }
    }
}
