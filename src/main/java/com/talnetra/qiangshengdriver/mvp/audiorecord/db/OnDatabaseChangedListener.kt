/*
 * Callback contract notified when a database entry is added or renamed.
 */
package com.talnetra.qiangshengdriver.mvp.audiorecord.db

interface OnDatabaseChangedListener {
    fun onNewDatabaseEntryAdded()
    fun onDatabaseEntryRenamed()
}
