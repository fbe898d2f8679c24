/*
 * Declares the presenter and view for commission splits: the presenter takes a parameter map and
 * the view receives a list of SeparateBean rows, with no failure callback declared.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.SeparateBean;

import java.util.List;
import java.util.Map;

/**
 * 抽成
 */
public interface SeparateContract {
    interface Presenter extends IPresenter {
        void getSeparateList(Map<String, Object> params);
    }

    interface View extends IView {
        void getSeparateListSuccess(List<SeparateBean> separateBeans);

    }
}
