package com.talnetra.common.model.store

import android.text.TextUtils

/**
 * A null or empty token counts as logged out.
 */
val isLogin: Boolean
    get() {
        return !TextUtils.isEmpty(UserInfoStore.token)
    }
