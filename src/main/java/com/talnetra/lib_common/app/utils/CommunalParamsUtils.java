/*
 * Builds the parameter map sent with legacy API calls. The caller's map is copied first, then
 * device, version and channel fields are written over it. The card number and phone from
 * UserInfoStore are added only if the caller left those keys out.
 * CommonUtils.getPublicApplication() must already return a usable context, because the package and
 * channel lookups need it.
 */
package com.talnetra.lib_common.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.talnetra.common.model.store.UserInfoStore;

import java.util.HashMap;
import java.util.Map;

/**
 * 旧版接口的公共参数：复制业务参数后加上设备、版本和登录信息，原 map 不改。token 另由请求头带上。
 */
public class CommunalParamsUtils {

    public static Map<String, Object> getHeader(Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        // These puts run after putAll, so a caller value under the same key, such as request_time,
        // is overwritten.
        map.put("device_type", 1);
        map.put("business_type", "0");
        map.put("request_time", String.valueOf(System.currentTimeMillis()));
        map.put("phone_version", Build.VERSION.RELEASE);
        map.put("phone_model", Build.MODEL);
        map.put("phone_manu_facturer", Build.MANUFACTURER);
        Context app = CommonUtils.getPublicApplication();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            map.put("version_code", String.valueOf(info.versionCode));
            map.put("version_name", info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("CommunalParamsUtils", e.toString());
        }
        map.put("channel_name", CommonUtils.getChannelName(app));
        if (!map.containsKey("service_card_no")) {
            map.put("service_card_no", UserInfoStore.INSTANCE.getServiceCardNo());
        }
        if (!map.containsKey("phone")) {
            map.put("phone", UserInfoStore.INSTANCE.getPhone());
        }
        return map;
    }
}
