// Stand-in for Cloud Firestore's DocumentSnapshot (firebase-firestore is not served): a copy of one
// document of the in-memory store as it was read.
package com.google.firebase.firestore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    private final JsonObject data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, JsonObject data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    /** The fields, or null when the document does not exist. Whole numbers come back as Long. */
    public Map<String, Object> getData() {
        return data == null ? null : toMap(data);
    }

    /** The document as an object of the given class, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : firestore.gson.fromJson(data, valueType);
    }

    private static Map<String, Object> toMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            if (number == Math.rint(number) && Math.abs(number) < 9.007199254740992E15) {
                return primitive.getAsLong();
            }
            return number;
        }
        return primitive.getAsString();
    }
}
