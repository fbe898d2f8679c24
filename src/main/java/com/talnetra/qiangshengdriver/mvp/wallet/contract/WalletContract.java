/*
 * Declares the wallet presenter and view. Of the four presenter methods, only getH5WalletAuthCode
 * takes an argument; the six view callbacks carry token, balance and refund beans, a fee count,
 * and a withdrawal check.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.contract;

import com.talnetra.common.model.bean.T3TokenBean;
import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.refundpay.bean.NeedRefundPayBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.CanWithdrawalBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.WalletAmtBean;

public interface WalletContract {

  interface Presenter extends IPresenter  {

      void getT3Token();
      void getWalletAmt();
      void getNendRefundPay();
      void getH5WalletAuthCode(String thrid_channelCode);
  }

  interface View extends IView {

    void  getT3TokenSuccess(T3TokenBean data);
    /**
     * This takes the same T3TokenBean type as getT3TokenSuccess, so both token requests deliver
     * data of the same shape.
     */
    void  getH5TokenSuccess(T3TokenBean data);
    void  getWalletAmtSuccess(WalletAmtBean data);
    void getNeedRefunduccess(NeedRefundPayBean data);
    void setServeFeeCount(int count);
    /**
     * The Class<?> parameter passes a class object to the view along with the check result.
     */
    void canGoNext(CanWithdrawalBean canWithdrawalBean,Class<?> to);//判断是否可以提现

  }
}
