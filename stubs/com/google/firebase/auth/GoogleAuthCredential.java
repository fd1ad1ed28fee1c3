// Stand-in for Firebase Authentication's GoogleAuthCredential (firebase-auth is not served). The
// account is read from the claims of the Google ID token (a JWT: sub, name, email); a token that is
// no JWT names the account by itself.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

public class GoogleAuthCredential extends AuthCredential {
    final String accountId;
    final String displayName;
    final String email;

    GoogleAuthCredential(String idToken, String accessToken) {
        String account = idToken != null && !idToken.isEmpty() ? idToken : accessToken;
        String name = null;
        String mail = null;
        String[] parts = account == null ? new String[0] : account.split("\\.");
        if (parts.length == 3) {
            try {
                String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                        StandardCharsets.UTF_8);
                JsonObject claims = JsonParser.parseString(payload).getAsJsonObject();
                account = claim(claims, "sub", account);
                name = claim(claims, "name", null);
                mail = claim(claims, "email", null);
            } catch (RuntimeException notJwt) {
                // the whole token names the account
            }
        }
        this.accountId = account;
        this.displayName = name;
        this.email = mail;
    }

    private static String claim(JsonObject claims, String name, String fallback) {
        JsonElement value = claims.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }
}
