/*
 * Bill statement with income and expenditure totals as strings and a list of entries. Each
 * ListBean keeps its fields as strings except the big-bill flag and the tab list. isWithDrawal
 * compares trigger_code to decide whether a tap opens the withdrawal details.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;
import java.util.List;

/** 账单流水：收入、支出合计与分页列表 */
public class WaterBillsBean implements Serializable {

    private String income;
    private String expenditure;
    /**
     * Stays null unless filled, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public String getIncome() {
        return income;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String trigger_type;
        private String trigger_code;
        private String status;
        private String status_code;
        private String amount;
        private String acc_amount;
        private String taotal_amount;
        private String charge;
        private String create_time;
        private String expect_time;
        private String withdrawal_id;
        private String item_id;
        /**
         * Exposed through isBigBill() rather than a getter named after the field; as a primitive
         * it defaults to false.
         */
        private boolean is_big_bill;
        private List<String> tab;

        public String getTrigger_type() {
            return trigger_type;
        }

        public String getTrigger_code() {
            return trigger_code;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_code() {
            return status_code;
        }

        public String getAmount() {
            return amount;
        }

        public String getAcc_amount() {
            return acc_amount;
        }

        public String getTaotal_amount() {
            return taotal_amount;
        }

        public String getCharge() {
            return charge;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExpect_time() {
            return expect_time;
        }

        public String getWithdrawal_id() {
            return withdrawal_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public boolean isBigBill() {
            return is_big_bill;
        }

        public List<String> getTab() {
            return tab;
        }

        // 提现流水点击进提现详情，其余进账单详情
        public boolean isWithDrawal() {
            // Constant-first equals returns false for a null trigger_code instead of throwing, and
            // the match is case-sensitive: "withdrawal" gives true, while "Withdrawal" or null
            // give false.
            return "withdrawal".equals(trigger_code);
        }
    }
}
