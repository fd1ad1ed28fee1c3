/*
 * Holds three collaborators checked as non-null: an EventDispatcher, a LazyConfig and an xk.a_2
 * wrapper around a CurrentWallpaperRepository. It is built through the no-arg ConditionGroup
 * constructor, so its values list starts empty, it counts as trivially true, and toString uses the
 * default form. This class adds no behaviour of its own beyond storing these references.
 */
package process;

import app.config2.LazyConfig;

import ub.CurrentWallpaperRepository;

import app.events.EventDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperProcessSource extends ConditionGroup {
    public final LazyConfig coroutineContextProvider;
    public final xk.a_2<CurrentWallpaperRepository> currentWallpaperFirestoreRepository;
    public final EventDispatcher processListenerManager;

    public WallpaperProcessSource(EventDispatcher processListenerManager, LazyConfig coroutineContextProvider, xk.a_2<CurrentWallpaperRepository> currentWallpaperFirestoreRepository) {
        Intrinsics.checkNotNullParameter(processListenerManager, "processListenerManager");
        Intrinsics.checkNotNullParameter(coroutineContextProvider, "coroutineContextProvider");
        Intrinsics.checkNotNullParameter(currentWallpaperFirestoreRepository, "currentWallpaperFirestoreRepository");
        this.processListenerManager = processListenerManager;
        this.coroutineContextProvider = coroutineContextProvider;
        this.currentWallpaperFirestoreRepository = currentWallpaperFirestoreRepository;
    }
}
