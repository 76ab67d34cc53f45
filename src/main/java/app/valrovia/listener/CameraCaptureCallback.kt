/*
 * Reworks a photo that CameraX has just written to the activity's outputFile, then switches the
 * camera screen into its review state. The saved JPEG is decoded, mirrored for the front camera,
 * rotated 90 degrees and re-encoded over the same file. Only after that write is the file loaded
 * into prevImage, so the preview shows the corrected image. A capture error only shows a short
 * toast with the exception message.
 */
package app.valrovia.listener

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.vk.valrovia.ui.CameraActivity
import com.bumptech.glide.request.RequestOptions
import imagetransform.CornerTransform
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class CameraCaptureCallback(private val activity: CameraActivity) : ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {
        ToastUtils.showShort(exception.message)
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        try {
            // 读取原始照片
            val bitmap = BitmapFactory.decodeFile(activity.outputFile!!.absolutePath)

            // 创建一个变换矩阵
            val matrix = Matrix()
            // postScale is added before postRotate, so the mirror is applied about the unrotated
            // image's center and the rotation follows. The pivot uses integer halves: a width of
            // 4001 gives a pivot at 2000.
            if (activity.cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                // 如果是前置摄像头，需要左右翻转
                matrix.postScale(
                    -1f, 1f,
                    (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat()
                )
            }
            // A 90-degree turn swaps the output dimensions: a 4000x3000 capture becomes 3000x4000.
            matrix.postRotate(90f)

            // 根据矩阵创建新的位图
            val finalBitmap = Bitmap.createBitmap(
                bitmap,
                0, 0,
                bitmap.width, bitmap.height,
                matrix,
                true
            )

            // 将最终的位图写回文件
            FileOutputStream(activity.outputFile).use { fos ->
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos) // 保存为JPEG，质量为70
            }

            // Both bitmaps are recycled only after compress has finished, because the encoder
            // reads finalBitmap while writing.
            bitmap.recycle()
            finalBitmap.recycle()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // This switch to review mode also runs when decoding or writing failed and the exception
        // was only printed.
        activity.captureImage.visibility = View.GONE
        activity.previewView.visibility = View.GONE
        activity.flipCamera.visibility = View.GONE
        activity.confirm.visibility = View.VISIBLE
        activity.retake.visibility = View.VISIBLE
        activity.prevImage.visibility = View.VISIBLE
        val options = RequestOptions().transform(CornerTransform())
        Glide.with(activity)
            .load(activity.outputFile!!.absolutePath)
            .apply(options)
            .into(activity.prevImage)
    }
}
