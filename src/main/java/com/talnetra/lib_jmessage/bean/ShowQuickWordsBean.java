/*
 * Mutable bean holding one quick-reply string in a private field, set by the constructor or
 * setter; null is stored unchecked.
 */
package com.talnetra.lib_jmessage.bean;

/**
 * 快捷回复内容
 */

public class ShowQuickWordsBean {

    private String quickWord;

    public String getQuickWord() {
        return quickWord;
    }

    public void setQuickWord(String quickWord) {
        this.quickWord = quickWord;
    }

    public ShowQuickWordsBean(String quickWord) {
        this.quickWord = quickWord;
    }
}
