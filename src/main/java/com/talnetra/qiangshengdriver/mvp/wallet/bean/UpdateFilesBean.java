package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;

/** 上传图片后服务端返回的文件 */
public class UpdateFilesBean implements Serializable {

    private String fileName;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
