// Stand-in for the HmPay cashier library (com.pay.hmpaytypelibrary), written for this app.
package com.pay.hmpaytypelibrary;

import android.app.Activity;
import android.widget.Toast;

/** No cashier service here: nothing is paid and no result comes back; the app's own order checks decide. */
public class PayUtil {
    public static void HmCashierPay(Activity activity, String orderJson) {
        Toast.makeText(activity, "收银台不可用", Toast.LENGTH_SHORT).show();
    }
}
