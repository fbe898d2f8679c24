/*
 * Read-only: res has no setter or constructor argument, so it stays null unless set reflectively.
 */
package com.talnetra.qiangshengdriver.mvp.realname.bean;

import java.io.Serializable;

/** 刷脸页回传的结果，res 为 success 时通过 */
public class RealnameResultBean implements Serializable {

    private String res;

    public String getRes() {
        return res;
    }
}
