// Part of the Firebase Realtime Database stand-in (com.google.firebase.database; not served): turns
// the app's values into what the tree stores and back, through Gson. A value is stored as Gson
// writes it: an object's fields by name (null ones left out) as a node of children, Strings,
// Booleans, whole numbers as Long and other numbers as Double; a node left without children is
// nothing. Read back, Gson fills the asked-for class from it; asked for Object, it gives a Map for
// a node, and Long or Double for a number, as Firebase's getValue() does.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

final class Mapper {
    private static final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private Mapper() {
    }

    /** The stored form of an app value; null for nothing (which removes the location). */
    static Object toStored(Object value) {
        return value == null ? null : stored(gson.toJsonTree(value));
    }

    private static Object stored(JsonElement json) {
        if (json.isJsonPrimitive()) {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) return primitive.getAsBoolean();
            if (primitive.isString()) return primitive.getAsString();
            double number = primitive.getAsDouble();
            return number == Math.rint(number) ? (Object) primitive.getAsLong() : (Object) number;
        }
        Map<String, Object> children = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                Object child = stored(entry.getValue());
                if (child != null) children.put(entry.getKey(), child);
            }
        }
        return children.isEmpty() ? null : Collections.unmodifiableMap(children);
    }

    static <T> T toClass(Object stored, Class<T> type) {
        return stored == null ? null : gson.fromJson(gson.toJsonTree(stored), type);
    }
}
