// Part of the bundled pickup SDK's core (com.ralrelix), which the tree lacks: the SDK's JSON mapper, over Gson (fields
// by name, enums by name). b.readValue(type, text) reads a value; toString(value, indent) writes one (indent 0:
// compact, more: pretty-printed).
package com.ralrelix.internal.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public final class JsonMapper {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson PRETTY = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();

    public final Reader b = new Reader();

    public static final class Reader {
        /** A null, blank or malformed text, or one that is not an object of the type, throws JsonReadException. */
        public <T> T readValue(Class<T> type, String json) throws JsonReadException {
            if (json == null || json.trim().isEmpty()) {
                throw new JsonReadException("No JSON to read as " + type.getSimpleName(), null);
            }
            try {
                T value = GSON.fromJson(json, type);
                if (value == null) {
                    throw new JsonReadException("JSON null read as " + type.getSimpleName(), null);
                }
                return value;
            } catch (JsonParseException | IllegalStateException | ClassCastException e) {
                throw new JsonReadException("Unreadable " + type.getSimpleName() + " JSON", e);
            }
        }
    }

    public static String toString(Object value, int indent) {
        return (indent > 0 ? PRETTY : GSON).toJson(value);
    }
}
