/*
 * Reports the user as logged in whenever UserInfoStore holds a non-empty token.
 */
package com.talnetra.common.model.store

import android.text.TextUtils

fun isLogin(): Boolean {
        return !TextUtils.isEmpty(UserInfoStore.token)
    }
