/*
 * Exercises the Design entity through AppDatabase's DAO and through the Parcelable form that
 * carries a Design to its detail screen. Each test gets a fresh in-memory database from open, and
 * close drops it, so no rows pass from one test to the next.
 */
package com.vk.valrovia.data

import android.os.Parcel
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Design table that every generating job writes and My designs reads, through the tree's own Room classes. */
@RunWith(RobolectricTestRunner::class)
class DesignStoreTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Main-thread queries are allowed because the DAO is called straight from the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Every field is derived from the id: id 1 gives updateTime 1001 and hasFailed false, id 2
     * gives 1002 and true.
     */
    private fun design(id: Long, type: String, thumbnail: String?) =
        Design(id, type, "Modern", "/local/$id.jpg", "https://o/$id", "https://r/$id", "/result/$id.jpg", 1000L + id, thumbnail, id % 2 == 0L)

    @Test
    fun designsRoundTripUpdateAndDelete() {
        val dao = db.userDao()
        val first = design(1, "Redecorate", null)
        val second = design(2, "Paint", "thumb-2")
        dao.insertAll(first, second)
        assertEquals(listOf(first, second), dao.getAll())

        val changed = second.copy(resultUrl = "https://r/2b", hasFailed = false)
        dao.updateDesign(changed)
        dao.delete(first)
        assertEquals(listOf(changed), dao.getAll())
    }

    @Test
    fun designSurvivesTheParcelThatOpensItsDetailScreen() {
        val parcel = Parcel.obtain()
        val sent = design(4, "Paint", null)
        sent.writeToParcel(parcel, 0)
        // The parcel must be rewound to 0 before reading, or CREATOR would start reading after the
        // written data.
        parcel.setDataPosition(0)
        assertEquals(sent, Design.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
