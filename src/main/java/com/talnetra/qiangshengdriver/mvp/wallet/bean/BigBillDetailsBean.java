/*
 * Empty Serializable class; BigBillDetailsActivity fills its list with five of these.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.bean;

import java.io.Serializable;

public class BigBillDetailsBean implements Serializable {
}
