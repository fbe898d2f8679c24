/*
 * SQLite helper with one table of saved recordings. onCreate builds the table the first time the
 * database is opened, and addRecording inserts a row, stamping the insert time itself.
 */
package com.talnetra.qiangshengdriver.mvp.audiorecord.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** 行程录音的本地记录：文件名、路径、起止时间与时长 */
class DBHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "saved_recordings.db"
        private const val DATABASE_VERSION = 1
        const val TABLE_NAME = "saved_recordings"
        const val COLUMN_NAME = "recording_name"
        const val COLUMN_FILE_PATH = "file_path"
        const val COLUMN_TIME_START = "time_start"
        const val COLUMN_TIME_END = "time_end"
        const val COLUMN_LENGTH = "length"
        const val COLUMN_TIME_ADDED = "time_added"
    }

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT keeps _id values from being reused after deletions. Times and length are
        // stored as INTEGER.
        db.execSQL(
            "CREATE TABLE $TABLE_NAME (_id INTEGER PRIMARY KEY AUTOINCREMENT, $COLUMN_NAME TEXT, " +
                    "$COLUMN_FILE_PATH TEXT, $COLUMN_TIME_START INTEGER, $COLUMN_TIME_END INTEGER, " +
                    "$COLUMN_LENGTH INTEGER, $COLUMN_TIME_ADDED INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun addRecording(recordingName: String?, filePath: String?, timeStart: Long, timeEnd: Long, length: Long): Long {
        val values = ContentValues().apply {
            put(COLUMN_NAME, recordingName)
            put(COLUMN_FILE_PATH, filePath)
            put(COLUMN_TIME_START, timeStart)
            put(COLUMN_TIME_END, timeEnd)
            put(COLUMN_LENGTH, length)
            // The added time comes from the wall clock at insert, independent of the start and end
            // values passed in.
            put(COLUMN_TIME_ADDED, System.currentTimeMillis())
        }
        // insert returns the new row id, or -1 if the row could not be written. Null names and
        // paths are stored as NULL.
        return writableDatabase.insert(TABLE_NAME, null, values)
    }
}
