/*
 * Stateless helpers for the screens: watermarking a copy of a photo, picking a room, style or
 * corner name for the current locale, and reading preferences, assets and device locale. They also
 * open the store page and copy picked content into the cache. Each call reads the context,
 * preferences or Locale at call time, and nothing is kept between calls.
 */
package app.valrovia.listener

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri
import com.vk.valrovia.data.Room
import com.vk.valrovia.data.Style
import com.vk.valrovia.data.corner.CornerType
import com.vk.valrovia.data.corner.RoomStyle
import com.vk.valrovia.ui.BaseActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID

object BitmapUtil {

    /**
     * 在图片右下角加水印
     */
    fun addWatermark(src: Bitmap, watermark: Bitmap?): Bitmap {
        // The result is a new bitmap the size of the source; the source itself is only read.
        val result = createBitmap(src.width, src.height)
        val canvas = Canvas(result)

        canvas.drawBitmap(src, 0f, 0f, null)
        if (watermark != null) {
            // 位置：右下角（留点边距）
            val left = src.width - watermark.width - 20f
            val top = src.height - watermark.height - 20f
            // Example: a 1000×800 source with a 200×50 watermark draws it at (780, 730). A
            // watermark larger than the source gets negative offsets and is clipped.
            canvas.drawBitmap(watermark, left, top, null)
        }

        canvas.save()
        canvas.restore()

        // The watermark is recycled here, so callers must not draw or reuse the bitmap they passed
        // in after this call.
        watermark?.recycle()
        return result
    }

    /**
     * 从 assets 读取水印图
     */
    fun loadWatermark(context: Context): Bitmap? {
        return try {
            // A missing asset gives null, which addWatermark accepts by returning a copy of the
            // source with nothing drawn on it.
            context.assets.open("watermark.png").use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: IOException) {
            null
        }
    }

    fun getLocalizedCornerName(corner: CornerType): String {
        return try {
            // Uses the process default locale at call time, so a locale change alters the next
            // result. A language without its own field, or any exception, falls back to the base
            // cornerName; the room style, room and style lookups below follow the same pattern.
            val lang = Locale.getDefault().language

            when (lang) {
                "tr" -> corner.cornerName_tr
                "ja" -> corner.cornerName_ja
                "ko" -> corner.cornerName_ko
                "fr" -> corner.cornerName_fr
                "es" -> corner.cornerName_es
                "pt" -> corner.cornerName_pt
                "in" -> corner.cornerName_in
                "hi" -> corner.cornerName_hi
                "th" -> corner.cornerName_th
                else -> corner.cornerName
            }

        } catch (e: Exception) {
            corner.cornerName
        }
    }

    fun getLocalizedRoomStyleName(room: RoomStyle): String {
        return try {
            val lang = Locale.getDefault().language

            when (lang) {
                "tr" -> room.styleName_tr
                "ja" -> room.styleName_ja
                "ko" -> room.styleName_ko
                "fr" -> room.styleName_fr
                "es" -> room.styleName_es
                "pt" -> room.styleName_pt
                "in" -> room.styleName_in
                "hi" -> room.styleName_hi
                "th" -> room.styleName_th
                else -> room.styleName
            }

        } catch (e: Exception) {
            room.styleName
        }
    }

    fun getNetworkCountryCode(activity: BaseActivity<*>): String {
        val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val code = telephonyManager.networkCountryIso

        return code
    }

    fun getDeviceLanguage(activity: BaseActivity<*>): String {
        // Reads the activity's resource configuration rather than Locale.getDefault(). On API 24
        // and later, the first entry of the locale list is used.
        val lang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity.resources.configuration.locales[0].language
        } else {
            @Suppress("DEPRECATION")
            activity.resources.configuration.locale.language
        }

        return lang
    }

    fun getLocalizedRoomName(room: Room): String {
        return try {
            // getCalculatorList matches rooms through this name, so room lookups depend on the
            // current locale.
            val lang = Locale.getDefault().language

            when (lang) {
                "tr" -> room.roomName_tr
                "ja" -> room.roomName_ja
                "ko" -> room.roomName_ko
                "fr" -> room.roomName_fr
                "es" -> room.roomName_es
                "pt" -> room.roomName_pt
                "in" -> room.roomName_in
                "hi" -> room.roomName_hi
                "th" -> room.roomName_th
                else -> room.roomName
            }

        } catch (e: Exception) {
            room.roomName
        }
    }

    fun getLocalizedStyleName(style: Style): String {
        return try {
            val lang = Locale.getDefault().language

            when (lang) {
                "tr" -> style.styleName_tr
                "ja" -> style.styleName_ja
                "ko" -> style.styleName_ko
                "fr" -> style.styleName_fr
                "es" -> style.styleName_es
                "pt" -> style.styleName_pt
                "in" -> style.styleName_in
                "hi" -> style.styleName_hi
                "th" -> style.styleName_th
                else -> style.styleName
            }

        } catch (e: Exception) {
            style.styleName
        }
    }

    /**
     * The calculator list of a room: the styles of the configured room (MyApp.rooms, from
     * room_config) whose localized name is the selected room, else the one passed in the "type"
     * extra; empty when neither matches.
     */
    fun getCalculatorList(roomType: String?, selectedRoomType: String): Array<Style> {
        // Throws if the application instance has not been set before this call.
        val rooms = com.vk.valrovia.MyApp.instance!!.rooms
        // roomType is tried only when no localized name equals selectedRoomType; e.g. an unmatched
        // selection with a matching roomType returns that room's styles, while a null roomType
        // never matches because localized names are non-null.
        val room = rooms.firstOrNull { getLocalizedRoomName(it) == selectedRoomType }
            ?: rooms.firstOrNull { getLocalizedRoomName(it) == roomType }
        return room?.styles?.toTypedArray() ?: emptyArray()
    }

    fun getSwitchState(activity: BaseActivity<*>, key: String): Boolean {
        // All switch keys share one private preferences file, and a key never written reads as
        // false.
        val prefs = activity.getSharedPreferences("switch", Context.MODE_PRIVATE)
        return prefs.getBoolean(key, false)
    }

    fun isVip(context: Context): Boolean {
        val sp = context.getSharedPreferences("VIP", Context.MODE_PRIVATE)
        // Reads false until something stores true under "vip" in the "VIP" file.
        return sp.getBoolean("vip", false)
    }

    fun readRoomConfig(activity: BaseActivity<*>): String? {
        return try {
            val inputStream = activity.assets.open("room_config.json")
            // The buffer is sized from available() and filled by a single read, and the bytes are
            // decoded as UTF-8. Null is returned when the asset cannot be opened or read.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun openStoreListing(context: Context, packageName: String) {
        val marketIntent = Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri())

        val pm = context.packageManager
        // Lists every activity able to handle the market URI, so the Play Store app can be
        // targeted explicitly by component.
        val apps = pm.queryIntentActivities(marketIntent, 0)

        for (app in apps) {
            if (app.activityInfo.applicationInfo.packageName == "com.android.vending") {
                val component = ComponentName(
                    app.activityInfo.applicationInfo.packageName,
                    app.activityInfo.name
                )
                marketIntent.apply {
                    // NEW_TASK is needed when context is not an Activity. Returning right after
                    // the launch skips the web fallback.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    setComponent(component)
                }
                context.startActivity(marketIntent)
                return
            }
        }

        // Reached only when no handler belongs to com.android.vending. If no browser handles the
        // https URI either, startActivity throws and nothing here catches it.
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=$packageName".toUri()
        )
        webIntent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(webIntent)
    }

    fun copyUriToCache(
        context: Context,
        uri: Uri
    ): File? {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            // A random UUID name keeps repeated copies from overwriting each other. The extension
            // is always .jpeg, whatever the content type is.
            val file = File(
                context.cacheDir,
                "${UUID.randomUUID()}.jpeg"
            )

            // If the resolver returns no stream, the empty file is still created and returned. Any
            // failure while opening or copying yields null.
            FileOutputStream(file).use { outputStream ->
                inputStream?.use { it.copyTo(outputStream) }
            }

            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
