/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.talnetra.qiangshengdriver.mvp.memberpoints

class RefreshPointListEvent {
}
