/*
 * Holds a lambda that builds a new WorkRepository on each call.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work.WorkRepository

private val WORK_REPOSITORY_FACTORY = { WorkRepository() }
