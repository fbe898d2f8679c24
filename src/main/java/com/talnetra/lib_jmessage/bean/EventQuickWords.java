/*
 * Mutable holder for one quick-reply string, set by the constructor or replaced by the setter;
 * null is stored unchecked.
 */
package com.talnetra.lib_jmessage.bean;

/**
 * 携带快捷回复内容的事件类
 */

public class EventQuickWords {

    String quickWord;

    public String getQuickWord() {
        return quickWord;
    }

    public void setQuickWord(String quickWord) {
        this.quickWord = quickWord;
    }

    public EventQuickWords(String quickWord) {
        this.quickWord = quickWord;
    }
}
