/*
 * Pair of a file name and a URL, set only through the constructor and returned as given by the
 * getters.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;

/** 申诉提交时带上的图片（文件名 + 地址） */
public class AppealFilesBean implements Serializable {

    private String fileName;
    private String url;

    public AppealFilesBean(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
