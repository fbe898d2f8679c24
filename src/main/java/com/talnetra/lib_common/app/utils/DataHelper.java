/*
 * Wraps one private SharedPreferences file for string and boolean values and also stores
 * serialized objects in it as Base64 text. The SF methods take the caller's context, while
 * saveDeviceData and getDeviceData use the application context from CommonUtils. Both open the
 * same file name, so all methods share one key namespace.
 */
package com.talnetra.lib_common.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 旧版本地存储：字符串/布尔放 SharedPreferences；saveDeviceData 把对象（须实现 Serializable）序列化后
 * Base64 存在同一个文件里，所以 removeSF 也能删掉它。
 */
public class DataHelper {

    private static final String SP_NAME = "lib_common_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** 没存过返回 ""：调用方直接 equals / switch 取到的值 */
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void setStringSF(Context context, String key, String value) {
        // apply() writes to disk in the background, but the next get in the same process sees the
        // new value at once.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanSF(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void saveDeviceData(String key, Object data) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(data);
            out.close();
            // NO_WRAP keeps the Base64 text on one line, and getDeviceData must decode with the
            // same flag.
            setStringSF(CommonUtils.getPublicApplication(), key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // If serialization fails, for example on a non-serializable field, the failure is only
            // logged and the value stored earlier under this key stays as it was.
            LogUtils.e("DataHelper", "saveDeviceData " + key + " failed: " + e);
        }
    }

    /** 没存过或读取失败返回 null */
    public static Object getDeviceData(String key) {
        String value = getStringSF(CommonUtils.getPublicApplication(), key);
        // getStringSF returns "" for a missing key, so an empty string is treated as nothing
        // saved.
        if (value.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            try {
                // The caller must cast the result. A class change that breaks deserialization ends
                // in the catch and gives null.
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            LogUtils.e("DataHelper", "getDeviceData " + key + " failed: " + e);
            return null;
        }
    }
}
