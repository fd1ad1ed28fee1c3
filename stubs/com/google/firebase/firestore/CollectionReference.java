// Stand-in for Cloud Firestore's CollectionReference (firebase-firestore is not served): its
// documents live in FirebaseFirestore's in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    /** The documents right under this collection, in the order they were first written. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore) {
            String prefix = path + "/";
            for (Map.Entry<String, JsonObject> entry : firestore.documents.entrySet()) {
                String key = entry.getKey();
                if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0) {
                    found.add(new DocumentSnapshot(firestore, key, entry.getValue().deepCopy()));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
