// JSON helpers of the backend stand-in (BackendStub): reading the data file's objects, building
// answers, and fitting an answer to the model class the app's service declares.
package com.daldevex.shopchainkiosk.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

final class StubJson {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private StubJson() {
    }

    /** A member as text, "" when absent or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A member as a number, 0 when absent, null or not a number. */
    static int i(JsonObject o, String key) {
        try {
            return Integer.parseInt(s(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject find(JsonArray array, String key, String value) {
        if (array == null) return null;
        for (JsonElement e : array) {
            if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** An object from key/value pairs; values are text, numbers, booleans, JSON or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < pairs.length; k += 2) {
            o.add((String) pairs[k], GSON.toJsonTree(pairs[k + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** {"list": [...]}, the shape of the app's List*Entity classes. */
    static JsonObject list(Collection<? extends JsonElement> items) {
        JsonObject o = new JsonObject();
        o.add("list", arr(items));
        return o;
    }

    /** The members of src that are fields of model (data file objects carry extra keys such as "lang"). */
    static JsonObject pick(Class<?> model, JsonObject src) {
        JsonObject o = new JsonObject();
        for (String key : src.keySet()) {
            if (field(model, key) != null) o.add(key, src.get(key).deepCopy());
        }
        return o;
    }

    /**
     * Fits an answer to its model class: every key must be a field of the model (a key that is not
     * is reported on stderr), and the value goes through the model class, so its types are the
     * ones the app's Gson converter reads.
     */
    static JsonElement reply(Class<?> model, JsonElement answer, String call) {
        checkKeys(model, answer, call + ":" + model.getSimpleName());
        return GSON.toJsonTree(GSON.fromJson(answer, model));
    }

    private static void checkKeys(Type type, JsonElement e, String where) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive()) return;
        if (e.isJsonArray()) {
            Type item = type instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : Object.class;
            for (JsonElement x : e.getAsJsonArray()) checkKeys(item, x, where + "[]");
            return;
        }
        if (!(type instanceof Class<?> c) || c == Object.class || c.getName().startsWith("java.")) return;
        for (String key : e.getAsJsonObject().keySet()) {
            Field f = field(c, key);
            if (f == null) {
                System.err.println("[BackendStub] answer key '" + key + "' is no field of " + where);
            } else {
                checkKeys(f.getGenericType(), e.getAsJsonObject().get(key), where + "." + key);
            }
        }
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) return f;
            }
        }
        return null;
    }

    static List<JsonObject> objects(JsonArray array) {
        return array == null ? List.of() : array.asList().stream().map(JsonElement::getAsJsonObject).toList();
    }
}
