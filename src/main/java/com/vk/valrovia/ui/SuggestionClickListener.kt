package com.vk.valrovia.ui

import app.furniture.FurnitureCallback

/** A furniture suggestion tapped on the AI assistant screen becomes one of its chosen tags. */
class SuggestionClickListener(private val activity: AiAssistantActivity) : FurnitureCallback {
    override fun onFurnitureSelected(name: String) {
        activity.addTag(name)
    }
}
