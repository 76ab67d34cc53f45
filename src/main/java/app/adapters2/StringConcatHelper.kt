/*
 * Bundles several unrelated library callbacks into one class: reading queued transport events from
 * a database cursor, parsing a JSON object into binary image info, rebuilding media metadata from
 * a Bundle, enabling a settings feature once a feature check completes, logging a settings fetch
 * failure and supplying a Firebase component. The companion object adds static helpers that join
 * strings, exceptions, fragments and numbers through StringBuilder. No method reads or writes
 * fields of the class, so instances are interchangeable and calls need no particular order.
 */
package app.adapters2

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import features.AppSettingsFeature
import guard.ReflectionGuard
import json.JsonTransform
import com.google.android.exoplayer2.util.ListenerSet
import mapping.PriorityCodes
import report.BinaryImageInfo
import report.ReportEncoding
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore as EventStore
import transport.BackendContext
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import android.util.Log
import androidx.fragment.app.Fragment
import com.applovin.impl.sdk.o_2
import com.applovin.mediation.MaxAdListener
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Rating
import com.google.android.gms.internal.play_billing.zzep
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

class StringConcatHelper : OnFailureListener,
    EventStore.Function<Any?, Any?>, JsonTransform.ObjectParser,
    ListenerSet.Event<Any>, FeatureManager.Callback,
    Bundleable.Creator<MediaMetadata>, ComponentFactory<Any?> {

    /**
     * Turns each remaining cursor row into a BackendContext, reading column 1 as the backend name,
     * column 2 as the priority code and column 3 as a Base64 payload; column 0 is not read. A
     * cursor with no rows yields an empty list.
     */
    override fun apply(value: Any?): Any {
        val cursor = value as Cursor
        val events = ArrayList<BackendContext>()
        while (cursor.moveToNext()) {
            // A null backend name aborts the whole conversion with NullPointerException instead of
            // skipping the row.
            val backendName = cursor.getString(1) as String?
                ?: throw NullPointerException("Null backendName")
            val priority = PriorityCodes.fromInt(cursor.getInt(2))
            val blob = cursor.getString(3)
            // The payload is decoded with Base64 flag 0, the default alphabet with padding; a null
            // column gives a null payload rather than an empty array.
            events.add(BackendContext(backendName, if (blob == null) null else Base64.decode(blob, 0), priority))
        }
        return events
    }

    override fun create(componentContainer: ComponentContainer): Any? {
        // Returns whatever FirebaseInstallationsRegistrar.a builds from the container.
        return FirebaseInstallationsRegistrar.a(componentContainer)
    }

    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader): Any {
        var size = 0L
        var name: String? = null
        var uuid: String? = null
        var baseAddress = 0L
        // Bit 1 records that baseAddress was read and bit 2 that size was read, since both are
        // primitives whose zero default cannot signal absence; name is checked through null
        // instead.
        var set = 0
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // Keys may come in any order, unknown keys are skipped, and a repeated key overwrites
            // the earlier value.
            when (jsonReader.nextName()) {
                "name" -> {
                    name = jsonReader.nextString() ?: throw NullPointerException("Null name")
                }
                "size" -> {
                    size = jsonReader.nextLong()
                    set = set or 2
                }
                "uuid" -> {
                    // uuid is optional: it is Base64-decoded without line wrapping and turned into
                    // text with ReportEncoding.charset.
                    uuid = String(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP), ReportEncoding.charset)
                }
                "baseAddress" -> {
                    baseAddress = jsonReader.nextLong()
                    set = set or 1
                }
                else -> {
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        // For example, an object with only name and size leaves set at 2, so bit 1 is clear and
        // the message reads Missing required properties: baseAddress.
        if (set != 3 || name == null) {
            val stringBuilder = StringBuilder()
            if ((set and 1) == 0) {
                stringBuilder.append(" baseAddress")
            }
            if ((set and 2) == 0) {
                stringBuilder.append(" size")
            }
            if (name == null) {
                stringBuilder.append(" name")
            }
            throw IllegalStateException("Missing required properties:$stringBuilder")
        }
        return BinaryImageInfo(name, baseAddress, size, uuid)
    }

    override fun fromBundle(bundle: Bundle): MediaMetadata {
        // Each field is stored under its number written in base 36, so field 10 is key a, field 29
        // is key t and field 1000 is key rs.
        val builder = MediaMetadata.Builder()
        // Text fields are read without a presence check because a missing key already yields null.
        builder.setTitle(bundle.getCharSequence(
            Integer.toString(0, Character.MAX_RADIX)
        ))
        builder.setArtist(bundle.getCharSequence(
            Integer.toString(1, Character.MAX_RADIX)
        ))
        builder.setAlbumTitle(bundle.getCharSequence(
            Integer.toString(2, Character.MAX_RADIX)
        ))
        builder.setAlbumArtist(bundle.getCharSequence(
            Integer.toString(3, Character.MAX_RADIX)
        ))
        builder.setDisplayTitle(bundle.getCharSequence(
            Integer.toString(4, Character.MAX_RADIX)
        ))
        builder.setSubtitle(bundle.getCharSequence(
            Integer.toString(5, Character.MAX_RADIX)
        ))
        builder.setDescription(bundle.getCharSequence(
            Integer.toString(6, Character.MAX_RADIX)
        ))
        val artworkData = bundle.getByteArray(
            Integer.toString(10, Character.MAX_RADIX)
        )
        // The artwork type is only passed when its key exists, as getInt would otherwise return 0
        // for a missing key.
        val artworkDataType = if (bundle.containsKey(Integer.toString(29, Character.MAX_RADIX))) {
            bundle.getInt(Integer.toString(29, Character.MAX_RADIX))
        } else {
            null
        }
        // The byte array is cloned so the metadata does not share the array held by the bundle.
        builder.setArtworkData(artworkData?.clone(), artworkDataType)
        builder.setArtworkUri(bundle.getParcelable<Uri>(
            Integer.toString(11, Character.MAX_RADIX)
        ))
        builder.setWriter(bundle.getCharSequence(
            Integer.toString(22, Character.MAX_RADIX)
        ))
        builder.setComposer(bundle.getCharSequence(
            Integer.toString(23, Character.MAX_RADIX)
        ))
        builder.setConductor(bundle.getCharSequence(
            Integer.toString(24, Character.MAX_RADIX)
        ))
        builder.setGenre(bundle.getCharSequence(
            Integer.toString(27, Character.MAX_RADIX)
        ))
        builder.setCompilation(bundle.getCharSequence(
            Integer.toString(28, Character.MAX_RADIX)
        ))
        builder.setStation(bundle.getCharSequence(
            Integer.toString(30, Character.MAX_RADIX)
        ))
        builder.setExtras(bundle.getBundle(
            Integer.toString(1000, Character.MAX_RADIX)
        ))
        val ratingCreator = Rating.CREATOR
        // Rating bundles are built through Rating.CREATOR. A missing or null bundle leaves the field
        // unset.
        if (bundle.containsKey(Integer.toString(8, Character.MAX_RADIX))) {
            val rating = bundle.getBundle(
                Integer.toString(8, Character.MAX_RADIX)
            )
            if (rating != null) {
                builder.setUserRating(ratingCreator.fromBundle(rating))
            }
        }
        if (bundle.containsKey(Integer.toString(9, Character.MAX_RADIX))) {
            val overallRating = bundle.getBundle(
                Integer.toString(9, Character.MAX_RADIX)
            )
            if (overallRating != null) {
                builder.setOverallRating(ratingCreator.fromBundle(overallRating))
            }
        }
        // Numeric and boolean fields are guarded by containsKey for the same reason: getInt and
        // getBoolean return 0 or false for missing keys, which would otherwise be set as real
        // values.
        if (bundle.containsKey(Integer.toString(12, Character.MAX_RADIX))) {
            builder.setTrackNumber(bundle.getInt(
                Integer.toString(12, Character.MAX_RADIX)
            ))
        }
        if (bundle.containsKey(Integer.toString(13, Character.MAX_RADIX))) {
            builder.setTotalTrackCount(bundle.getInt(
                Integer.toString(13, Character.MAX_RADIX)
            ))
        }
        if (bundle.containsKey(Integer.toString(14, Character.MAX_RADIX))) {
            builder.setFolderType(bundle.getInt(
                Integer.toString(14, Character.MAX_RADIX)
            ))
        }
        if (bundle.containsKey(Integer.toString(15, Character.MAX_RADIX))) {
            builder.setIsPlayable(bundle.getBoolean(
                Integer.toString(15, Character.MAX_RADIX)
            ))
        }
        if (bundle.containsKey(Integer.toString(16, Character.MAX_RADIX))) {
            builder.setRecordingYear(bundle.getInt(
                Integer.toString(16, Character.MAX_RADIX)
            ))
        }
        if (bundle.containsKey(Integer.toString(17, Character.MAX_RADIX))) {
            builder.setRecordingMonth(bundle.getInt(
                Integer.toString(17, Character.MAX_RADIX)
            ))
        }
        if (bundle.containsKey(Integer.toString(18, Character.MAX_RADIX))) {
            builder.setRecordingDay(bundle.getInt(
                Integer.toString(18, Character.MAX_RADIX)
            ))
        }
        if (bundle.containsKey(Integer.toString(19, Character.MAX_RADIX))) {
            builder.setReleaseYear(bundle.getInt(
                Integer.toString(19, Character.MAX_RADIX)
            ))
        }
        if (bundle.containsKey(Integer.toString(20, Character.MAX_RADIX))) {
            builder.setReleaseMonth(bundle.getInt(
                Integer.toString(20, Character.MAX_RADIX)
            ))
        }
        if (bundle.containsKey(Integer.toString(21, Character.MAX_RADIX))) {
            builder.setReleaseDay(bundle.getInt(
                Integer.toString(21, Character.MAX_RADIX)
            ))
        }
        if (bundle.containsKey(Integer.toString(25, Character.MAX_RADIX))) {
            builder.setDiscNumber(bundle.getInt(
                Integer.toString(25, Character.MAX_RADIX)
            ))
        }
        if (bundle.containsKey(Integer.toString(26, Character.MAX_RADIX))) {
            builder.setTotalDiscCount(bundle.getInt(
                Integer.toString(26, Character.MAX_RADIX)
            ))
        }
        return builder.build()
    }

    override fun onCompleted(status: Boolean) {
        // Nothing happens when the check reports false.
        if (status) {
            // ReflectionGuard covers two levels, the feature class and then its instance, so a
            // failure while querying settings is handled for the instance and a failure outside it
            // for the class.
            if (!ReflectionGuard.isBlocked(AppSettingsFeature::class.java)) {
                try {
                    val feature = AppSettingsFeature.instance
                    if (!ReflectionGuard.isBlocked(feature)) {
                        try {
                            // Settings are queried with the second argument false; when no
                            // settings come back, AppSettingsFeature.settings keeps its previous
                            // value.
                            val appSettings = FetchedAppSettingsManager.queryAppSettings(com.facebook.d_2.b(), false)
                            if (appSettings != null) {
                                AppSettingsFeature.settings = appSettings.n
                            }
                        } catch (e: Throwable) {
                            ReflectionGuard.handleThrowable(feature, e)
                        }
                    }
                    // The feature is enabled whenever settings are non-null, whether they were set
                    // just now or earlier.
                    if (AppSettingsFeature.settings != null) {
                        AppSettingsFeature.enabled = true
                    }
                } catch (e: Throwable) {
                    ReflectionGuard.handleThrowable(AppSettingsFeature::class.java, e)
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        // The failure is only logged and not rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }

    companion object {

        @JvmStatic
        fun appendMessage(receiver: Exception, extraContent: StringBuilder): String {
            // Appends to the caller's builder, so the builder keeps the message after the call; a
            // null message is appended as the text null.
            extraContent.append(receiver.message)
            return extraContent.toString()
        }

        @JvmStatic
        fun concatFragment(extra: String, fragment: Fragment, extra2: String): String {
            // The fragment is added through its toString.
            return StringBuilder(extra)
                .append(fragment)
                .append(extra2)
                .toString()
        }

        @JvmStatic
        fun addWithCode(cachedByteBufferSize: Int, qCodedBufferSize: Int, bufferSize: Int): Int {
            // Adds the result of zzep.zzC for the first argument to the other two sizes.
            return zzep.zzC(cachedByteBufferSize) + qCodedBufferSize + bufferSize
        }

        @JvmStatic
        fun reportAdListener(o: StringBuilder, TAG: MaxAdListener, sdk: o_2, adListener: String?) {
            // The builder, now ending with the listener's string form, is passed as text together
            // with adListener to sdk.a.
            o.append(TAG)
            sdk.a(adListener, o.toString())
        }


        @JvmStatic
        fun toLowerWithLocale(locale: Locale, localeExpression: String, text: String, targetLocale: Locale, resultExpression: String): String {
            val lowerCase = text.lowercase(targetLocale)
            return lowerCase
        }


        @JvmStatic
        fun newBuilder(str: String?): StringBuilder {
            // A null str appends the four characters null, per StringBuilder.append.
            return StringBuilder().append(str)
        }

        @JvmStatic
        fun concat3(str1: String?, str2: String?, str3: String?): StringBuilder {
            // Each null argument likewise appears as null in the result.
            return StringBuilder().append(str1).append(str2).append(str3)
        }

        @JvmStatic
        fun concat5(str1: String, str2: String, str3: String, str4: String, str5: String): StringBuilder {
            return StringBuilder(str1)
                .append(str2)
                .append(str3)
                .append(str4)
                .append(str5)
        }

        @JvmStatic
        fun appendAll(array: StringBuilder, str1: String, int2: Int, str2: String): String {
            array.append(str1)
            // The integer is appended in decimal form, so appendAll(sb, "id=", 42, ";") adds
            // id=42; to whatever sb already holds.
            array.append(int2)
            array.append(str2)
            return array.toString()
        }
    }

    // Nothing to do for this event.
    override fun invoke(obj: Any) {

    }
}
