package com.ixrotra.wallpaper20.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the content server (resource.example, resource.appvendor.example), answering from
 * its data folder (see dataDir): apps.json holds the service accounts, www/ the served files.
 * <ul>
 * <li>GET /app/list?types=T1,T2: {"code":10000,"data":[the accounts of those types]}</li>
 * <li>GET /data/getOssUrlByDataId?dataId=D: {"code":10000,"data":"url of www/oss/D.json"}, or
 * code 40004 with a msg for an id it does not hold</li>
 * <li>GET /img/RRGGBB.png: a solid placeholder of that colour</li>
 * <li>any other GET: the file under www/ (the lists, agreement.html, privacy.html)</li>
 * </ul>
 */
public class ContentServer implements HttpHandler {
    /** The data folder: the system property stubs.data, else stubs/server/data under the project. */
    static Path dataDir() {
        return Paths.get(System.getProperty("stubs.data", "stubs/server/data"));
    }

    /** The accounts of apps.json; the AI image service accepts only these. */
    static JsonArray accounts() throws IOException {
        return JsonParser.parseString(Files.readString(dataDir().resolve("apps.json"))).getAsJsonArray();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = StubServers.query(ex);
        Path www = dataDir().resolve("www").toAbsolutePath().normalize();
        if (path.equals("/app/list")) {
            List<String> types = Arrays.asList(query.getOrDefault("types", "").split(","));
            JsonArray data = new JsonArray();
            for (JsonElement account : accounts()) {
                if (types.contains(account.getAsJsonObject().get("type").getAsString())) data.add(account);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 10000);
            reply.add("data", data);
            StubServers.json(ex, 200, reply);
        } else if (path.equals("/data/getOssUrlByDataId")) {
            String id = query.getOrDefault("dataId", "");
            JsonObject reply = new JsonObject();
            if (id.matches("\\w+") && Files.isRegularFile(www.resolve("oss/" + id + ".json"))) {
                reply.addProperty("code", 10000);
                reply.addProperty("data", "http://" + ex.getRequestHeaders().getFirst("Host") + "/oss/" + id + ".json");
            } else {
                reply.addProperty("code", 40004);
                reply.addProperty("msg", "数据不存在：" + id);
            }
            StubServers.json(ex, 200, reply);
        } else if (path.matches("/img/[0-9a-fA-F]{6}\\.png")) {
            BufferedImage image = new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new Color(Integer.parseInt(path.substring(5, 11), 16)));
            g.fillRect(0, 0, 48, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            StubServers.reply(ex, 200, "image/png", png.toByteArray());
        } else {
            Path file = www.resolve(path.substring(1)).normalize();
            if (file.startsWith(www) && Files.isRegularFile(file)) {
                String type = file.toString().endsWith(".html") ? "text/html;charset=utf-8" : "application/json;charset=utf-8";
                StubServers.reply(ex, 200, type, Files.readAllBytes(file));
            } else {
                StubServers.reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
