/*
 * Concatenates byte arrays in order: it sums the lengths, allocates once, then copies each array
 * at the running offset.
 */
package com.talnetra.qiangshengdriver.mvp.upgps.utils;

/**
 * 字节数组工具
 */
public class ByteUtil {

    // 按顺序拼接多个字节数组
    public static byte[] byteMergerAll(byte[]... values) {
        int length = 0;
        // For example, {1,2} and {3} produce {1,2,3}; a null element throws NullPointerException
        // here.
        for (byte[] v : values) length += v.length;
        byte[] all = new byte[length];
        int index = 0;
        for (byte[] v : values) {
            System.arraycopy(v, 0, all, index, v.length);
            index += v.length;
        }
        return all;
    }
}
