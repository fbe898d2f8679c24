/*
 * Wraps one UpdateFilesBean with a row type, so that a multi-item list adapter can choose between
 * a picture row and an add-picture row.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.UpdateFilesBean;

public class AppealModel implements MultiItemEntity {
    public static final int SHOW_PICRTURE = 0;
    public static final int ADD_PICRTURE = 1;

    /**
     * No check ties this to SHOW_PICRTURE or ADD_PICRTURE. getItemType returns whatever value the
     * constructor received.
     */
    private int fieldType;

    private UpdateFilesBean bean;

    public AppealModel(int fieldType, UpdateFilesBean bean) {
        this.bean = bean;
        this.fieldType = fieldType;
    }
    public UpdateFilesBean getBean(){
        return bean;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }
}
