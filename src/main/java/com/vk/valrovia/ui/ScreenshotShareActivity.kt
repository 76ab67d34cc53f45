package com.vk.valrovia.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Named by the settings screen for the result it last saved; no screen of the app sets one yet.
 */
class ScreenshotShareActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var sSavedResult: String? = null
    }
}
