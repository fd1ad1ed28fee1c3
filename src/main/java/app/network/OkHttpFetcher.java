package app.network;

import cp.b0_2;
import cp.d0_2;
import cp.h0_2;
import cp.i0_2;

import eo.p_2;

import app.network.route.d_2;

import java.io.IOException;

public final class OkHttpFetcher extends RemoteFetcher {
    public final b0_2 client;

    public OkHttpFetcher(b0_2 okHttpClient) {
        p_2.g(okHttpClient, "okHttpClient");
        this.client = okHttpClient;
    }

    /** Returns the body of a successful response, or null on failure. */
    @Override
    public i0_2 fetch(String url) {
        d0_2.a_2 builder = new d0_2.a_2();
        builder.h(url);
        d0_2 request = builder.a();
        i0_2 body = null;
        try {
            // This call blocks. The body is kept only when n() holds for the response. An
            // IOException is swallowed, so network errors reach callers only as null.
            h0_2 response = ((d_2) this.client.a(request)).e();
            if (response.n()) {
                body = response.w;
            }
        } catch (IOException unused) {
        }
        return body;
    }
}
