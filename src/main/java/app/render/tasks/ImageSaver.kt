package app.render.tasks

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Writes generated images as PNG files into the app's private files directory.
 */
object ImageSaver {
    /**
     * Saves [bitmap] under [name] and returns the file. If a file of that name already exists (two
     * images saved within the same millisecond), a counter is added before the extension so
     * neither overwrites the other.
     */
    @JvmStatic
    fun save(context: Context, bitmap: Bitmap, name: String): File {
        val dir = File(context.filesDir, "generated")
        dir.mkdirs()
        var file = File(dir, name)
        var n = 1
        while (file.exists()) {
            file = File(dir, name.substringBeforeLast('.') + "_" + n + "." + name.substringAfterLast('.', "png"))
            n++
        }
        FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        return file
    }
}
