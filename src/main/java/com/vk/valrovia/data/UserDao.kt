/*
 * Room data-access interface over the design table: Room generates the implementation, which
 * reads, inserts, updates (by primary key) and deletes Design rows.
 */
package com.vk.valrovia.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {
    @Query("SELECT * FROM design")
    fun getAll(): List<Design>

    @Insert
    fun insertAll(vararg design: Design)

    @Query("SELECT * FROM design WHERE isFavourite = 1")
    fun findByStyle(style: String): Design

    @Query("SELECT * FROM design")
    fun findByType(type: String): Design

    /**
     * LIKE treats % and _ in the argument as wildcards; only the first matching row is returned.
     */
    @Query("SELECT * FROM design WHERE thumbnail LIKE :thumb LIMIT 1")
    fun getDesignByThumbnail(thumb: String): Design

    @Update
    fun updateDesign(design: Design)

    @Delete
    fun delete(user: Design)
}
