package app.network;

import cp.i0_2;

public abstract class RemoteFetcher {
    /**
     * Fetches url and returns its response body as i0_2.
     */
    public abstract i0_2 fetch(String url);
}
