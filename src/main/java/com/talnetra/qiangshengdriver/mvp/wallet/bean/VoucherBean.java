/*
 * Voucher with an int status and string name, amount, remark and dates; amount and dates stay
 * text, so comparing them needs parsing.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;

/** 代金券；status 0 为可用 */
public class VoucherBean implements Serializable {

    /**
     * As a primitive int it starts at 0, the value the class comment calls usable, if nothing sets
     * it.
     */
    private int status;
    private String name;
    private String amount;
    private String remark;
    private String use_time_desc;
    private String start_date;
    private String end_date;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getUse_time_desc() {
        return use_time_desc;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }
}
