package com.vk.valrovia.util

import popup.PermissionPopup

class ActionRunner(val action: () -> Unit) : PermissionPopup.Callback {
    override fun run() {
        action()
    }
}
