package imagetransform

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * No-argument rounded-corner transformation (Glide's RoundedCorners needs a radius). Callers put it
 * after CenterCrop, so the corners are cut on the cropped image. The radius, 12 dp, is an
 * assumption: the app's own value is not known.
 */
class CornerTransform : BitmapTransformation() {

    private val radiusPx: Int = (12 * Resources.getSystem().displayMetrics.density).toInt().coerceAtLeast(1)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radiusPx)

    override fun equals(other: Any?): Boolean = other is CornerTransform && other.radiusPx == radiusPx

    override fun hashCode(): Int = ID.hashCode() * 31 + radiusPx

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radiusPx".toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "imagetransform.CornerTransform"
    }
}
