/*
 * Handles an upload result for a render task. On success it records the URL, reports it to the
 * display and submits a 16:9 generation. On failure it reports code 1.
 */
package app.render.tasks

import com.vk.valrovia.net.UploadListener

class AspectUploadListener(
    private val owner: RenderTask,
    private val prompt: String,
    private val apiCoreFirst: Boolean,
    private val setPaint: Boolean
) : UploadListener {

    override fun success(url: String, id: Int?, index: Int?) {
        owner.uploadedUrl = url
        owner.display.onSizeResult(url, id, index)

        // Submits using the value read back from owner.uploadedUrl, not the url parameter.
        owner.uploadedUrl?.let {
            owner.submitGeneration(
                it,
                prompt,
                "16:9",
                apiCoreFirst,
                setPaint,
            )
        }
    }

    override fun fail(code: Int, msg: String) {
        owner.display.onIndexResult(
            1,
            msg,
            "network_Issue"
        )
    }
}
