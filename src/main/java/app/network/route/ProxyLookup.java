package app.network.route;

import okhttp3.HttpUrl;
import okhttp3.internal.Util;

import java.net.Proxy;
import java.net.URI;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Picks the proxies to attempt: the explicitly given proxy if there is one, otherwise the ones
 * chosen by the address's proxy selector, falling back to a direct connection.
 */
public final class ProxyLookup extends Lambda<List<? extends Proxy>> implements Function0<List<? extends Proxy>> {

    public final RouteSelector selector;

    public final Proxy proxy;

    public final HttpUrl url;

    public ProxyLookup(RouteSelector selector, Proxy proxy, HttpUrl url) {
        super(0);
        this.selector = selector;
        this.proxy = proxy;
        this.url = url;
    }

    @Override
    public final List<Proxy> invoke() {
        Proxy explicitProxy = this.proxy;
        // An explicit proxy wins and becomes the only entry. The address's proxy selector is not
        // asked.
        if (explicitProxy != null) {
            return wi.a_2.C(explicitProxy);
        }
        URI uri = this.url.uri();
        // If the URI has no host, the selector is skipped and a direct connection is used.
        if (uri.getHost() == null) {
            return Util.immutableListOf(Proxy.NO_PROXY);
        }
        List<Proxy> select = this.selector.address.proxySelector().select(uri);
        // A null or empty answer from the selector falls back to NO_PROXY, so the result is never
        // empty.
        if (select == null || select.isEmpty()) {
            return Util.immutableListOf(Proxy.NO_PROXY);
        }
        return Util.toImmutableList(select);
    }
}
