/*
 * After an upload succeeds, reports it and starts polling with the uploaded URL: the status poll
 * when isSketch is set, the video poll otherwise. A failure reports code 1.
 */
package app.render.tasks

import com.vk.valrovia.net.UploadListener

class UploadResultListener(
    private val owner: RenderTask,
    private val isSketch: Boolean,
) : UploadListener {

    override fun success(url: String, id: Int?, index: Int?) {
        owner.display.onSizeResult(url, id, index)
        if (isSketch) owner.requestStatusPoll(url) else  owner.requestVideoPoll(url)
    }

    override fun fail(code: Int, msg: String) {
        owner.display.onIndexResult(
            1,
            msg,
            "network_Issue"
        )
    }
}
