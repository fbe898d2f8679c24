/*
 * Holds a lambda that builds a new ChangePhoneRepository on each call.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import com.talnetra.qiangshengdriver.mvp.changephone.ChangePhoneRepository

private val CHANGE_PHONE_REPOSITORY_FACTORY = { ChangePhoneRepository() }
