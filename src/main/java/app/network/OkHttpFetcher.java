package app.network;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import eo.p_2;

import java.io.IOException;

public final class OkHttpFetcher extends RemoteFetcher {
    public final OkHttpClient client;

    public OkHttpFetcher(OkHttpClient okHttpClient) {
        p_2.g(okHttpClient, "okHttpClient");
        this.client = okHttpClient;
    }

    /** Returns the body of a successful response, or null on failure. */
    @Override
    public ResponseBody fetch(String url) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        ResponseBody body = null;
        try {
            // This call blocks. The body is kept only when isSuccessful() holds for the response. An
            // IOException is swallowed, so network errors reach callers only as null.
            Response response = this.client.newCall(request).execute();
            if (response.isSuccessful()) {
                body = response.body();
            } else {
                response.close();
            }
        } catch (IOException unused) {
        }
        return body;
    }
}
