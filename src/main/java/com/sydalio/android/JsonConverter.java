/*
 * Converts plain Java values into org.json values, recursively. toJsonValue dispatches on type:
 * nulls and existing JSON values pass through, collections and arrays become JSONArray, and maps
 * become JSONObject. Boxed primitives and strings stay as they are, other java.* objects become
 * their toString text, and anything else or any failure yields null. toJsonArray and toJsonObject
 * call back into toJsonValue for each element, so nesting of any depth is converted.
 */
package com.sydalio.android;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverter {

    /**
     * Accepts any array, including primitive ones read through reflection, and throws
     * JSONException for anything else; for example an int[] {1, 2} gives [1,2], with each element
     * boxed by Array.get.
     */
    public static JSONArray toJsonArray(Object primitiveData) throws JSONException {
        if (!primitiveData.getClass().isArray()) {
            throw new JSONException("Not a primitive data: " + primitiveData.getClass());
        }
        int length = Array.getLength(primitiveData);
        JSONArray result = new JSONArray();
        for (int i = 0; i < length; i++) {
            result.put(toJsonValue(Array.get(primitiveData, i)));
        }
        return result;
    }

    /**
     * Keys must be strings. A null key throws NullPointerException and a non-string key fails the
     * cast. A JSONException from put, such as for a NaN double, is printed and only that entry is
     * skipped.
     */
    public static JSONObject toJsonObject(Map data) {
        JSONObject result = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            String origKey = (String) entry.getKey();
            if (origKey == null) {
                throw new NullPointerException("key == null");
            }
            try {
                result.put(origKey, toJsonValue(entry.getValue()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Object toJsonValue(Object data) {
        if (data == null || (data instanceof JSONArray) || (data instanceof JSONObject)) {
            return data;
        }
        try {
            if (data instanceof Collection) {
                Collection collection = (Collection) data;
                JSONArray result = new JSONArray();
                for (Object o : collection) {
                    result.put(toJsonValue(o));
                }
                return result;
            }
            if (data.getClass().isArray()) {
                return toJsonArray(data);
            }
            if (data instanceof Map) {
                return toJsonObject((Map) data);
            }
            if ((data instanceof Boolean) || (data instanceof Byte) || (data instanceof Character) || (data instanceof Double) || (data instanceof Float) || (data instanceof Integer) || (data instanceof Long) || (data instanceof Short) || (data instanceof String)) {
                return data;
            }
            // For example a BigDecimal becomes its text; objects of classes outside java.* fall
            // through to null.
            if (data.getClass().getPackage().getName().startsWith("java.")) {
                return data.toString();
            }
        } catch (Exception e) {
            // values that cannot be converted become null
        }
        return null;
    }
}
