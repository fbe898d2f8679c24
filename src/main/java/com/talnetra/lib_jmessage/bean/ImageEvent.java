/*
 * Immutable event wrapping one int flag, fixed at construction and only readable.
 */
package com.talnetra.lib_jmessage.bean;

public class ImageEvent {

    private int mFlag;

    public ImageEvent(int flag) {
        mFlag = flag;
    }

    public int getFlag() {
        return mFlag;
    }
}
