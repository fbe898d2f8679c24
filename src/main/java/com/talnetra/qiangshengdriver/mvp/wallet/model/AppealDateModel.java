package com.talnetra.qiangshengdriver.mvp.wallet.model;

import java.util.Calendar;

/**
 * Current year and month, read from a fresh Calendar on each call.
 */
public class AppealDateModel {

    static Calendar calendar = Calendar.getInstance();
    public static int getYear(){
        // Calendar.MONTH is zero-based, so March gives 2 and this returns 3.
        return Calendar.getInstance().get(Calendar.YEAR);
    }
    public static int getMonth(){
        return Calendar.getInstance().get(Calendar.MONTH)+1;
    }

}
