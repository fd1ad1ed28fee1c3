/*
 * Holds the app environment and a lazily built cache directory. Its path is the environment's root
 * directory plus "/_ael", computed on the first read of cacheDir$delegate and reused afterwards.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import app.config2.LazyConfig;

import app.environment.AppEnvironment;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AppFileStore {
    public final AppEnvironment environment;
    public final Lazy cacheDir$delegate;

    public AppFileStore(AppEnvironment environment, LazyConfig coroutineContextProvider) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(coroutineContextProvider, "coroutineContextProvider");
        this.environment = environment;
        // kotlin.lazy defaults to synchronized mode, so concurrent first reads build the File only
        // once.
        this.cacheDir$delegate = LazyKt.lazy(new CacheDirLambda());
        new ArrayList<>();
    }

    private final class CacheDirLambda extends Lambda implements Function0 {
        public CacheDirLambda() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new File(environment.getRootDir().getAbsolutePath() + "/_ael");
        }
    }
}
