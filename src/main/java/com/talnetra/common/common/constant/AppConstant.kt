/*
 * Groups app-wide compile-time constants in one object: registration text and link, a contact
 * number, a request code, type codes, and timing and amount values.
 */
package com.talnetra.common.common.constant

/**
 * @Description appConstant
 */
object AppConstant {
     const val CONSTANT_ICP = "沪ICP备20009820号-3A"
     const val WEB_ICP = "https://beian.miit.gov.cn/?from=openv#/home"
     const val SERVICE_PHONE_NO = "12345678"

     const val VERIFICATION_CODE_TIME = 60



     //包名
     const val PROVIDER_COMMON ="com.talnetra.qiangshengdriver.provider"
     //安装请求
     const val INSTALL_APK_REQUEST_CODE = 5001
     /**
      * BUSINESS_TYPE is a String while DEVICE_TYPE is an Int, so each must be passed where that
      * exact type is expected.
      */
     const val BUSINESS_TYPE = "0"
     const val DEVICE_TYPE = 1

     const val HEART_BEAT_RATE = 10000L

     const val MIN_PAY_AMT = 14

}
