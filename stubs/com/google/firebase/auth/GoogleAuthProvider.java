// Stand-in for Firebase Authentication's GoogleAuthProvider (firebase-auth is not served): makes a
// credential from a Google ID token.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
