/*
 * Chooses the proxies to try when connecting to an Address. The constructor resolves the proxy
 * list once through ProxyLookup and resets nextProxyIndex, and callers then step through that list
 * using hasNextProxy. RouteSelection hands out a fixed list of routes in order, and
 * getHasMoreRoutes reports whether untried proxies or recorded failed routes remain.
 */
package app.network.route;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;
import okhttp3.internal.connection.RouteDatabase;

import eo.Intrinsics;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.EmptyList;

public final class RouteSelector {
    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;
    public final List<Route> failedRoutes;
    /**
     * Starts empty and is replaced in the constructor; nextProxyIndex indexes into this list, so
     * the two must be reset together.
     */
    public List<? extends Proxy> proxies;
    public int nextProxyIndex;
    public List<? extends InetSocketAddress> inetSocketAddresses;

    /**
     * A set of selected Routes.
     */
    public static final class RouteSelection {
        public int nextRouteIndex;
        public final List<Route> routes;

        public RouteSelection(List<Route> list) {
            this.routes = list;
        }

        public final boolean hasNext() {
            return this.nextRouteIndex < this.routes.size();
        }

        /**
         * Returns routes in list order and advances the cursor, throwing NoSuchElementException
         * once every route has been returned.
         */
        public final Route next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            List<Route> list = this.routes;
            int i = this.nextRouteIndex;
            this.nextRouteIndex = i + 1;
            return list.get(i);
        }
    }

    public final boolean getHasMoreRoutes() {
        // XOR with true negates isEmpty, so this is true when proxies remain or at least one
        // failed route is recorded.
        return hasNextProxy() || (failedRoutes.isEmpty() ^ true);
    }

    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        Intrinsics.h(address, "address");
        Intrinsics.h(routeDatabase, "routeDatabase");
        Intrinsics.h(call, "call");
        Intrinsics.h(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        this.proxies = EmptyList.INSTANCE;
        this.inetSocketAddresses = EmptyList.INSTANCE;
        this.failedRoutes = new ArrayList<>();
        HttpUrl url = address.url();
        Proxy proxy = address.proxy();
        // ProxyLookup reads address.proxySelector through this selector, so address must already
        // be assigned before invoke runs.
        ProxyLookup proxyLookup = new ProxyLookup(this, proxy, url);
        Intrinsics.h(url, "url");
        // If the URL has no host, or the selector returns null or an empty list, the result is a
        // list holding only Proxy.NO_PROXY.
        this.proxies = proxyLookup.invoke();
        this.nextProxyIndex = 0;
    }

    public final boolean hasNextProxy() {
        return this.nextProxyIndex < this.proxies.size();
    }
}
