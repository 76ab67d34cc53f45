/*
 * Holds the MyDesignDetailActivity passed at construction in a read-only property.
 */
package com.vk.valrovia.ui

class MyDesignDetailRef(activity: MyDesignDetailActivity) {
    val activity: MyDesignDetailActivity

    init {
        this.activity = activity
    }
}
