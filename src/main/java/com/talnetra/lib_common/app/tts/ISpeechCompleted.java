package com.talnetra.lib_common.app.tts;

/**
 * 旧包名下的语音播放完成回调，与 com.talnetra.common.model.tts.ISpeechCompleted 是同一个接口。
 */
public interface ISpeechCompleted extends com.talnetra.common.model.tts.ISpeechCompleted {
}
