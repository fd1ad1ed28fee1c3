/*
 * Supplies one of two app-wide objects from four injected providers, chosen by variant. Variant 0
 * picks a license SettingsStore: a new DefaultSettingsStore when the install prompter reports
 * availability, otherwise the main-process or alternate cache depending on the current process.
 * Any other variant reuses the same four provider fields for different types and builds a Picasso
 * instance with an OkHttp downloader and two custom request handlers, then registers it as
 * Picasso's global singleton.
 */
package app.di;

import android.content.Context;
import appmodule.AppModule;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import images.FullScreenImageRequestHandler;
import images.PreviewImageRequestHandler;
import app.install.InstallPrompter;
import app.licensecheck.DefaultSettingsStore;
import app.process.ProcessInfo;
import app.licensecheck.SettingsStore;

import java.util.Objects;

public final class PicassoProvider implements ml.a_2 {
    // 0 provides the license cache, any other value the Picasso singleton.
    public final int variant;
    public final AppModule module;
    /**
     * In the Picasso variant this field supplies the Context, and the three fields below supply
     * the OkHttpClient, the full-screen handler and the preview handler, in that order; get()
     * casts each accordingly.
     */
    public final ml.a_2<ProcessInfo> processProvider;
    public final ml.a_2<SettingsStore> licenseCacheMainProvider;
    public final ml.a_2<SettingsStore> licenseCacheAltProvider;
    public final ml.a_2<InstallPrompter> instantAppManagerProvider;

    public PicassoProvider(AppModule module, ml.a_2 processProvider, ml.a_2 licenseCacheMainProvider,
            ml.a_2 licenseCacheAltProvider, ml.a_2 instantAppManagerProvider, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.module = module;
            this.processProvider = processProvider;
            this.licenseCacheMainProvider = licenseCacheMainProvider;
            this.licenseCacheAltProvider = licenseCacheAltProvider;
            this.instantAppManagerProvider = instantAppManagerProvider;
            return;
        }
        this.module = module;
        this.processProvider = processProvider;
        this.licenseCacheMainProvider = licenseCacheMainProvider;
        this.licenseCacheAltProvider = licenseCacheAltProvider;
        this.instantAppManagerProvider = instantAppManagerProvider;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 0:
                {
                    AppModule module = this.module;
                    // Process info and the install prompter are fetched on every call, while the
                    // two cache providers are not called directly here; below, get() runs only on
                    // the wrapper for the branch taken.
                    ProcessInfo process = processProvider.get();
                    xk.a_2 licenseCacheMainProcess = al.b_2.a(licenseCacheMainProvider);
                    xk.a_2 licenseCacheAltProcess = al.b_2.a(licenseCacheAltProvider);
                    InstallPrompter instantAppManager = instantAppManagerProvider.get();
                    Objects.requireNonNull(module);
                    eo.p_2.g(process, "process");
                    eo.p_2.g(licenseCacheMainProcess, "licenseCacheMainProcess");
                    eo.p_2.g(licenseCacheAltProcess, "licenseCacheAltProcess");
                    eo.p_2.g(instantAppManager, "instantAppManager");
                    SettingsStore licenseCache;
                    // Availability takes precedence: when true, neither cache is read and a new
                    // DefaultSettingsStore is returned on each call, whatever the process.
                    if (instantAppManager.isAvailable()) {
                        licenseCache = new DefaultSettingsStore(null, null, null, 7);
                    } else {
                        Object cache;
                        String expression;
                        if (process.isDefaultProcess()) {
                            cache = licenseCacheMainProcess.get();
                            expression = "licenseCacheMainProcess.get()";
                        } else {
                            cache = licenseCacheAltProcess.get();
                            expression = "licenseCacheAltProcess.get()";
                        }
                        eo.p_2.f(cache, expression);
                        // The cache stays typed as Object until here; a value that is not a
                        // SettingsStore fails with ClassCastException.
                        licenseCache = (SettingsStore) cache;
                    }
                    return licenseCache;
                }
            default:
                {
                    AppModule module = this.module;
                    // Casting through Object is what lets a value from a provider typed for
                    // ProcessInfo be treated as a Context; a mismatched binding throws
                    // ClassCastException here.
                    Context context = (Context) (Object) processProvider.get();
                    okhttp3.OkHttpClient okHttpClient = (okhttp3.OkHttpClient) (Object) licenseCacheMainProvider.get();
                    FullScreenImageRequestHandler fullScreenImageRequestHandler = (FullScreenImageRequestHandler) (Object) licenseCacheAltProvider.get();
                    PreviewImageRequestHandler previewImageRequestHandler = (PreviewImageRequestHandler) (Object) instantAppManagerProvider.get();
                    Objects.requireNonNull(module);
                    eo.p_2.g(context, "context");
                    eo.p_2.g(okHttpClient, "okHttpClient");
                    eo.p_2.g(fullScreenImageRequestHandler, "fullScreenImageRequestHandler");
                    eo.p_2.g(previewImageRequestHandler, "previewImageRequestHandler");
                    Picasso.Builder builder = new Picasso.Builder(context);
                    // Throws "Downloader already set." if one was set before.
                    builder.downloader(new OkHttp3Downloader(okHttpClient));
                    // Picasso consults request handlers in the order added, so the preview handler
                    // gets first claim on a request both could serve.
                    builder.addRequestHandler(previewImageRequestHandler);
                    builder.addRequestHandler(fullScreenImageRequestHandler);
                    Picasso picasso = builder.build();
                    // Throws "Singleton instance already exists." if one was set before.
                    Picasso.setSingletonInstance(picasso);
                    return picasso;
                }
        }
    }
}
