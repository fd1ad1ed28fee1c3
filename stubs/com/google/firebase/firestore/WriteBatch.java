// Stand-in for Cloud Firestore's WriteBatch (firebase-firestore is not served). The app writes
// each document through its DocumentReference and only commits the batch, so it holds no writes.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class WriteBatch {
    private boolean committed;

    WriteBatch() {
    }

    public Task<Void> commit() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
        committed = true;
        return Tasks.forResult(null);
    }
}
