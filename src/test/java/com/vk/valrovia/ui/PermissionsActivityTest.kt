/*
 * Checks that tapping the camera row first shows an explaining popup, and that confirming it asks
 * the system for the camera permission. The popup is found by a depth-first search of the window's
 * views. The requested permission and its request code are read back from the activity's shadow.
 */
package com.vk.valrovia.ui

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.picker.PermissionPopup
import com.vk.valrovia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permissions screen: the camera row explains itself in a popup, whose confirm asks for the camera. */
@RunWith(RobolectricTestRunner::class)
class PermissionsActivityTest {

    /**
     * Returns the first PermissionPopup in child order, or null if none is shown.
     */
    private fun find(view: View): PermissionPopup? {
        if (view is PermissionPopup) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun theCameraRowAsksForTheCameraAfterItsPopup() {
        val screen = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        // titleText is the row that handles the camera.
        screen.binding.titleText.performClick()
        val popup = find(screen.window.decorView)!!
        // The popup's settingsButton acts as its confirm.
        popup.findViewById<TextView>(R.id.settingsButton).performClick()

        val asked = shadowOf(screen).lastRequestedPermission
        // Only the camera permission is requested, nothing more.
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The code must match the one the screen checks when the answer arrives.
        assertEquals(screen.cameraPermissionRequest, asked.requestCode)
    }
}
