// Stand-in for Firebase Authentication's AuthCredential (firebase-auth is not served).
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }
}
