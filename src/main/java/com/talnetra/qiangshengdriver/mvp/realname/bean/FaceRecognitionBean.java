/*
 * Holds the face-check page URL; it has no setter or constructor, so it is filled reflectively.
 */
package com.talnetra.qiangshengdriver.mvp.realname.bean;

import java.io.Serializable;

/** 发起人脸识别，返回刷脸页面地址 */
public class FaceRecognitionBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
