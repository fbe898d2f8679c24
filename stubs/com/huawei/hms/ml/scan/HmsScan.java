// Stand-in for Huawei ScanKit (com.huawei.hms), written for this app.
package com.huawei.hms.ml.scan;

/** One decoded code; originalValue is its text. */
public class HmsScan {
    public static final int ALL_SCAN_TYPE = 0;

    public String originalValue;
}
