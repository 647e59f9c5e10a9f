/*
 * Sends blocking JSON POSTs to the AI image service and returns each raw reply body unparsed,
 * leaving the error fields for callers to check. Each public call first calls getToken, which
 * trades the key and secret in preferences for an access token. It then appends that token to the
 * endpoint's query. All requests go through the post helper and one shared client, so the timeouts
 * are set in one place.
 */
package com.ixrotra.wallpaper20.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brarefen.common.utils.SharedPreferencesUtil;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 百度AI作画接口: creates a picture-to-picture task and queries it, with the key and secret that
 * MainActivity stored. Blocking calls, for io threads; both return the service's reply body.
 */
public class BaiDuUtil {
    private static final String HOST = "https://aip.baidubce.com";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * A connection may take up to 15 s and each read up to 30 s; past either limit the call throws
     * an IOException to the caller.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * 创建任务. Replies {"log_id":..,"data":{"task_id":..}} or {"error_code":..,"error_msg":..}.
     */
    public static String aiPhotoCs(Context context, String text, String style, int width, int height,
                                   String imageBase64, int changeDegree) throws Exception {
        JSONObject body = new JSONObject()
                .put("prompt", text)
                .put("style", style)
                .put("width", width)
                .put("height", height)
                .put("image", imageBase64)
                .put("change_degree", changeDegree);
        // getToken runs before the task request, so every creation, like every query, makes two
        // requests in a row.
        return post("/rpc/2.0/ernievilg/v1/txt2imgv2?access_token=" + getToken(context), body.toString());
    }

    /**
     * 查询任务. The reply has the shape of LevelOneInfo.
     */
    public static String aiGetPhoto(Context context, String taskId) throws Exception {
        String body = new JSONObject().put("task_id", taskId).toString();
        return post("/rpc/2.0/ernievilg/v1/getImgv2?access_token=" + getToken(context), body);
    }

    private static String getToken(Context context) throws Exception {
        String key = SharedPreferencesUtil.getString(context, "vtb_baidu_type_ai_text_to_img_key", "");
        String secret = SharedPreferencesUtil.getString(context, "vtb_baidu_type_ai_text_to_img_secret", "");
        // The token endpoint takes its parameters in the query and gets an empty body; a reply
        // that is not JSON throws JSONException here.
        JSONObject reply = new JSONObject(post("/oauth/2.0/token?grant_type=client_credentials&client_id="
                + key + "&client_secret=" + secret, ""));
        String token = reply.optString("access_token");
        // An empty access_token means the credentials were refused; the service's
        // error_description goes into the exception message so a caller can show it.
        if (TextUtils.isEmpty(token)) {
            throw new IllegalStateException("AI账号鉴权失败：" + reply.optString("error_description"));
        }
        return token;
    }

    private static String post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(HOST + path).post(RequestBody.create(JSON, json)).build();
        // try-with-resources closes the response and frees its connection; the body is read whole
        // whatever the HTTP status, so error replies reach callers as text.
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
