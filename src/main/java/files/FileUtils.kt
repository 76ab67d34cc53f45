package files

import android.content.Context

object FileUtils {
    /** The whole text of an asset file, read as UTF-8 (MyApp reads the ad configuration with it). */
    @JvmStatic
    fun readAsset(context: Context, name: String): String =
        context.assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
