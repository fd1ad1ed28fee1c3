/*
 * Android TLS platform for OkHttp. The constructor builds an ordered list of socket adapters and
 * keeps only those whose isSupported returns true. configureTlsExtensions and getSelectedProtocol
 * each delegate to the first kept adapter whose matchesSocket accepts the socket; when none
 * matches they do nothing or return null. Certificate chain cleaning uses
 * AndroidCertificateChainCleaner when X509TrustManagerExtensions can wrap the trust manager, else
 * the base Platform's cleaner. The cleartext decision comes from the system NetworkSecurityPolicy.
 */
package tls.android;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

import kotlin.collections.CollectionsKt;

import okhttp3.Protocol;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidPlatform extends Platform {
    public static final AndroidPlatform INSTANCE = null;
    /**
     * True only on Android at SDK level 29 or higher.
     */
    public static final boolean supportsAlpn;
    public final List<SocketAdapter> providers;

    static {
        supportsAlpn = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidPlatform() {
        SocketAdapter android29SocketAdapter;
        // Array order sets lookup priority: the first supported adapter that matches a socket
        // wins.
        SocketAdapter[] socketAdapterArr = new SocketAdapter[4];
        // The Android 10 adapter is created only on the Dalvik VM at SDK 29+. Elsewhere the slot
        // is null and listOfNotNull drops it, so on SDK 28 the list starts with the Play provider
        // adapter.
        if (Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29) {
            android29SocketAdapter = new Android10SocketAdapter();
        } else {
            android29SocketAdapter = null;
        }
        socketAdapterArr[0] = android29SocketAdapter;
        AndroidSocketAdapter.Companion socketAdapters = AndroidSocketAdapter.Companion;
        DeferredSocketAdapter.Factory factory = socketAdapters.getPlayProviderFactory();
        // Each DeferredSocketAdapter is built from a factory rather than a concrete adapter
        // instance.
        socketAdapterArr[1] = new DeferredSocketAdapter(factory);
        socketAdapterArr[2] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory());
        socketAdapterArr[3] = new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory());
        ArrayList arrayList = (ArrayList)CollectionsKt.listOfNotNull(socketAdapterArr);
        Iterable iterable = arrayList;
        Collection destination = (Collection)new ArrayList();
        // Adapters whose isSupported returns false are dropped once here and never consulted
        // later.
        for (Object element : iterable) {
            SocketAdapter it = (SocketAdapter)element;
            if (it.isSupported()) {
                destination.add(element);
            }
        }
        this.providers = (List)((ArrayList)destination);
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        // If constructing X509TrustManagerExtensions throws IllegalArgumentException, the
        // extensions stay null and the base Platform cleaner is used instead.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
            x509TrustManagerExtensions = (X509TrustManagerExtensions)null;
        }
        CertificateChainCleaner certificateChainChecker = x509TrustManagerExtensions != null ? (CertificateChainCleaner)new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions) : null;
        return certificateChainChecker != null ? certificateChainChecker : super.buildCertificateChainCleaner(trustManager);
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List<Protocol> protocols) {
        Object candidate;
        // Throws if protocols is null, before any adapter is consulted.
        Intrinsics.checkParameterIsNotNull(protocols, "protocols");
        Iterator<SocketAdapter> iterator = this.providers.iterator();
        // Linear search that stops at the first adapter whose matchesSocket accepts this socket;
        // running past the end leaves candidate null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((SocketAdapter)candidate).matchesSocket(socket));
        SocketAdapter adapter = (SocketAdapter)candidate;
        // With no matching adapter the socket is left without TLS extensions configured here.
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        Object candidate;
        Iterator<SocketAdapter> iterator = this.providers.iterator();
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((SocketAdapter)candidate).matchesSocket(socket));
        SocketAdapter adapter = (SocketAdapter)candidate;
        // Null means no adapter claimed the socket, so no protocol is reported.
        return adapter != null ? adapter.getSelectedProtocol(socket) : null;
    }

    @Override
    public boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkParameterIsNotNull(hostname, "hostname");
        // Delegates the per-host cleartext decision to the system network security policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
