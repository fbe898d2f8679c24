package com.talnetra.qiangshengdriver.mvp.develop

/** 开发者页可切换的服务端环境：status 存入 SettingsStore.host */
data class HostEnvDataBean(val status: Int, val envName: String)
