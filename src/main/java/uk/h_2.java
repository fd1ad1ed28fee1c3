package uk;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.OkHttp3Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Picasso's OkHttp3Downloader under its obfuscated name: loads images through the given OkHttpClient. */
public final class h_2 implements Downloader {
    private final OkHttp3Downloader delegate;

    public h_2(OkHttpClient client) {
        this.delegate = new OkHttp3Downloader(client);
    }

    @Override
    public Response load(Request request) throws IOException {
        return delegate.load(request);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }
}
