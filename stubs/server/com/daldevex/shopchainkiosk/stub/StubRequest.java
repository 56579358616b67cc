// One request the backend stand-in (BackendStub) received: path, form fields and query parameters,
// and the JSON body, for the routes to read and for tests to check what the app sent.
package com.daldevex.shopchainkiosk.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A received request. params holds the query parameters and, for a form body, its fields (first
 * value of each name); body holds the raw body text, json its parse when it is JSON.
 */
public final class StubRequest {
    public final String method;
    public final String path;
    /** The last path segment: the service method's name, which selects the route. */
    public final String name;
    public final Map<String, String> params;
    public final String body;
    public final JsonElement json;

    private StubRequest(String method, String path, Map<String, String> params, String body, JsonElement json) {
        this.method = method;
        this.path = path;
        this.name = path.substring(path.lastIndexOf('/') + 1);
        this.params = Collections.unmodifiableMap(params);
        this.body = body;
        this.json = json;
    }

    static StubRequest read(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        JsonElement json = null;
        if (type.contains("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        } else if (type.contains("json") && !body.isBlank()) {
            json = JsonParser.parseString(body);
        }
        return new StubRequest(ex.getRequestMethod(), ex.getRequestURI().getPath(), params, body, json);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(key, value);
        }
    }

    /** A parameter, "" when absent. */
    public String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    /** A numeric parameter, 0 when absent or not a number. */
    public int integer(String key) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The JSON body read as a model class. */
    public <T> T body(Class<T> type) {
        return json == null ? null : StubJson.GSON.fromJson(json, type);
    }

    @Override
    public String toString() {
        return method + " " + path + (params.isEmpty() ? "" : " " + params) + (json == null ? "" : " " + json);
    }
}
