/*
 * Room database contract exposing three DAO accessors, implemented by AppDatabase_Impl.
 */
package com.vk.valrovia.data

import androidx.room.RoomDatabase
import com.vk.valrovia.data.db.DBDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun QADao(): QADao
    abstract fun DBDao(): DBDao
}
