package com.talnetra.lib_permission.annotation

/**
 * 标在申请权限的方法上：value 为请求码，该请求的权限全部授予后 PermissionManager 会再调用一次这个方法
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IPermission(val value: Int)
