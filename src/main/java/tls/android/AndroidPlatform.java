package tls.android;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import adapters.Android29SocketAdapter;
import adapters.AndroidCertificateChainCleaner;
import adapters.BouncyCastleSocketAdapters;
import adapters.Jdk8SocketAdapters;
import adapters.SocketAdapter;
import adapters.SocketAdapters;
import adapters.StandardSocketAdapter;

import kotlin.collections.CollectionsKt;

import http.Protocol;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import trust.CertificateChainChecker;

/**
 * Platform support for Android that picks one TLS socket adapter per socket from the adapters
 * usable on this device.
 */
public final class AndroidPlatform extends Platform {
    public static final AndroidPlatform INSTANCE = null;
    public static final boolean supportsAlpn;
    public final List<SocketAdapter> providers;

    static {
        // True only when running on Android at API level 29 or higher.
        supportsAlpn = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidPlatform() {
        SocketAdapter android29SocketAdapter;
        // Order matters: the first adapter that matches a socket handles it, so the API 29 adapter
        // is tried before the other three.
        SocketAdapter[] socketAdapterArr = new SocketAdapter[4];
        // Slot 0 is filled only on a Dalvik VM at API 29 or above.
        if (Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29) {
            android29SocketAdapter = new Android29SocketAdapter();
        } else {
            android29SocketAdapter = null;
        }
        socketAdapterArr[0] = android29SocketAdapter;
        SocketAdapters.Companion socketAdapters = SocketAdapters.Companion;
        StandardSocketAdapter.Factory factory = SocketAdapters.factory;
        socketAdapterArr[1] = new StandardSocketAdapter(factory);
        socketAdapterArr[2] = new StandardSocketAdapter(BouncyCastleSocketAdapters.factory);
        socketAdapterArr[3] = new StandardSocketAdapter(Jdk8SocketAdapters.factory);
        ArrayList arrayList = (ArrayList)CollectionsKt.listOf(socketAdapterArr);
        Iterable iterable = arrayList;
        Collection destination = (Collection)new ArrayList();
        // Keeps only adapters that report support; the provider list is fixed once built.
        for (Object element : iterable) {
            SocketAdapter it = (SocketAdapter)element;
            if (it.isSupported()) {
                destination.add(element);
            }
        }
        this.providers = (List)((ArrayList)destination);
    }

    @Override
    public CertificateChainChecker buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // The constructor throws IllegalArgumentException for trust manager types it cannot
            // wrap; that case falls back to the superclass cleaner.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
            x509TrustManagerExtensions = (X509TrustManagerExtensions)null;
        }
        CertificateChainChecker certificateChainChecker = x509TrustManagerExtensions != null ? (CertificateChainChecker)new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions) : null;
        return certificateChainChecker != null ? certificateChainChecker : super.buildCertificateChainCleaner(trustManager);
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException {
        Object candidate;
        Intrinsics.checkParameterIsNotNull(protocols, "protocols");
        // Uses the first provider, in list order, that matches the socket; when none match, no
        // extensions are configured and no error is raised.
        Iterator<SocketAdapter> iterator = this.providers.iterator();
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((SocketAdapter)candidate).matchesSocket(socket));
        SocketAdapter adapter = (SocketAdapter)candidate;
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        Object candidate;
        // Same first-match lookup as configureTlsExtensions; returns null when no provider matches
        // the socket.
        Iterator<SocketAdapter> iterator = this.providers.iterator();
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((SocketAdapter)candidate).matchesSocket(socket));
        SocketAdapter adapter = (SocketAdapter)candidate;
        return adapter != null ? adapter.getSelectedProtocol(socket) : null;
    }

    @Override
    public boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkParameterIsNotNull(hostname, "hostname");
        // The answer comes entirely from the platform network security policy for this hostname.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
