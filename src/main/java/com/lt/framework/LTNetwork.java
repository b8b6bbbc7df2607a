/*
 * HTTP calls to the game server, made off the calling thread.
 */
package com.lt.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class LTNetwork {

    /**
     * Receives the one Response of a call on the worker thread, not the caller's, so code inside
     * it runs off the calling thread.
     */
    public interface Callback {
        void onResponse(Response response);
    }

    /**
     * Filled in on the worker: result holds the body of a normal answer, the error stream's text
     * for status 400 and up, or the exception's text when code is -1.
     */
    public static class Response {
        /** The HTTP status, or -1 when no answer came. */
        public int code;
        public String result;

        @Override
        public String toString() {
            return "code=" + code + " result=" + result;
        }
    }

    /** POSTs json (UTF-8) to url on a background thread; callback always runs there. */
    public static void postJsonAsync(String url, String json, Callback callback) {
        new Thread(() -> {
            Response response = new Response();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // A timeout throws an IOException, so a dead server ends with code -1 instead of
                // holding the thread forever.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // getOutputStream refuses to give a stream unless output is enabled first.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                response.code = connection.getResponseCode();
                // getInputStream throws for 400 and above, so the body comes from the error
                // stream; a 500 with body busy gives code=500 result=busy, and a missing error
                // stream gives an empty result.
                InputStream in = response.code < 400 ? connection.getInputStream() : connection.getErrorStream();
                response.result = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                response.code = -1;
                response.result = e.toString();
            }
            // Reached after both the answer and the IOException paths, so either way the callback
            // gets one Response.
            callback.onResponse(response);
        }).start();
    }
}
