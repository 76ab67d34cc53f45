package app.render.tasks

import android.os.Looper
import app.callback.JsonResultListener
import app.callback.RoomCostListener
import com.google.gson.Gson
import com.vk.valrovia.data.calculator.RoomCostEstimateResponse
import com.vk.valrovia.net.ServiceRedirect
import com.vk.valrovia.net.UploadClient
import com.vk.valrovia.data.prompts.GetPromptResponse
import api.PromptClient
import network.QuestionsResponseCallback
import com.vk.valrovia.net.ai.ParametersRoomStyle
import com.vk.valrovia.net.ai.RequestBodyModelRoomStyle
import com.vk.valrovia.net.ai.RoomStylesResponse
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Base64
import javax.imageio.ImageIO
import network.CozeClientFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AiServicesStandIn

/** The AI clients against the local stand-in that the valrovia.services setting points them at. */
@RunWith(RobolectricTestRunner::class)
class AiServicesTest {
    private lateinit var base: String

    @Before
    fun pointAtStandIn() {
        base = AiServicesStandIn.start()
        System.setProperty(ServiceRedirect.PROPERTY, base)
    }

    private class Outcome : JsonResultListener {
        @Volatile var url: String? = null
        @Volatile var failure: String? = null
        @Volatile var uploaded: String? = null
        override fun onSizeResult(type: String?, width: Int?, height: Int?) { uploaded = type }
        override fun onIndexResult(index: Int, type: String?, value: String) { failure = value }
        override fun onPairResult(type: String?, value: String?) {}
        override fun onJsonArray(type: String, array: ArrayList<*>?) { url = type }
    }

    /** Sends an img2img job the way RedecorateImageTarget does, then runs the main looper until an outcome. */
    private fun submit(image: String, prompt: String): Outcome {
        // The job body nests image_base64 and prompt under "request".
        val body = JSONObject().put("request", JSONObject().put("image_base64", image).put("prompt", prompt))
        return send("https://api.novita.ai/v3/async/img2img", body) { TaskSubmitCallback(it) }
    }

    /**
     * Posts the body as JSON with the client's media type and enqueues it. The callback is built
     * from the new client, so it reports into that client's Outcome.
     */
    private fun send(url: String, body: JSONObject, callback: (GenerationClient) -> okhttp3.Callback): Outcome = run { client ->
        val request = Request.Builder().url(url).post(body.toString().toRequestBody(client.jsonMediaType)).build()
        client.httpClient.newCall(request).enqueue(callback(client))
    }

    /** Starts a job on a new GenerationClient, then runs the main looper until an outcome. */
    private fun run(job: (GenerationClient) -> Unit): Outcome {
        val outcome = Outcome()
        job(GenerationClient(RuntimeEnvironment.getApplication(), outcome))
        // The wait is capped at 20 s of real time. On timeout the outcome comes back with url and
        // failure both null, and a test that reads url with !! then fails.
        val end = System.currentTimeMillis() + 20_000
        // An uploaded address alone does not end the wait; only a result URL or a failure does.
        while (outcome.url == null && outcome.failure == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // Each pass sleeps 50 ms for the network, then advances the main looper by 3 s so that
            // posts delayed on it run without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        }
        return outcome
    }

    private fun whitePhoto(): File {
        val photo = BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB).apply { for (x in 0..3) for (y in 0..3) setRGB(x, y, 0xffffff) }
        return File.createTempFile("room", ".png").also { ImageIO.write(photo, "png", it); it.deleteOnExit() }
    }

    @Test
    fun photoBecomesResultUrlThroughSubmitAndPolling() {
        val outcome = run { it.submitMission(whitePhoto().path, null, "a blue living room", "", 0, false) }
        val url = outcome.url!!
        assertTrue(url, url.startsWith("$base/files/"))
        val result = ImageIO.read(URL(url))
        // Masking with 0xffffff drops the alpha byte, so only the RGB value is compared.
        assertEquals(0x97a7e7, result.getRGB(1, 1) and 0xffffff)
    }

    @Test
    fun uploadedPhotoIsRedesignedByItsAddress() {
        val outcome = run { client ->
            UploadClient(client.context, AspectUploadListener(client, "green walls", false, false)).uploadImage(whitePhoto().path, null)
        }
        assertTrue(outcome.uploaded.toString(), outcome.uploaded!!.startsWith("$base/files/upload-"))
        assertEquals(0x97cf9f, ImageIO.read(URL(outcome.url!!)).getRGB(0, 0) and 0xffffff)
    }

    @Test
    fun failedTaskIsReportedWithItsCode() {
        // With a width and height of 100 added, the task fails and its code comes back as
        // api_errorcode_400 instead of a URL.
        val body = JSONObject().put("request", JSONObject().put("image_base64", Base64.getEncoder().encodeToString(whitePhoto().readBytes()))
            .put("prompt", "a room").put("width", 100).put("height", 100))
        val outcome = send("https://api.novita.ai/v3/async/img2img", body) { TaskSubmitCallback(it) }
        assertEquals(null, outcome.url)
        assertEquals("api_errorcode_400", outcome.failure)
    }

    @Test
    fun rejectedUploadIsReportedAsFailure() {
        // A .png file that holds plain text, so the upload is rejected.
        val notAPhoto = File.createTempFile("room", ".png").also { it.writeText("not an image"); it.deleteOnExit() }
        val outcome = run { client ->
            UploadClient(client.context, AspectUploadListener(client, "green walls", false, false)).uploadImage(notAPhoto.path, null)
        }
        assertEquals(null, outcome.url)
        assertEquals("network_Issue", outcome.failure)
    }

    @Test
    fun textBecomesNewRoomImage() {
        val image = ImageIO.read(URL(run { it.submitTextToImage("a red bedroom", 1, "", false) }.url!!))
        assertEquals(102, image.width)
        assertEquals(0xd03030, image.getRGB(0, 0) and 0xffffff)
    }

    @Test
    fun errorAnswerIsReportedAsFailure() {
        // Base64 of plain text instead of an image; this failure reads network_Issue400, unlike
        // the rejected upload's network_Issue.
        val outcome = submit(Base64.getEncoder().encodeToString("not an image".toByteArray()), "a room")
        assertEquals(null, outcome.url)
        assertEquals("network_Issue400", outcome.failure)
    }

    @Test
    fun videoPollOfAnAnswerWithNoVideoStatusIsAskedOnceMoreThenFails() {
        lateinit var client: GenerationClient
        // The poll URL is an unrelated search request whose answer carries no video status. The
        // client is kept so canRetry can be checked after the failure.
        val outcome = run { client = it; it.requestVideoPoll("https://api.unsplash.com/search/photos?query=sofa&page=1") }
        assertEquals(null, outcome.url)
        assertEquals("network_Issue", outcome.failure)
        assertTrue(client.canRetry)
    }

    @Test
    fun cozeWorkflowReturnsTheStandInAnswer() {
        val body = RequestBodyModelRoomStyle(ParametersRoomStyle("Kitchen"), "room-style")
        // A blocking execute; the answer's data field is then parsed again by Gson into
        // RoomStylesResponse.
        val response = CozeClientFactory.buildService().runWorkflowRoomStyle("Bearer t", body).execute()
        val styles = Gson().fromJson(response.body()!!.data, RoomStylesResponse::class.java)
        assertTrue(styles.roomStylesRecomm.toString(), styles.roomStylesRecomm.contains("Modern Kitchen"))
    }

    @Test
    fun costEstimateAnswerParsesIntoRoomCostEstimateResponse() {
        var estimate: RoomCostEstimateResponse? = null
        // onError throws, so any error the callback reports fails the test instead of leaving
        // estimate null.
        val state = ChatRequestState().apply {
            context = RuntimeEnvironment.getApplication()
            callback = object : RoomCostListener {
                override fun onSuccess(message: String) {}
                override fun onRoomCostEstimate(response: RoomCostEstimateResponse) { estimate = response }
                override fun onError(error: String) { throw AssertionError(error) }
            }
        }
        val query = "Room type: Bedroom, room style: Modern, budget:2000, country:US, language:English"
        val body = JSONObject().put("bot_id", "bot").put("user", "u").put("query", query).put("stream", false)
        val client = OkHttpClient.Builder().addInterceptor(ServiceRedirect).build()
        val request = Request.Builder().url("https://api.coze.com/open_api/v2/chat")
            .post(body.toString().toRequestBody(null)).build()
        val call = client.newCall(request)
        // The callback is called directly on the test thread with the executed response, so the
        // listener has already run by the next line.
        CostEstimateCallback(state).onResponse(call, call.execute())
        val parsed = estimate!!
        assertEquals("Bedroom", parsed.roomType)
        assertEquals("2000.00", parsed.totalEstimate)
        // All expense estimates together must add up to the 2000 budget given in the query, within
        // 0.001.
        assertEquals(2000.0, parsed.expenses.values.flatten().sumOf { it.estimate!!.toDouble() }, 0.001)
    }

    @Test
    fun expertQuestionsComeBackFromTheBotsAnswer() {
        var questions: List<String>? = null
        val listener = object : PromptClient.QuestionsListener {
            override fun onQuestions(response: GetPromptResponse) { questions = response.questions }
            override fun onError(message: String) { throw AssertionError(message) }
        }
        val query = "Please say hi, list 6 questions about my kitchen renovation. Please reply to me in fr language in JSON format"
        val body = JSONObject().put("bot_id", "bot").put("user", "u").put("query", query).put("stream", false)
        val request = Request.Builder().url("https://api.coze.com/open_api/v2/chat").post(body.toString().toRequestBody(null)).build()
        val call = OkHttpClient.Builder().addInterceptor(ServiceRedirect).build().newCall(request)
        // QuestionsResponseCallback cuts the JSON object out of the bot's answer message and
        // parses it; because onError throws, any failing step fails the test.
        QuestionsResponseCallback(PromptClient(RuntimeEnvironment.getApplication(), listener)).onResponse(call, call.execute())
        assertEquals(6, questions!!.size)
        assertEquals("(fr) 2. What about kitchen in my room?", questions!![1])
    }
}
