/*
 * Stand-in for the game's server (not rebuilt): an HTTP server on this machine that checks a
 * Xiaomi sign-in. POST /api/v1/tool/xiaomi with {"session":…,"uid":…} answers
 * {"errcode":200,"adult":1} when both are non-empty, else {"errcode":400}; other paths answer 404.
 */
package com.lt.gameserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class GameServer {

    /** Starts the server on this machine's loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            int status = 404;
            String answer = "not found";
            if (exchange.getRequestURI().getPath().equals("/api/v1/tool/xiaomi") && exchange.getRequestMethod().equals("POST")) {
                JSONObject request = JSONObject.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                boolean signedIn = !isEmpty(request.getString("session")) && !isEmpty(request.getString("uid"));
                status = 200;
                answer = signedIn ? "{\"errcode\":200,\"adult\":1}" : "{\"errcode\":400}";
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
