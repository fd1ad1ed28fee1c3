package app.network;

import okhttp3.ResponseBody;

public abstract class RemoteFetcher {
    /**
     * Fetches url and returns its response body.
     */
    public abstract ResponseBody fetch(String url);
}
