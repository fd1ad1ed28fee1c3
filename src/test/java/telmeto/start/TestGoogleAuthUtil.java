package telmeto.start;

import android.accounts.Account;
import android.content.Context;
import android.util.Base64;

import com.google.android.gms.auth.GoogleAuthUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;

/**
 * Test shadow for GoogleAuthUtil, standing in for Play services' token service, which the JVM lacks:
 * a token for a Google account is a JWT (not signed) naming that account (sub, email and name are its
 * address), which the Firebase stand-in reads as the signed-in user.
 */
@Implements(GoogleAuthUtil.class)
public class TestGoogleAuthUtil {

    @Implementation
    protected static String getToken(Context context, Account account, String scope) throws JSONException {
        JSONObject claims = new JSONObject().put("sub", account.name).put("email", account.name).put("name", account.name);
        return part("{\"alg\":\"none\"}") + "." + part(claims.toString()) + ".unsigned";
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
