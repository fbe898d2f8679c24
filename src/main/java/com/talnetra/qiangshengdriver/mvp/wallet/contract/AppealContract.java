/*
 * Declares the presenter and view pair for appeals. The presenter takes the appeal fields as a
 * name-to-value map and a list of picture files, and the view receives a result object and a list
 * of UpdateFilesBean.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.UpdateFilesBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface AppealContract {
    interface Presenter extends IPresenter {
        void sendAppeal(Map<String, Object> params);
        void upLoadPictuers(List<File> list);

    }

    interface View extends IView {
        void sendAppealSuccess(Object bean);
        void upLoadPictuersSuccess( List<UpdateFilesBean> lists);

    }
}
