/*
 * Reads, inserts and deletes QA rows through Room.
 */
package com.vk.valrovia.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface QADao {
    //获取所有记录
    @Query("SELECT * FROM QA")
    fun getAll(): List<QA>

    @Insert
    fun insertAll(vararg qa: QA)

    /**
     * Room matches the row by id alone.
     */
    @Delete
    fun delete(qa: QA)
}
