// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore is not served): reads and
// writes one document of FirebaseFirestore's in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            JsonObject data = firestore.documents.get(path);
            return Tasks.forResult(new DocumentSnapshot(firestore, path, data == null ? null : data.deepCopy()));
        }
    }

    /** Replaces the whole document with the fields of data (an object or a map). */
    public Task<Void> set(Object data) {
        JsonObject fields = new JsonObject();
        if (data instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                putField(fields, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            fields = firestore.gson.toJsonTree(data).getAsJsonObject();
        }
        synchronized (firestore) {
            firestore.documents.put(path, fields);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(fields);
    }

    /**
     * Changes the named fields of an existing document; a dotted name reaches into nested maps.
     * Fails with NOT_FOUND when the document does not exist.
     */
    public Task<Void> update(Map<String, Object> data) {
        Map<String[], Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            fields.put(entry.getKey().split("\\."), entry.getValue());
        }
        return updateFields(fields);
    }

    /** Changes the field at the given path of an existing document, as update(Map) does. */
    public Task<Void> update(FieldPath field, Object value) {
        return updateFields(Collections.singletonMap(field.segments, value));
    }

    private Task<Void> updateFields(Map<String[], Object> data) {
        synchronized (firestore) {
            JsonObject document = firestore.documents.get(path);
            if (document == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            for (Map.Entry<String[], Object> entry : data.entrySet()) {
                String[] segments = entry.getKey();
                JsonObject parent = document;
                for (int i = 0; i < segments.length - 1; i++) {
                    JsonElement child = parent.get(segments[i]);
                    if (child == null || !child.isJsonObject()) {
                        child = new JsonObject();
                        parent.add(segments[i], child);
                    }
                    parent = child.getAsJsonObject();
                }
                putField(parent, segments[segments.length - 1], entry.getValue());
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (firestore) {
            firestore.documents.remove(path);
        }
        return Tasks.forResult(null);
    }

    private void putField(JsonObject parent, String name, Object value) {
        if (value instanceof FieldValue) {
            FieldValue fieldValue = (FieldValue) value;
            JsonElement current = parent.get(name);
            JsonArray array = current != null && current.isJsonArray() ? current.getAsJsonArray() : new JsonArray();
            for (Object element : fieldValue.elements) {
                JsonElement json = firestore.gson.toJsonTree(element);
                if (fieldValue.union) {
                    if (!array.contains(json)) {
                        array.add(json);
                    }
                } else {
                    while (array.remove(json)) {
                        // every copy goes
                    }
                }
            }
            parent.add(name, array);
        } else {
            parent.add(name, firestore.gson.toJsonTree(value));
        }
    }
}
