/*
 * After an upload succeeds, reports it and submits a generation whose aspect ratio follows
 * orientation. A failure reports code 1 with parser_error.
 */
package app.render.tasks

import com.vk.valrovia.net.UploadListener

class OrientationUploadListener(
    private val owner: RenderTask,
    private val prompt: String,
    private val orientation: Int,
    private val isSketch: Boolean,
) : UploadListener {

    override fun success(url: String, id: Int?, index: Int?) {
        owner.display.onSizeResult(url, id, index)
        owner.submitGeneration(
            url,
            prompt,
            when (orientation) {
                // Only 0 selects portrait 9:16; 1, -1 or any other value gives 16:9.
                0 -> "9:16"
                else -> "16:9"
            },
            isSketch,
            false,
        )
    }

    override fun fail(code: Int, msg: String) {
        owner.display.onIndexResult(
            1,
            msg,
            "parser_error",
        )
    }
}
