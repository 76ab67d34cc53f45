/*
 * Runs the stored action when the storage permission popup confirms.
 */
package com.vk.valrovia.util

import app.picker.PermissionPopup

class ActionRunner(val action: () -> Unit) : PermissionPopup.StoragePermissionListener {
    override fun onConfirm() {
        action()
    }
}
