/*
 * Unlike the service it imitates, the result ignores the prompt and every body field except image,
 * width and height. The prompt is used only to check it against the blocked-word list.
 */
package com.ixrotra.wallpaper20.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Stand-in for the AI image service (aip.baidubce.com); no AI: the "drawing" is the uploaded
 * picture scaled to the asked size.
 * <ul>
 * <li>POST /oauth/2.0/token?client_id=K&amp;client_secret=S: a token, only for an account of the
 * content server's apps.json</li>
 * <li>POST /rpc/2.0/ernievilg/v1/txt2imgv2?access_token=T {prompt, width, height, image, ..}: a
 * task that keeps the picture, or error_msg for a bad token or a picture that does not decode or
 * has a side outside 15-8192 px</li>
 * <li>POST /rpc/2.0/ernievilg/v1/getImgv2?access_token=T {task_id}: RUNNING on the first query,
 * then SUCCESS with one image, served at /result/ID.jpg; a prompt holding a word of
 * blocked-words.txt is FAILED with sub_task_error_code 501</li>
 * </ul>
 */
public class AiImageServer implements HttpHandler {
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<Long, Task> tasks = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    private static class Task {
        long id;
        BufferedImage picture;
        int width, height;
        boolean blocked;
        final AtomicInteger queries = new AtomicInteger();
        volatile byte[] result;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = StubServers.query(ex);
        if (path.equals("/oauth/2.0/token")) {
            JsonObject reply = new JsonObject();
            if (isAccount(query.get("client_id"), query.get("client_secret"))) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                reply.addProperty("access_token", token);
                // expires_in announces 30 days (2592000 / 86400). However, the tokens set is never
                // pruned, so a token issued here stays valid until the server stops, unlike the
                // real service, where it lapses.
                reply.addProperty("expires_in", 2592000);
                StubServers.json(ex, 200, reply);
            } else {
                reply.addProperty("error", "invalid_client");
                reply.addProperty("error_description", "unknown client id");
                StubServers.json(ex, 401, reply);
            }
            return;
        }
        if (path.startsWith("/result/")) {
            Task task = tasks.get(parseId(path.substring(8).replace(".jpg", "")));
            if (task != null && task.result != null) {
                StubServers.reply(ex, 200, "image/jpeg", task.result);
            } else {
                StubServers.reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        if (!tokens.contains(query.get("access_token"))) {
            StubServers.json(ex, 200, error(110, "Access token invalid or no longer valid"));
            return;
        }
        JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (path.equals("/rpc/2.0/ernievilg/v1/txt2imgv2")) {
            StubServers.json(ex, 200, create(body));
        } else if (path.equals("/rpc/2.0/ernievilg/v1/getImgv2")) {
            Task task = tasks.get(parseId(body.has("task_id") ? body.get("task_id").getAsString() : ""));
            StubServers.json(ex, 200, task == null ? error(282004, "invalid task_id") : query(task, ex));
        } else {
            StubServers.json(ex, 404, error(3, "Unsupported openapi method"));
        }
    }

    private JsonObject create(JsonObject body) throws IOException {
        BufferedImage picture;
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(body.get("image").getAsString());
            picture = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (RuntimeException e) {
            picture = null;
        }
        if (picture == null) return error(216201, "image format error");
        int shortSide = Math.min(picture.getWidth(), picture.getHeight());
        if (shortSide < 15 || Math.max(picture.getWidth(), picture.getHeight()) > 8192) {
            return error(216202, "image size error: sides must be 15-8192 px");
        }
        Task task = new Task();
        task.picture = picture;
        task.width = body.get("width").getAsInt();
        task.height = body.get("height").getAsInt();
        String prompt = body.get("prompt").getAsString();
        for (String word : Files.readAllLines(ContentServer.dataDir().resolve("blocked-words.txt"))) {
            task.blocked |= !word.isBlank() && prompt.contains(word.trim());
        }
        task.id = ids.incrementAndGet();
        tasks.put(task.id, task);
        JsonObject data = new JsonObject();
        data.addProperty("task_id", task.id);
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", task.id);
        reply.add("data", data);
        return reply;
    }

    private JsonObject query(Task task, HttpExchange ex) throws IOException {
        // Status here depends on how many times a task was queried, not on elapsed time. An
        // unblocked task answers RUNNING to its first query and SUCCESS to every later one,
        // whereas the real service reports RUNNING for as long as drawing takes.
        String status = task.blocked ? "FAILED" : task.queries.getAndIncrement() == 0 ? "RUNNING" : "SUCCESS";
        JsonArray images = new JsonArray();
        long id = task.id;
        if (status.equals("SUCCESS")) {
            synchronized (task) {
                if (task.result == null) task.result = draw(task);
            }
            JsonObject image = new JsonObject();
            image.addProperty("img_approve_conclusion", "pass");
            image.addProperty("img_url", "https://" + ex.getRequestHeaders().getFirst("Host") + "/result/" + id + ".jpg");
            image.addProperty("width", task.width);
            image.addProperty("height", task.height);
            images.add(image);
        }
        JsonObject sub = new JsonObject();
        sub.addProperty("sub_task_status", status);
        sub.addProperty("sub_task_progress", status.equals("SUCCESS") ? 1 : 0);
        sub.addProperty("sub_task_error_code", task.blocked ? 501 : 0);
        sub.add("final_image_list", images);
        JsonArray subs = new JsonArray();
        subs.add(sub);
        JsonObject data = new JsonObject();
        data.addProperty("task_id", id);
        data.addProperty("task_status", status);
        data.addProperty("task_progress", status.equals("RUNNING") ? 0 : 1);
        data.add("sub_task_result_list", subs);
        JsonObject reply = new JsonObject();
        reply.addProperty("log_id", id);
        reply.add("data", data);
        return reply;
    }

    /** The picture scaled to the task's size, as a JPEG. */
    private static byte[] draw(Task task) throws IOException {
        BufferedImage image = new BufferedImage(task.width, task.height, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().drawImage(task.picture, 0, 0, task.width, task.height, null);
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpg);
        return jpg.toByteArray();
    }

    private static boolean isAccount(String key, String secret) throws IOException {
        for (JsonElement account : ContentServer.accounts()) {
            JsonObject a = account.getAsJsonObject();
            if (a.get("key").getAsString().equals(key) && a.get("secret").getAsString().equals(secret)) return true;
        }
        return false;
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error_code", code);
        reply.addProperty("error_msg", message);
        return reply;
    }
}
