// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served): signs in
// with a Google credential and keeps the signed-in user in memory in this process, as the auth
// server and its local cache would.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The accounts the stand-in server knows, by the Google account id of the credential. */
    private final Map<String, FirebaseUser> accounts = new HashMap<>();

    private FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in the account of the credential, making it on its first sign-in. A credential without
     * a token is refused.
     */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!(credential instanceof GoogleAuthCredential) || ((GoogleAuthCredential) credential).accountId == null) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired."));
        }
        GoogleAuthCredential google = (GoogleAuthCredential) credential;
        FirebaseUser user = accounts.get(google.accountId);
        if (user == null) {
            user = new FirebaseUser(this, google.accountId, google.displayName, google.email);
            accounts.put(google.accountId, user);
        }
        currentUser = user;
        final FirebaseUser signedIn = user;
        return Tasks.forResult(() -> signedIn);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized Task<Void> reauthenticate(FirebaseUser user, AuthCredential credential) {
        if (!(credential instanceof GoogleAuthCredential)
                || !user.accountId.equals(((GoogleAuthCredential) credential).accountId)) {
            return Tasks.forException(new FirebaseException(
                    "The supplied credentials do not correspond to the previously signed in user."));
        }
        return Tasks.forResult(null);
    }

    synchronized Task<Void> delete(FirebaseUser user) {
        accounts.remove(user.accountId);
        if (currentUser == user) {
            currentUser = null;
        }
        return Tasks.forResult(null);
    }
}
