/*
 * Holds the app's web page addresses, each the current H5 host followed by a fixed path.
 */
package com.talnetra.lib_common.app.constant;

import com.talnetra.common.model.net.Hosts;

/**
 * H5 页面地址，随当前环境的 H5 域名（Hosts.getBaseH5Host()）拼接，类加载时确定。
 */
public class CommonConstant {

    /**
     * Must stay above the fields using it, as Java rejects forward references there; a null host
     * makes every address begin with "null". The fields are not compile-time constants, so callers
     * read them at run time.
     */
    private static final String H5_HOST = Hosts.getBaseH5Host();

    // 用户服务协议
    public static final String H5_AGREEMENT = H5_HOST + "partnerH5/#/pages/agreement/driverAgreement";
    // 隐私政策
    public static final String H5_PRIVACY_AGREEMENT = H5_HOST + "partnerH5/#/pages/agreement/privacyAgreement";
    // 个人信息收集清单
    public static final String H5_PRIVACY_DOCUMENT = H5_HOST + "partnerH5/#/pages/agreement/privacyDocument";
    // 人脸识别服务协议
    public static final String H5_FACE_CHECK_AGREEMENT = H5_HOST + "partnerH5/#/pages/agreement/faceAgreement";
    // 换车申请
    public static final String H5_CHANGE_CAR = H5_HOST + "partnerH5/#/pages/driver/changeCar";
    // 小程序收益
    public static final String H5_MINI_REVRNUE = H5_HOST + "partnerH5/#/pages/driver/miniRevenue";
    // 钱包
    public static final String H5_WALLET = H5_HOST + "partnerH5/#/pages/wallet/index";
}
