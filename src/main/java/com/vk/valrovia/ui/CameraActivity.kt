/*
 * Runs a CameraX capture screen. onCreate forces light mode, lays out edge to edge, binds the
 * views and starts in capture mode, with the preview, capture and flip controls visible and the
 * confirm, retake and still-image views hidden. startCamera requests the ProcessCameraProvider,
 * passes its future to a MultiCallbackRunnable on the main executor, and prepares a JPEG target in
 * the cache directory through outputFile and outputOptions. Each button click goes to a listener
 * object that receives this activity and a number.
 */
package com.vk.valrovia.ui

import app.dispatch.MultiCallbackRunnable

import app.valrovia.listener.ActivityClickListener
import app.valrovia.listener.ActivityClickListener6
import app.valrovia.listener.ItemLinkClickListener
import app.valrovia.listener.ObjectKeyGenerator
import app.valrovia.listener.SwitchClickListener
import app.valrovia.listener.ViewClickListener

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.vk.valrovia.R

import java.io.File

class CameraActivity : AppCompatActivity() {
    /**
     * Every lateinit view is assigned in onCreate before any listener is set; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var previewView: PreviewView
    lateinit var prevImage: ImageView
    lateinit var captureImage: ImageView
    lateinit var flipCamera: ImageView
    lateinit var retake: ImageView
    lateinit var confirm: TextView

    lateinit var imageCapture: ImageCapture
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    var outputFile: File? = null
    var isProcessing = false
    var outputOptions: ImageCapture.OutputFileOptions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sets the default night mode for the whole app, not only for this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        getWindow().getDecorView()
            .setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            )
        setContentView(R.layout.activity_camera)

        // Initialize views
        previewView = findViewById<PreviewView>(R.id.previewView)
        captureImage = findViewById<ImageView>(R.id.captureButton)
        flipCamera = findViewById<ImageView>(R.id.flipCameraButton)
        prevImage = findViewById<ImageView>(R.id.previewImage)
        confirm = findViewById<TextView>(R.id.confirmButton)
        retake = findViewById<ImageView>(R.id.retakeButton)

        captureImage.setVisibility(View.VISIBLE)
        previewView.setVisibility(View.VISIBLE)
        flipCamera.setVisibility(View.VISIBLE)

        confirm.setVisibility(View.GONE)
        retake.setVisibility(View.GONE)
        prevImage.setVisibility(View.GONE)

        // Called after the views are bound and before any click listener is attached.
        startCamera()

        // Button Listeners
        captureImage.setOnClickListener(ActivityClickListener(this, 1))
        flipCamera.setOnClickListener(ActivityClickListener6(this, 3))
        val cross = findViewById<ImageView>(R.id.cross)
        cross.setOnClickListener(SwitchClickListener(this, 2))
        confirm.setOnClickListener(ViewClickListener(this, 3))
        retake.setOnClickListener(ItemLinkClickListener(this, 1))
    }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The runnable runs on the main thread once the provider future has completed.
        cameraProviderFuture.addListener(
            MultiCallbackRunnable(3, cameraProviderFuture, this),
            ContextCompat.getMainExecutor(this)
        )

        // Create output file
        val timestamp: Long = System.currentTimeMillis()
        // Each call replaces outputFile and outputOptions with a target whose name is built from
        // the current time by ObjectKeyGenerator.
        val filename: String = ObjectKeyGenerator.concatWithLong("IMG_", ".jpg", timestamp)
        val file = File(this.getCacheDir(), filename)
        outputFile = file
        outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
    }

    companion object{
        const val DEFAULT_ZERO = 0
    }
}
