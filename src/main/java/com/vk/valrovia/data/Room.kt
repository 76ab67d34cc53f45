package com.vk.valrovia.data

data class Room(
    var roomId: Int,
    var roomName: String,
    var styles: List<Style>,

    // Localized room names; empty when no translation is available
    var roomName_es: String = "",
    var roomName_fr: String = "",
    var roomName_hi: String = "",
    var roomName_in: String = "",
    var roomName_ja: String = "",
    var roomName_ko: String = "",
    var roomName_pt: String = "",
    var roomName_th: String = "",
    var roomName_tr: String = ""
)
