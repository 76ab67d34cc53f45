/*
 * Checks what MyApp sets up when Robolectric creates it as the manifest's Application: the
 * singleton instance, the type, style and room collections loaded at start, a recorded first-open
 * time and an empty Room database at schema version 4. The second test writes an old database file
 * by hand before the app's database is first touched. The first DAO call then makes Room open that
 * file and migrate it rather than create a new one.
 */
package com.vk.valrovia

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.vk.valrovia.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start of the app: MyApp, the manifest's Application, as Robolectric creates it. */
@RunWith(RobolectricTestRunner::class)
class MyAppTest {
    /**
     * A getter, so each read returns the Application Robolectric built for the current test; the
     * cast fails if the manifest names another class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    @Test
    fun startCreatesTheRoomAndStyleMapsTheRoomsAndTheDatabase() {
        val app = app
        assertSame(app, MyApp.instance)
        // The counts follow the bundled room data: 32 room types, each carrying the full set of 37
        // styles checked below.
        assertEquals(32, app.typeMap.size)
        assertEquals(37, app.styleMap.size)
        assertEquals(32, app.rooms.size)
        // Each room of room_config.json has its type (name and icon) under its name.
        app.rooms.forEach { assertTrue(it.roomName, app.typeMap.containsKey(it.roomName)) }
        assertTrue(app.rooms.all { it.styles.size == 37 })
        assertNotEquals(-1L, AppPreferences.getInstance().firstOpenTime)

        assertEquals(emptyList<Any>(), app.db.userDao().getAll())
        assertEquals(4, app.db.openHelper.readableDatabase.version)
    }

    @Test
    fun aVersionOneDatabaseIsMigratedToTheCurrentSchemaKeepingItsDesigns() {
        val app = app
        // The file goes under the app's own database path with the name the app's database opens,
        // so Room finds it instead of starting empty.
        val file = app.getDatabasePath("ValroVia").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `Design` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `style` TEXT NOT NULL, `localePath` TEXT NOT NULL, `originalUrl` TEXT NOT NULL, `resultUrl` TEXT NOT NULL, `resultPath` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            old.insert("Design", null, ContentValues().apply {
                put("id", 7L); put("type", "Redecorate"); put("style", "Modern"); put("localePath", "/l.jpg")
                put("originalUrl", "https://o"); put("resultUrl", "https://r"); put("resultPath", "/r.jpg"); put("updateTime", 99L)
            })
            // The user_version of 1 is what marks the file as the old schema and makes Room run
            // its migrations on open.
            old.version = 1
        }

        // Room opens the file on first use, runs 1->2->3->4 and checks the result against the v4 schema.
        val design = app.db.userDao().getAll().single()
        assertEquals(7L, design.id)
        assertEquals("Redecorate", design.type)
        // Columns added after version one come back with defaults: no thumbnail and not failed,
        // and the QA table exists with no rows.
        assertNull(design.thumbnail)
        assertFalse(design.hasFailed)
        assertEquals(emptyList<Any>(), app.db.QADao().getAll())
    }
}
