package com.talnetra.qiangshengdriver.mvp.wallet.model;

import java.util.Calendar;

/**
 * Current year and month, read from one Calendar created when the class loads.
 */
public class AppealDateModel {

    static Calendar calendar = Calendar.getInstance();
    public static int getYear(){
        // Calendar.MONTH is zero-based, so March gives 2 and this returns 3.
        return calendar.get(Calendar.YEAR);
    }
    public static int getMonth(){
        return calendar.get(Calendar.MONTH)+1;
    }

}
