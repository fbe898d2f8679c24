package com.talnetra.qiangshengdriver.mvp.audiorecord.interfaces

//初始化OSS监听器
interface InitOssLisenter {
    /**
     * Neither callback passes arguments, so failure details never reach listeners.
     */
    fun initSuccess()//初始化成功
    fun initFailed()//初始化失败
}
