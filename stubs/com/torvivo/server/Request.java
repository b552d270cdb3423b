// Part of the replacement server (stands in for the app's PHP and Java backends): one request,
// its query, form, multipart and JSON body read into plain parameters.
package com.torvivo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    final String path;
    /** Every parameter: query, form fields, multipart text parts and a JSON body's top-level values. */
    final Map<String, String> params = new LinkedHashMap<>();
    /** Multipart file parts by field name: the file name and the bytes. */
    final Map<String, String> fileNames = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    Request(String path, Map<String, String> params) {
        this.path = path;
        this.params.putAll(params);
    }

    static Request read(HttpExchange exchange) throws IOException {
        Request r = new Request(exchange.getRequestURI().getPath().substring(1), new HashMap<>());
        r.form(exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            r.multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.contains("json") || text.startsWith("{")) {
            JsonElement json = new JsonParser().parse(text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                    JsonElement v = e.getValue();
                    r.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
                }
            }
        } else {
            r.form(text);
        }
        return r;
    }

    private void form(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Splits a multipart body; ISO-8859-1 keeps each byte as one char, so file bytes survive. */
    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                fileNames.put(name, fileName);
                files.put(name, bytes);
            } else if (name != null) {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 4;
        return headers.substring(start, headers.indexOf('"', start));
    }

    /** The parameter, or null when absent. */
    String param(String name) {
        return params.get(name);
    }

    /** The parameter; a refusal when absent or empty. */
    String need(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new Server.Refused("缺少参数 " + name);
        }
        return value;
    }
}
