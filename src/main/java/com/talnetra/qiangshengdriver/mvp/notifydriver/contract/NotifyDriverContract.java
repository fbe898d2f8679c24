/*
 * Contract between the driver notice page and its presenter. The presenter uploads the signature
 * file and confirms the notice, and it reports each success back through the view.
 */
package com.talnetra.qiangshengdriver.mvp.notifydriver.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;

import java.io.File;
import java.util.Map;

/**
 * 司机通知：上传签名图片，再确认签收
 */
public interface NotifyDriverContract {
    interface View extends IView {
        // 签名图片上传成功，url 为图片地址
        void upLoadSuccess(String url);

        /**
         * Receives the confirm response as it is, untyped.
         */
        void confirmNoticeSuccess(Object obj);
    }

    interface Presenter extends IPresenter {
        void upLoadSignPictuer(File file);

        void confirmNotice(Map<String, Object> map);
    }
}
