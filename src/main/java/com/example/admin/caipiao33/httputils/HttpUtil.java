/*
 * Every request is sent as an asynchronous form POST to mNewUrl + "api/" + route on one shared
 * OkHttpClient, with the caller's fields plus the stored login token. The reply body is read as a
 * JSON envelope. Code 0 passes data, converted to the requested Type, to onSuccess. Any other code
 * passes that code and msg to onFailed, and transport errors or unreadable bodies give -1 with
 * NET_ERROR. getRequestSecondUrl builds the same route and fields as a query URL and sends
 * nothing.
 */
package com.example.admin.caipiao33.httputils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.admin.caipiao33.application.MyApplication;
import com.example.admin.caipiao33.bean.TokenBean;
import com.example.admin.caipiao33.utils.UserConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts form requests to the server's api/ routes and hands the envelope's data to a listener on
 * the main thread. Every request carries the login token as the param "token".
 */
public class HttpUtil {

    /** Base URL ending with "/": the system property caipiao.server.url, else the local server. */
    public static String mNewUrl = System.getProperty("caipiao.server.url", "http://127.0.0.1:8033/");

    /**
     * Message delivered with code -1, both for transport failures and for bodies that cannot be
     * read as the expected envelope.
     */
    private static final String NET_ERROR = "网络异常，请稍后重试";
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    /**
     * OkHttp runs its callbacks on its own worker threads; posting through this main-looper
     * handler is what lets listeners touch views.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static <T> void requestFirst(String action, Type type, Context context, MyResponseListener<T> listener, Object tag) {
        requestFirst(action, null, type, context, listener, tag);
    }

    public static <T> void requestFirst(String action, Map<String, String> map, Type type, Context context, MyResponseListener<T> listener, Object tag) {
        post(mNewUrl + "api/" + action, map, type, listener, tag);
    }

    public static <T> void requestSecond(String module, String action, Map<String, String> map, Type type, Context context, MyResponseListener<T> listener, Object tag) {
        post(mNewUrl + "api/" + module + "/" + action, map, type, listener, tag);
    }

    public static String getRequestSecondUrl(String module, String action, Map<String, String> map) {
        // HttpUrl.parse returns null for a string that is not an http or https URL, so mNewUrl
        // must be one. Fields and token become percent-encoded query parameters: map {id=5} with
        // token abc gives .../api/user/x?id=5&token=abc.
        HttpUrl.Builder builder = HttpUrl.parse(mNewUrl + "api/" + module + "/" + action).newBuilder();
        for (Map.Entry<String, String> e : withToken(map).entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build().toString();
    }

    private static Map<String, String> withToken(Map<String, String> map) {
        // Copying into a LinkedHashMap leaves the caller's map untouched, keeps its order and puts
        // the token last; a caller key named token is overwritten.
        Map<String, String> params = new LinkedHashMap<>();
        if (map != null) params.putAll(map);
        TokenBean token = UserConfig.getInstance().getToken(MyApplication.getInstance());
        params.put("token", token == null || token.getToken() == null ? "" : token.getToken());
        return params;
    }

    private static <T> void post(String url, Map<String, String> map, final Type type, final MyResponseListener<T> listener, Object tag) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : withToken(map).entrySet()) {
            // Null values are sent as empty fields rather than passed to the form builder.
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        Request request = new Request.Builder().url(url).post(body.build()).tag(tag).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, -1, NET_ERROR, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // A missing code, a non-object body or an HTML error page throws and lands in
                    // the catch below; the HTTP status itself is not consulted.
                    int code = envelope.get("code").getAsInt();
                    if (code != 0) {
                        JsonElement msg = envelope.get("msg");
                        deliver(listener, code, msg == null || msg.isJsonNull() ? "" : msg.getAsString(), null);
                        return;
                    }
                    JsonElement data = envelope.get("data");
                    // For String the data is returned raw: a primitive as its text, an object or
                    // array as JSON text such as {"a":1}, and absent or JSON null as null. Other
                    // types go through Gson, which also yields null for absent data.
                    Object result = type == String.class
                            ? (data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString())
                            : gson.fromJson(data, type);
                    deliver(listener, 0, null, result);
                } catch (Exception e) {
                    deliver(listener, -1, NET_ERROR, null);
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early return for a non-zero code.
                    response.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(final MyResponseListener<T> listener, final int code, final String msg, final Object result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    // Unchecked cast: the Type given to the request must match the listener's T,
                    // or a ClassCastException is thrown here on the main thread, outside the catch
                    // in onResponse.
                    listener.onSuccess((T) result);
                } else {
                    listener.onFailed(code, msg);
                }
                listener.onFinish();
            }
        });
    }
}
