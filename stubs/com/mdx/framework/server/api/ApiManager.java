// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// sends requests to the content server off the main thread and hands the replies back on it.
package com.mdx.framework.server.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mdx.framework.server.api.json.JsonData;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class ApiManager {

    /** Sends each request; its reply goes to the parent's public method named by the request's callback. */
    public static void Load(Context context, final Object parent, UpdateOne[] ones) {
        for (final UpdateOne one : ones) {
            send(context, one, new String[0][], son -> callBack(parent, one.getCallback(), son));
        }
    }

    private static void callBack(Object parent, String name, Son son) {
        for (Method method : parent.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 2) {
                try {
                    method.invoke(parent, son.getBuild(), son);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
                return;
            }
        }
    }

    /**
     * Posts the request's pairs and the extra pairs to the server's address plus the method name,
     * off the main thread; done gets the outcome on the main thread. The address is the app's
     * server_url string, or the server_url system property when that is set.
     */
    public static void send(Context context, UpdateOne one, String[][] extra, final Consumer<Son> done) {
        String base = System.getProperty("server_url");
        if (base == null) {
            base = context.getString(context.getResources().getIdentifier("server_url", "string",
                    context.getPackageName()));
        }
        StringBuilder body = new StringBuilder();
        for (String[][] pairs : new String[][][] {one.getPairs(), extra}) {
            for (String[] pair : pairs) {
                body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(pair[0], StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode(pair[1] == null ? "" : pair[1], StandardCharsets.UTF_8));
            }
        }
        final String url = base + one.getMethod();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Son son = request(url, body.toString());
            main.post(() -> done.accept(son));
        }).start();
    }

    private static Son request(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new Son(connection.getResponseCode(), "HTTP " + connection.getResponseCode(), null);
            }
            JSONObject reply;
            try (InputStream in = connection.getInputStream()) {
                reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            if (reply.getInt("error") != 0) {
                return new Son(reply.getInt("error"), reply.optString("message"), null);
            }
            JsonData build = Class.forName(reply.getString("model")).asSubclass(JsonData.class)
                    .getConstructor().newInstance();
            build.build(reply.getJSONObject("data"));
            return new Son(0, "", build);
        } catch (Exception e) {
            return new Son(-1, e.toString(), null);
        }
    }
}
