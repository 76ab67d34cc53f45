// Stand-in for the remote AI services (Novita, ModelsLab, Coze, the room video service), the photo search and the report webhook: a local HTTP server on 127.0.0.1 whose answers are computed from each request.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.jcodec.api.awt.AWTSequenceEncoder;

/**
 * Paths are the original host followed by its path (ServiceRedirect's form), e.g.
 * /api.novita.ai/v3/async/img2img. Images that a job makes are served under /files/.
 */
public final class AiServicesStandIn {
    private static String base;
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final Map<String, AtomicInteger> polls = new ConcurrentHashMap<>();
    private static final Map<String, String> questions = new ConcurrentHashMap<>();
    private static final Map<String, String> failures = new ConcurrentHashMap<>();
    private static final AtomicInteger ids = new AtomicInteger();
    /** The room video service's path (GRS_AI_END in res/xml/valrovia.xml): POST submits, GET /{id} polls. */
    private static final String VIDEO = "/api.grsai.com/v1/video";

    /** Starts the server once and answers its address, e.g. http://127.0.0.1:40123. */
    public static synchronized String start() throws IOException {
        if (base != null) return base;
        // Port 0 has the system pick a free port, so the address differs on each run; unlike the
        // real hosts, this server answers plain HTTP on the loopback address only.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", AiServicesStandIn::handle);
        // No executor is set, so every exchange runs on the server's single dispatcher thread and
        // requests are answered one after another. A slow video encode therefore holds up the
        // rest, whereas the real services answer calls side by side.
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                send(exchange, 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", files.get(path.substring(7)));
            } else if (path.startsWith("/photos/")) {
                send(exchange, 200, "image/png", solid(colourOf(path.substring(8).replace(".png", "")), 64, 48));
            } else if (path.equals("/api.unsplash.com/search/photos")) {
                json(exchange, 200, search(param(query, "query"), param(query, "page"), param(query, "per_page"), param(query, "color")));
            } else if (path.equals("/api.novita.ai/v3/async/img2img")) {
                img2img(exchange, new JSONObject(body).getJSONObject("request"));
            } else if (path.equals("/api.novita.ai/v3/async/txt2img")) {
                txt2img(exchange, new JSONObject(body).getJSONObject("request"));
            } else if (path.equals("/modelslab.com/api/v6/base64_to_url")) {
                upload(exchange, new JSONObject(body).getString("base64_string"));
            } else if (path.equals("/modelslab.com/api/v5/interior")) {
                interior(exchange, new JSONObject(body));
            } else if (path.startsWith("/modelslab.com/api/v6/interior/fetch/")) {
                interiorFetch(exchange, path.substring(path.lastIndexOf('/') + 1));
            } else if (path.equals(VIDEO) && exchange.getRequestMethod().equals("POST")) {
                json(exchange, 200, video(new JSONObject(body)));
            } else if (path.startsWith(VIDEO + "/")) {
                json(exchange, 200, videoStatus(path.substring(VIDEO.length() + 1)));
            } else if (path.equals("/api.novita.ai/v3/async/task-result")) {
                taskResult(exchange, param(query, "task_id"));
            } else if (path.equals("/api.coze.com/v1/workflow/run")) {
                json(exchange, 200, workflow(new JSONObject(body)));
            } else if (path.equals("/api.coze.com/v1/conversation/create")) {
                // The new conversation carries only its id, without the creation time and metadata
                // that the real conversation API also returns.
                json(exchange, 200, new JSONObject().put("code", 0).put("msg", "")
                        .put("data", new JSONObject().put("id", "conversation-" + ids.incrementAndGet())));
            } else if (path.equals("/api.coze.com/v3/chat")) {
                json(exchange, 200, chatCreate(param(query, "conversation_id"), new JSONObject(body)));
            } else if (path.equals("/api.coze.com/v3/chat/retrieve")) {
                AtomicInteger count = polls.get(param(query, "chat_id"));
                // An unknown chat is reported as failed with code 0. A known one goes from
                // in_progress straight to completed, and never reports created or requires_action
                // as a real chat may.
                String status = count == null ? "failed" : count.getAndIncrement() == 0 ? "in_progress" : "completed";
                json(exchange, 200, new JSONObject().put("code", 0).put("data", new JSONObject()
                        .put("id", param(query, "chat_id")).put("conversation_id", param(query, "conversation_id")).put("status", status)));
            } else if (path.equals("/api.coze.com/v3/chat/message/list")) {
                String question = questions.get(param(query, "chat_id"));
                if (question == null) throw new IOException("unknown chat " + param(query, "chat_id"));
                // The listed messages carry only role, type, content and content_type, without the
                // message, chat and conversation ids that the real message list gives each one.
                json(exchange, 200, new JSONObject().put("code", 0).put("data", chat(question).getJSONArray("messages")));
            } else if (path.equals("/api.coze.com/open_api/v2/chat")) {
                json(exchange, 200, chat(new JSONObject(body).getString("query")));
            } else if (path.startsWith("/open.feishu.cn/open-apis/bot/v2/hook/")) {
                JSONObject message = new JSONObject(body);
                if (!message.optString("msg_type").equals("text") || message.getJSONObject("content").optString("text").isEmpty()) {
                    throw new IOException("a text message needs content.text");
                }
                json(exchange, 200, new JSONObject().put("code", 0).put("msg", "success")
                        .put("data", new JSONObject().put("received", message.getJSONObject("content").getString("text").length())));
            } else {
                json(exchange, 404, new JSONObject().put("code", 404).put("msg", "no such path: " + path));
            }
        } catch (Exception e) {
            // Any thrown exception, such as a body that is not JSON or lacks a required field,
            // becomes a 400 answer with code and message fields. This is one shape for every
            // service, whereas the real services each report errors in their own form.
            send(exchange, 400, "application/json", ("{\"code\":400,\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Novita img2img: the uploaded image recoloured by the prompt, answered by task id; a size not in 8s fails the task. */
    private static void img2img(HttpExchange exchange, JSONObject request) throws Exception {
        byte[] data = Base64.getDecoder().decode(request.getString("image_base64"));
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
        if (image == null) throw new IOException("image_base64 is not an image");
        String taskId = "task-" + ids.incrementAndGet();
        int width = request.optInt("width", 512), height = request.optInt("height", 512);
        if (width % 8 != 0 || height % 8 != 0) {
            failures.put(taskId, "width and height must be multiples of 8, not " + width + "x" + height);
        } else {
            files.put(taskId + ".png", recolour(image, request.optString("prompt")));
        }
        polls.put(taskId, new AtomicInteger());
        json(exchange, 200, new JSONObject().put("task_id", taskId));
    }

    /** Novita txt2img: an image a tenth of the asked size, stripes of the prompt's colour and one from its words. */
    private static void txt2img(HttpExchange exchange, JSONObject request) throws Exception {
        String prompt = request.getString("prompt");
        int width = Math.max(1, request.optInt("width", 512) / 10), height = Math.max(1, request.optInt("height", 512) / 10);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int first = colourOf(prompt), second = prompt.hashCode() & 0xffffff;
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, (y / 4) % 2 == 0 ? first : second);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        String taskId = "task-" + ids.incrementAndGet();
        files.put(taskId + ".png", png.toByteArray());
        polls.put(taskId, new AtomicInteger());
        json(exchange, 200, new JSONObject().put("task_id", taskId));
    }

    /** ModelsLab base64_to_url: keeps the uploaded image and answers the address it is served at. */
    private static void upload(HttpExchange exchange, String data) throws Exception {
        byte[] bytes = Base64.getDecoder().decode(data.substring(data.indexOf(',') + 1));
        if (ImageIO.read(new ByteArrayInputStream(bytes)) == null) throw new IOException("base64_string is not an image");
        String name = "upload-" + ids.incrementAndGet() + ".png";
        files.put(name, bytes);
        // The address points back at this server, which holds the upload in memory for as long as
        // the process runs, rather than at hosted storage.
        json(exchange, 200, new JSONObject().put("status", "success").put("output", new JSONArray().put(base + "/files/" + name)));
    }

    /**
     * ModelsLab interior: the named image (one this server holds, else a gradient seeded by its
     * address) recoloured by the prompt; the job is answered as processing, its id fetched later.
     */
    private static void interior(HttpExchange exchange, JSONObject request) throws Exception {
        String source = request.getString("init_image");
        BufferedImage image = null;
        if (source.startsWith(base + "/files/") && files.containsKey(source.substring(base.length() + 7))) {
            image = ImageIO.read(new ByteArrayInputStream(files.get(source.substring(base.length() + 7))));
        } else if (source.startsWith(base + "/photos/")) {
            image = ImageIO.read(new ByteArrayInputStream(solid(colourOf(source.substring(base.length() + 8).replace(".png", "")), 64, 48)));
        }
        if (image == null) {
            image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int seed = source.hashCode();
            for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) image.setRGB(x, y, (seed + x * 0x0f0f + y * 0x0e0000) & 0xffffff);
        }
        String id = String.valueOf(ids.incrementAndGet());
        files.put(id + ".png", recolour(image, request.optString("prompt")));
        polls.put(id, new AtomicInteger(1));
        json(exchange, 200, new JSONObject().put("status", "processing").put("id", id).put("eta", 1));
    }

    /** ModelsLab fetch: processing until the second fetch, then the job's image. */
    private static void interiorFetch(HttpExchange exchange, String id) throws Exception {
        AtomicInteger count = polls.get(id);
        JSONObject answer = new JSONObject().put("id", id);
        if (count == null) {
            answer.put("status", "failed").put("message", "unknown request " + id);
        } else if (count.getAndIncrement() < 2) {
            answer.put("status", "processing");
        } else {
            answer.put("status", "success").put("output", new JSONArray().put(base + "/files/" + id + ".png"));
        }
        json(exchange, 200, answer);
    }

    /**
     * The room video: eight frames of the photo (image_base64), each a little closer in, encoded as an H.264 MP4 at
     * 4 frames a second and served under /files/; the job is answered by id, or code 1 without a model or photo.
     */
    private static JSONObject video(JSONObject request) throws Exception {
        BufferedImage photo = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(request.optString("image_base64"))));
        if (request.optString("model").isEmpty() || photo == null) {
            return new JSONObject().put("code", 1).put("msg", "a model and a photo (image_base64) are required");
        }
        java.io.File out = java.io.File.createTempFile("room-video", ".mp4");
        AWTSequenceEncoder encoder = AWTSequenceEncoder.createSequenceEncoder(out, 4);
        for (int i = 0; i < 8; i++) {
            BufferedImage frame = new BufferedImage(64, 48, BufferedImage.TYPE_3BYTE_BGR);
            int dx = photo.getWidth() * i / 32, dy = photo.getHeight() * i / 32;
            frame.createGraphics().drawImage(photo, 0, 0, 64, 48, dx, dy, photo.getWidth() - dx, photo.getHeight() - dy, null);
            encoder.encodeImage(frame);
        }
        encoder.finish();
        String id = "video-" + ids.incrementAndGet();
        files.put(id + ".mp4", java.nio.file.Files.readAllBytes(out.toPath()));
        out.delete();
        polls.put(id, new AtomicInteger());
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("id", id));
    }

    /** A room video job's status: running at the first poll, then succeeded with the video's address. */
    private static JSONObject videoStatus(String id) throws Exception {
        AtomicInteger count = polls.get(id);
        if (count == null) return new JSONObject().put("code", 404).put("msg", "unknown video " + id);
        JSONObject data = new JSONObject().put("id", id);
        if (count.getAndIncrement() == 0) data.put("status", "running");
        else data.put("status", "succeeded").put("url", base + "/files/" + id + ".mp4");
        return new JSONObject().put("code", 0).put("data", data);
    }

    /** Each pixel halfway toward a colour the prompt names (or one taken from its words), as PNG. */
    private static byte[] recolour(BufferedImage image, String prompt) throws IOException {
        int tint = colourOf(prompt);
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int p = image.getRGB(x, y);
                int r = (((p >> 16) & 255) + ((tint >> 16) & 255)) / 2;
                int g = (((p >> 8) & 255) + ((tint >> 8) & 255)) / 2;
                int b = ((p & 255) + (tint & 255)) / 2;
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        return png.toByteArray();
    }

    /** The first poll of a task reports it queued, the next ones done with its image. */
    private static void taskResult(HttpExchange exchange, String taskId) throws Exception {
        AtomicInteger count = polls.get(taskId);
        JSONObject task = new JSONObject().put("task_id", taskId);
        JSONObject answer = new JSONObject().put("task", task);
        if (count == null) {
            task.put("status", "TASK_STATUS_FAILED").put("reason", "unknown task " + taskId).put("code", "404");
        } else if (count.getAndIncrement() == 0) {
            // A task goes from queued straight to succeeded or failed; the real task result can
            // also report TASK_STATUS_PROCESSING in between.
            task.put("status", "TASK_STATUS_QUEUED");
        } else if (failures.containsKey(taskId)) {
            task.put("status", "TASK_STATUS_FAILED").put("reason", failures.get(taskId)).put("code", "400");
        } else {
            task.put("status", "TASK_STATUS_SUCCEED");
            answer.put("images", new JSONArray().put(new JSONObject()
                    .put("image_url", base + "/files/" + taskId + ".png").put("image_type", "png")));
        }
        json(exchange, 200, answer);
    }

    /** A v3 chat on a conversation: the question is its last additional message (or its "query"). */
    private static JSONObject chatCreate(String conversationId, JSONObject request) throws Exception {
        JSONArray messages = request.optJSONArray("additional_messages");
        String question = messages != null && messages.length() > 0
                ? messages.getJSONObject(messages.length() - 1).optString("content") : request.optString("query");
        String chatId = "chat-" + ids.incrementAndGet();
        questions.put(chatId, question);
        polls.put(chatId, new AtomicInteger());
        if (conversationId.isEmpty()) conversationId = "conversation-" + chatId;
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("id", chatId)
                .put("conversation_id", conversationId).put("status", "in_progress"));
    }

    /** Three pages of photos, each named by the query, page and place; images served under /photos/. */
    private static JSONObject search(String query, String page, String perPage, String color) throws Exception {
        int count = perPage.isEmpty() ? 10 : Integer.parseInt(perPage);
        JSONArray results = new JSONArray();
        for (int i = 1; i <= count; i++) {
            String id = (query + "-" + page + "-" + i).replaceAll("[^A-Za-z0-9-]", "_");
            String name = id + (color.isEmpty() ? "" : "-" + color);
            String image = base + "/photos/" + name + ".png";
            // created_at, blur_hash and liked_by_user are fixed, and likes is just the photo's
            // place on the page, whereas the real search gives each photo its own values.
            results.put(new JSONObject().put("id", id).put("created_at", "2024-01-01T00:00:00Z").put("width", 64).put("height", 48)
                    .put("color", String.format("#%06x", colourOf(name))).put("blur_hash", "").put("likes", i)
                    .put("liked_by_user", false).put("description", query + ", page " + page + ", photo " + i)
                    .put("urls", new JSONObject().put("raw", image).put("full", image).put("regular", image).put("small", image).put("thumb", image))
                    .put("links", new JSONObject().put("self", image).put("html", image).put("download", image)));
        }
        // The real search counts actual matches and caps per_page at 30, but here any per_page is
        // honoured and the totals are fixed. For example, per_page=5 gives total 15 over 3 pages
        // for any page number, even one past the third.
        return new JSONObject().put("total", count * 3).put("total_pages", 3).put("results", results);
    }

    private static byte[] solid(int colour, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /**
     * Room styles for a room type, decor elements for a corner, furniture items for a room in a style (the AI
     * assistant's workflow), or (the corner workflow asked without a corner) corner types for the room, built from the
     * parameters.
     */
    private static JSONObject workflow(JSONObject request) throws Exception {
        JSONObject parameters = request.getJSONObject("parameters");
        String workflowId = request.optString("workflow_id");
        JSONObject data;
        if (!parameters.has("corner_type") && workflowId.contains("corner")) {
            String room = parameters.optString("room_type", "");
            String prefix = room.isEmpty() ? "" : room + " ";
            data = new JSONObject().put("cornerTypes", new JSONArray().put(prefix + "window nook")
                    .put(prefix + "plant corner").put(prefix + "music corner"));
        } else if (parameters.has("corner_type")) {
            String corner = parameters.getString("corner_type");
            String style = parameters.optString("room_style");
            data = new JSONObject().put("corner_data", new JSONObject().put("cornerType", corner)
                    .put("decorElements", new JSONArray().put(style + " " + corner + " lamp")
                            .put(style + " " + corner + " plant").put(style + " " + corner + " shelf")));
        } else if (parameters.has("room_style")) {
            String prefix = parameters.getString("room_style") + " " + parameters.optString("room_type", "Room") + " ";
            String[][] kinds = {{"Furniture", "sofa", "table", "chair"}, {"Decor", "lamp", "rug", "plant"}};
            JSONArray furniture = new JSONArray();
            for (int i = 0; i < kinds.length; i++) {
                JSONArray names = new JSONArray();
                for (int j = 1; j < kinds[i].length; j++) names.put(prefix + kinds[i][j]);
                furniture.put(new JSONObject().put("furnitureId", i + 1).put("furniture_type", kinds[i][0]).put("furniture_name", names));
            }
            data = new JSONObject().put("furniture_data", furniture);
        } else {
            String room = parameters.optString("room_type", "Room");
            data = new JSONObject().put("roomStylesRecomm", new JSONArray().put("Modern " + room)
                    .put("Cozy " + room).put("Minimalist " + room));
        }
        // token is the character length of the data string and cost is always "0", not the token
        // count and cost that the real workflow run reports.
        return new JSONObject().put("code", 0).put("msg", "Success").put("data", data.toString())
                .put("debug_url", "").put("cost", "0").put("token", data.toString().length());
    }

    /**
     * A cost estimate when the question names a room type and budget ("Room type: X, room style:
     * Y, budget:B, country:C, language:L"): the budget split over the expense categories, in C's currency.
     * A request to list N questions gets N questions in JSON, made from the words that
     * follow the count and from its language.
     * Any other question is answered with its own words.
     */
    private static JSONObject chat(String question) throws Exception {
        String content;
        String room = field(question, "Room type");
        String budgetText = field(question, "budget");
        if (room != null && budgetText != null) {
            double budget = Double.parseDouble(budgetText.replaceAll("[^0-9.]", "").isEmpty() ? "0" : budgetText.replaceAll("[^0-9.]", ""));
            String style = field(question, "room style");
            String[] categories = {"furniture", "materials", "labor", "decor"};
            double[] shares = {0.4, 0.3, 0.2, 0.1};
            JSONObject expenses = new JSONObject();
            for (int i = 0; i < categories.length; i++) {
                expenses.put(categories[i], new JSONArray().put(new JSONObject()
                        .put("itemName", style + " " + room + " " + categories[i])
                        .put("description", (int) (shares[i] * 100) + "% of the budget")
                        .put("estimate", String.format(Locale.US, "%.2f", budget * shares[i]))
                        .put("productLinks", new JSONArray())));
            }
            content = "```json\n" + new JSONObject().put("roomType", room).put("roomStyle", style)
                    .put("budget", budgetText).put("country", field(question, "country"))
                    .put("language", field(question, "language")).put("currency", currencyOf(field(question, "country")))
                    .put("expenses", expenses)
                    .put("costExplanation", "The budget of " + budgetText + " split over " + categories.length + " categories for a " + style + " " + room + ".")
                    .put("costSavingSuggestions", new JSONObject().put("furniture", "Reuse pieces that suit a " + style + " " + room + "."))
                    .put("totalEstimate", String.format(Locale.US, "%.2f", budget)) + "\n```";
        } else if (question.matches("(?s).*\\b\\d+ questions\\b.*")) {
            java.util.regex.Matcher count = java.util.regex.Pattern.compile("(\\d+) questions").matcher(question);
            count.find();
            java.util.regex.Matcher language = java.util.regex.Pattern.compile("in (\\S+) language").matcher(question);
            String lang = language.find() ? language.group(1) : "en";
            java.util.List<String> words = new java.util.ArrayList<>();
            String subject = question.substring(count.end()).split("\\.")[0];
            for (String word : subject.toLowerCase(Locale.ROOT).split("[^\\p{L}]+")) if (word.length() > 3) words.add(word);
            if (words.isEmpty()) words.add("design");
            JSONArray asked = new JSONArray();
            for (int i = 0; i < Integer.parseInt(count.group(1)); i++) {
                asked.put("(" + lang + ") " + (i + 1) + ". What about " + words.get(i % words.size()) + " in my room?");
            }
            content = "Hi, I am your interior design expert (" + lang + ").\n```json\n" + new JSONObject().put("questions", asked) + "\n```";
        } else {
            StringBuilder words = new StringBuilder();
            for (String word : question.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
                if (word.length() > 3) words.append(words.length() == 0 ? "" : ", ").append(word);
            }
            content = "About \"" + question + "\": a design that weighs " + words + ".";
        }
        return new JSONObject().put("code", 0).put("msg", "success").put("messages", new JSONArray()
                .put(new JSONObject().put("role", "assistant").put("type", "answer").put("content", content).put("content_type", "text"))
                .put(new JSONObject().put("role", "assistant").put("type", "follow_up").put("content", "More about " + question + "?").put("content_type", "text")));
    }

    /** The currency of the country code a cost question names; US dollars when it names none. */
    private static String currencyOf(String country) {
        try {
            return java.util.Currency.getInstance(new Locale("", country == null ? "" : country)).getCurrencyCode();
        } catch (Exception e) {
            return "USD";
        }
    }

    private static String field(String text, String name) {
        for (String part : text.split(",")) {
            int colon = part.indexOf(':');
            if (colon > 0 && part.substring(0, colon).trim().equalsIgnoreCase(name)) return part.substring(colon + 1).trim();
        }
        return null;
    }

    private static int colourOf(String prompt) {
        String[][] named = {{"red", "d03030"}, {"green", "30a040"}, {"blue", "3050d0"}, {"yellow", "e0c020"},
                {"white", "f0f0f0"}, {"black", "202020"}, {"grey", "808080"}, {"gray", "808080"}, {"brown", "8b5a2b"}};
        String lower = prompt.toLowerCase(Locale.ROOT);
        for (String[] colour : named) if (lower.contains(colour[0])) return Integer.parseInt(colour[1], 16);
        return prompt.hashCode() & 0xffffff;
    }

    private static String param(String query, String name) {
        if (query != null) for (String pair : query.split("&")) if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        return "";
    }

    private static void json(HttpExchange exchange, int code, JSONObject answer) throws Exception {
        send(exchange, code, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
