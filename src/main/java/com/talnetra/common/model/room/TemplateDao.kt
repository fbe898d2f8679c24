/*
 * Room data access for TemplateBean rows: insert, read all, update and delete. Each call is a
 * suspend function, so callers must run it from a coroutine.
 */
package com.talnetra.common.model.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talnetra.common.BuildConfig
import com.talnetra.common.model.bean.TemplateBean

@Dao
interface TemplateDao {
    /**
     * On a key conflict, REPLACE removes the old row and inserts this one; the returned Long is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(article: TemplateBean): Long

    /**
     * The table name comes from BuildConfig at build time.
     */
    @Query("SELECT * FROM ${BuildConfig.TABLE_NAME_TEMPLATE} ")
    suspend fun queryAll(): MutableList<TemplateBean>

    /**
     * Update and Delete match rows by the bean's primary key.
     */
    @Update
    suspend fun updateArticle(article: TemplateBean)

    @Delete
    suspend fun deleteArticle(article: TemplateBean)
}
