/*
 * Holds a lambda that builds a new MainRepository on each call.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

private val MAIN_REPOSITORY_FACTORY ={ MainRepository() }
