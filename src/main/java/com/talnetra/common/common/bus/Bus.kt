/*
 * Wraps LiveEventBus so a channel is addressed by a string name plus an element type taken from
 * the reified T. Every method looks the channel up with LiveEventBus.get(channel, T::class.java)
 * and then either posts to it or subscribes to it. Lifecycle variants follow their owner, forever
 * variants have no owner, and sticky variants also receive the last value already posted.
 */
package com.talnetra.common.common.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

object Bus {
    /** 直接取通道，自己 post 或 observe */
    inline fun <reified T> get(channel: String): Observable<T> = LiveEventBus.get(channel, T::class.java)

    inline fun <reified T> post(channel: String, value: T) {
        LiveEventBus.get(channel, T::class.java).post(value)
    }

    /**
     * The delay is handed straight to LiveEventBus.postDelay, which sends the value later instead
     * of immediately.
     */
    inline fun <reified T> postDelay(channel: String, value: T, delay: Long) {
        LiveEventBus.get(channel, T::class.java).postDelay(value, delay)
    }

    inline fun <reified T> observe(channel: String, owner: LifecycleOwner, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observe(owner, observer)
    }

    // 调用方也按 (owner, channel) 的顺序传参
    inline fun <reified T> observe(owner: LifecycleOwner, channel: String, observer: Observer<T>) = observe(channel, owner, observer)

    /**
     * There is no LifecycleOwner, so the observer stays registered until it is removed through the
     * Observable returned by get.
     */
    inline fun <reified T> observeForever(channel: String, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeForever(observer)
    }

    /**
     * This is sticky, so an observer added after a post still gets that last value.
     */
    inline fun <reified T> observeSticky(channel: String, owner: LifecycleOwner, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeSticky(owner, observer)
    }

    inline fun <reified T> observeStickyForever(channel: String, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeStickyForever(observer)
    }
}
