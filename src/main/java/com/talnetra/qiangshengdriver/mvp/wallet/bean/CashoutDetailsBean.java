/*
 * Withdrawal detail with an int status and string amounts and times; two helpers classify the
 * status.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;

/** 提现详情 */
public class CashoutDetailsBean implements Serializable {

    private int status;
    private String message;
    private String card_no;
    private String withdrawal;
    private String amount;
    private String charge;
    private String apply_time;
    private String end_time;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getWithdrawal() {
        return withdrawal;
    }

    public String getAmount() {
        return amount;
    }

    public String getCharge() {
        return charge;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    // status：1 提现成功，2 提现失败，其余为处理中
    public boolean isStatusSuccess() {
        // Example: status 1 gives success true and failed false, while status 0 or 3 makes both
        // helpers false.
        return status == 1;
    }

    public boolean isStatusFailed() {
        return status == 2;
    }
}
