/*
 * Callbacks for size, indexed, pair and JSON-array results; sendJsonResult calls onJsonArray with
 * the given string and always an empty list.
 */
package app.callback

import org.json.JSONException

interface JsonResultListener {
    fun onSizeResult(type: String?, width: Int?, height: Int?)
    fun onIndexResult(index: Int, type: String?, value: String)
    fun onPairResult(type: String?, value: String?)
    @Throws(JSONException::class)
    fun onJsonArray(type: String, array: ArrayList<*>?)

    object JsonResultHelper {

        @JvmStatic
        @Throws(JSONException::class)
        fun sendJsonResult(listener: JsonResultListener, s: String) {
            listener.onJsonArray(s, ArrayList<Any>())
        }
    }
}
