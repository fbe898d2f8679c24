package com.talnetra.qiangshengdriver.mvp.service

import cn.jpush.android.service.JCommonService

/**
 * 通用Service，专门处理Jpush的广播
 */
class JMessageCommonService : JCommonService() {

}
