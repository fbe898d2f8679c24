/*
 * Callback contract with separate calls for finished and failed speech.
 */
package com.talnetra.common.model.tts

/**
 *<p>语音播放完成回调 </p>
 *
 */
interface ISpeechCompleted {
    fun speechCompleted()
    fun speechError()
}
