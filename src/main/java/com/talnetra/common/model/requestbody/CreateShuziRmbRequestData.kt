package com.talnetra.common.model.requestbody

import android.content.Context
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.utils.NetWorkUtils

/**
 *
 *    desc   : 创建数字人民币请求传递数据
 */
data class CreateShuziRmbRequestData(
        var amount: String?, var body: String = "测试", var channel: Int = 8, var clientIp: String =
                NetWorkUtils.getLocalIpAddress(BaseApplication.getInstance() as Context), var deviceType: Int = 1,
        var extra: Any = NullRequestData(), var orderId: String?, var subject: String = "打车费", var type: Int = 1
)
