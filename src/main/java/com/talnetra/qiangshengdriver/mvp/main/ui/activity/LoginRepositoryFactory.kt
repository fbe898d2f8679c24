/*
 * Holds a lambda that builds a new LoginRepository on each call.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import com.talnetra.qiangshengdriver.mvp.login.LoginRepository

private val LOGIN_REPOSITORY_FACTORY = { LoginRepository() }
