// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): the calls the
// app makes, on documents kept in memory in this process, so what one call writes the next reads.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Every document, by its path ("users/uid", "users/uid/credits_transactions/id" ...). */
    final Map<String, JsonObject> documents = new LinkedHashMap<>();

    final Gson gson = new Gson();

    FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }
}
