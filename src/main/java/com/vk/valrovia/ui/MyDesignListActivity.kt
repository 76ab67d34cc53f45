/*
 * Shows the design-list layout drawn edge to edge and makes a CallbackHelper the window-insets
 * listener of the root view with id main, so every inset dispatch to that root reaches the helper.
 */
package com.vk.valrovia.ui

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.vk.valrovia.R
import app.valrovia.listener.CallbackHelper

class MyDesignListActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status bar, default scrims for the navigation bar
        enableEdgeToEdge()
        setContentView(R.layout.activity_my_design_list)
        // The lookup must come after setContentView, because the view with id main exists only
        // once the layout is inflated.
        val rootView = findViewById<View>(R.id.main)
        val listener = CallbackHelper()
        ViewCompat.setOnApplyWindowInsetsListener(rootView, listener)
    }
}
