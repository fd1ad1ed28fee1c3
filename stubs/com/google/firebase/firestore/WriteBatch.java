// Stand-in for Cloud Firestore's WriteBatch (firebase-firestore is not served): holds the writes
// given to it and makes them, in order, on commit().
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
    private final List<Runnable> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch() {
    }

    public WriteBatch set(DocumentReference document, Object data) {
        writes.add(() -> document.set(data));
        return this;
    }

    public WriteBatch delete(DocumentReference document) {
        writes.add(document::delete);
        return this;
    }

    public Task<Void> commit() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
        committed = true;
        for (Runnable write : writes) {
            write.run();
        }
        return Tasks.forResult(null);
    }
}
