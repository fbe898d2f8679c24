/*
 * Pairs a text string with an int status; the constructor sets both, the setters replace either
 * afterwards, and neither checks the values.
 */
package com.talnetra.qiangshengdriver.mvp.order.bean;

public class SpeakBean {

    private String speakWord;
    private int speakStatus;

    public SpeakBean(String speak, int status) {
        this.speakWord = speak;
        this.speakStatus = status;
    }

    public int getSpeakStatus() {
        return speakStatus;
    }

    public void setSpeakStatus(int speakStatus) {
        this.speakStatus = speakStatus;
    }

    public String getSpeakWord() {
        return speakWord;
    }

    public void setSpeakWord(String speakWord) {
        this.speakWord = speakWord;
    }
}
