/*
 * Bundles several unrelated callbacks in one class, choosing behaviour by kind and casting target
 * to whatever type the called method needs. The File callback reads a weights file, renames its
 * keys through a rule map and builds a model asset from them. It then downloads or loads each
 * task's rule file. The resolver, image and player-event callbacks hand work to camera and player
 * objects, and the activity-result callback shows a picked photo in PaintActivity. Calling a
 * method whose cast does not match target throws ClassCastException, so an instance must only be
 * used through the interface its target fits.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.applovin.impl.b7_2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.appevents.ml.ModelManager
import com.vk.valrovia.ui.PaintActivity
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import imagetransform.CornerTransform
import app.strings.StringUtils as StringConcat
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import org.json.JSONObject
import java.util.concurrent.RejectedExecutionException

class MultiTaskHandler(val target: Any?, val kind: Int) : ActivityResultCallback<Any?>, Y2.g_2.a_2,
    CallbackToFutureAdapter.Resolver<Any?>, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, p.a_2,
    androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener {

    /**
     * Ignores the event time and the time value, keeping only target with kind 4, the kind whose
     * invoke casts the listener and notifies nothing.
     */
    constructor(event: com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime, target: Any?, time: Long) : this(target, 4)

    // Builds the model from the downloaded weights and loads the rule file of each task
    override fun a(file: File) {
        // target must be a list whose items are all ModelManager.a_2 task handlers.
        val taskHandlers = target as ArrayList<*>
        // Null when the guard blocks reading, the file is malformed or reading throws; then no
        // rules are loaded for any task.
        val weights = readWeights(file)
        val remappedWeights: HashMap<String, Any?>? = if (weights != null) run remap@{
            val remapped = HashMap<String, Any?>()
            // The rule map is read from a static field only when i3.a_2.b returns false for that
            // class; a throwable there goes to i3.a_2.a and counts as no map.
            val rules: Map<*, *>? = if (!i3.a_2.b(com.facebook.appevents.ml.a_2::class.java)) {
                try {
                    com.facebook.appevents.ml.a_2.m
                } catch (e: Throwable) {
                    i3.a_2.a(com.facebook.appevents.ml.a_2::class.java, e)
                    null
                }
            } else {
                null
            }
            for (entry in weights) {
                var key = entry.key
                // The rule map is needed whenever there are weights; without one no weights are given.
                if ((rules ?: return@remap null).containsKey(entry.key)) {
                    // A mapped key without a new name invalidates all weights
                    key = rules[entry.key] as String? ?: return@remap null
                }
                // Keys absent from the rule map keep their own name, so weights {x, y} with rules
                // {x to "a"} become {a, y}.
                remapped[key] = entry.value
            }
            remapped
        } else {
            null
        }
        // Any Exception while building the asset yields none, which skips every task below.
        val asset = if (remappedWeights != null) {
            try {
                com.facebook.appevents.ml.a_2(remappedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (asset != null) {
            for (item in taskHandlers) {
                val model = item as ModelManager.a_2
                // The name is built from model.a, an underscore, model.d and "_rule" through
                // concatSuffix.
                val ruleFileName = StringConcat.concatSuffix("_rule", StringBuilder().append(model.a).append('_'), model.d.toString())
                val url = model.c
                val callback = A.Y(model, asset)
                val targetFile = File(Z2.c_2.a(), ruleFileName)
                // A missing file with a known url is downloaded by Y2.g_2, which is given the
                // callback. Otherwise the callback runs at once with the local file, even when
                // there is no url and the file is absent.
                if (url != null && !targetFile.exists()) {
                    Y2.g_2(url, targetFile, callback).execute()
                    continue
                }
                callback.a(targetFile)
            }
        }
    }

    /**
     * kind 5 passes target and o to b7_2.n1; every other kind uses sdk.ad.b_2.w, so target must be
     * of the matching type.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            5 -> b7_2.n1(target as b7_2, o as com.applovin.impl.v4_2?)
            else -> com.applovin.impl.sdk.ad.b_2.w(target as com.applovin.impl.sdk.ad.b_2, o as com.applovin.impl.v4_2?)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(comp: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Each branch stores or completes the completer and returns a label that
        // CallbackToFutureAdapter uses to describe the future.
        when (kind) {
            3 -> {
                val surface = target as DeferrableSurface
                // f is written while holding the lock on surface.a, so the write is ordered with
                // other code that synchronizes on that object.
                synchronized(surface.a) {
                    surface.f = comp as CallbackToFutureAdapter.Completer<Void>
                }
                return "DeferrableSurface-close($surface)"
            }
            9 -> {
                val camera = target as Camera2CameraImpl
                try {
                    // The work runs on the camera executor c. If that executor has shut down, the
                    // future fails at once instead of never completing.
                    val executor = camera.c
                    executor.execute(A.t_2(20, camera, comp))
                } catch (e: RejectedExecutionException) {
                    comp.setException(RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."))
                }
                return "isMeteringRepeatingAttached"
            }
            else -> {
                (target as t.s_2.c_2).b.i.c()
                // The future completes with null right after the call returns.
                comp.set(null)
                return "invokePostCaptureFuture"
            }
        }
    }

    /**
     * target must be t.p0_2. Only the newest image is taken and handed to its b.b, and an
     * IllegalStateException from the reader is logged rather than thrown.
     */
    override fun onImageAvailable(reader: androidx.camera.core.impl.ImageReaderProxy) {
        val zslControl = target as t.p0_2
        try {
            val image = reader.acquireLatestImage()
            if (image != null) {
                zslControl.b.b(image)
            }
        } catch (e: IllegalStateException) {
            A.F_2.b("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
        }
    }

    /**
     * kind 4 only casts the listener; kind 7 sends target to onMediaMetadataChanged; every other
     * kind sends target as Metadata to onMetadata.
     */
    override fun invoke(o: Any) {
        when (kind) {
            4 -> o as com.google.android.exoplayer2.analytics.AnalyticsListener
            7 -> {
                val value = target as com.google.android.exoplayer2.MediaMetadata
                (o as com.google.android.exoplayer2.Player.Listener).onMediaMetadataChanged(value)
            }
            else -> {
                val value = target as com.google.android.exoplayer2.metadata.Metadata
                (o as com.google.android.exoplayer2.Player.Listener).onMetadata(value)
            }
        }
    }

    /**
     * A null uri, as from a cancelled pick, leaves the screen unchanged.
     */
    override fun onActivityResult(result: Any?) {
        val activity = target as PaintActivity
        val uri = result as Uri?
        if (uri != null) {
            // The same views as PaintActivity's own camera-photo path.
            val binding = activity.binding
            binding.emptyLayout.visibility = View.VISIBLE
            binding.addPhotoLayout.rowLayout.visibility = View.GONE
            AnalyticsLogger.logEvent("PaintAddPhotoSuccessful")
            val options = RequestOptions()
            // Transformations run in order, so the center-cropped bitmap is what CornerTransform
            // receives.
            options.transform(CenterCrop(), CornerTransform())
            Glide.with(activity).load(uri).apply(options).into(binding.undoButton)
            activity.imageUri = uri
            activity.updateNextButton()
            activity.showEditControls()
        }
    }

    companion object {
        // Reads a little-endian JSON length, a JSON map of tensor shapes, then the float data of each tensor
        private fun readWeights(modelFile: File): HashMap<String, Z2.a_2>? {
            // Returns null without touching the file when i3.a_2.b returns true for Z2.c_2.
            if (i3.a_2.b(Z2.c_2::class.java)) return null

            return try {
                val fis = FileInputStream(modelFile)
                val dis = DataInputStream(fis)
                // The whole file is read into one buffer sized by available().
                val len = fis.available()
                val buffer = ByteArray(len)
                dis.readFully(buffer)
                dis.close()

                var offset = 0
                // A file shorter than 4 bytes gives null.
                if (offset + 4 <= buffer.size) {
                    val buf = ByteBuffer.wrap(buffer, offset, 4)
                    buf.order(ByteOrder.LITTLE_ENDIAN)
                    val numJSONBytes = buf.int
                    offset += 4

                    // A header length reaching past the buffer end gives null.
                    if (offset + numJSONBytes <= buffer.size) {
                        val json = JSONObject(String(buffer, offset, numJSONBytes, Charsets.UTF_8))
                        offset += numJSONBytes

                        // The header maps each tensor name to its shape, for example {"b": [2],
                        // "a": [2, 3]}.
                        val names = json.names()
                        val count = names.length()
                        val keysArray = arrayOfNulls<String>(count)
                        for (k in 0 until count) {
                            keysArray[k] = names.getString(k)
                        }

                        // Sorting means tensors are read from the data area in name order, not
                        // JSON order. In the example, "a" takes the first 24 bytes (6 floats) and
                        // "b" the next 8.
                        if (count > 1) {
                            Arrays.sort(keysArray)
                        }

                        val weights = hashMapOf<String, Z2.a_2>()
                        for (k in 0 until count) {
                            val layerKey = keysArray[k]
                            if (layerKey != null) {
                                val shapeValues = json.getJSONArray(layerKey)
                                val ndim = shapeValues.length()
                                val dims = IntArray(ndim)
                                // numElems is the product of the dims; an empty shape counts as
                                // one element.
                                var numElems = 1
                                for (i in 0 until ndim) {
                                    val dim = shapeValues.getInt(i)
                                    dims[i] = dim
                                    numElems *= dim
                                }

                                val numBytes = numElems * 4
                                // One tensor running past the buffer end discards every weight
                                // read so far.
                                if (numBytes + offset > buffer.size) return null

                                val buf = ByteBuffer.wrap(buffer, offset, numBytes)
                                buf.order(ByteOrder.LITTLE_ENDIAN)

                                val weight = Z2.a_2(dims)
                                val fb = buf.asFloatBuffer()
                                // Copies numElems little-endian floats into weight.c.
                                fb.get(weight.c, 0, numElems)

                                weights[layerKey] = weight
                                offset += numBytes
                            }
                        }
                        weights
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                // Exceptions such as IOException or JSONException give null without being
                // reported.
                null
            } catch (e: Throwable) {
                // Other throwables, such as errors, go to i3.a_2.a before null is returned.
                i3.a_2.a(Z2.c_2::class.java, e)
                null
            }
        }
    }
}
