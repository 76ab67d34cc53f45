package com.vk.valrovia.net

/** Hears the end of an UploadClient upload: the photo's public address, or the failure. */
interface UploadListener {
    fun success(url: String, id: Int?, index: Int?)
    fun fail(code: Int, msg: String)
}
