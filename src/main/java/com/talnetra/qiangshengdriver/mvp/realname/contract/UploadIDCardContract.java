/*
 * The presenter uploads a file together with named RequestBody parts, and requests ID-card
 * recognition from a parameter map. The view learns of the upload through uploadSuccess, which
 * carries no data, and of recognition through ocrIdCardSuccess.
 */
package com.talnetra.qiangshengdriver.mvp.realname.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.realname.bean.IDCardInfoBean;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;

public interface UploadIDCardContract {

    interface View extends IView {
        void uploadSuccess();
        void ocrIdCardSuccess(IDCardInfoBean idCardInfoBean);
    }

    interface Presenter extends IPresenter {
        void upLoadSignPictuer(Map<String, RequestBody> params, File file);
        void ocrIdCard(Map<String, Object> params);
    }

}
