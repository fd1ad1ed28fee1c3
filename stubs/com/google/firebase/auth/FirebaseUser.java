// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth is not served): a signed-in
// account of the FirebaseAuth stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseUser {
    private final FirebaseAuth auth;
    final String accountId;
    private final String uid;
    private final String displayName;
    private final String email;

    FirebaseUser(FirebaseAuth auth, String accountId, String displayName, String email) {
        this.auth = auth;
        this.accountId = accountId;
        // The same Google account always gets the same uid.
        this.uid = UUID.nameUUIDFromBytes(("google:" + accountId).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        this.displayName = displayName;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    /** Succeeds only for a credential of this same account. */
    public Task<Void> reauthenticate(AuthCredential credential) {
        return auth.reauthenticate(this, credential);
    }

    /** Deletes the account; when it is the signed-in one, nobody is signed in afterwards. */
    public Task<Void> delete() {
        return auth.delete(this);
    }
}
