/*
 * Resets WallpaperRepositoryDefault in order: it calls dbManager.clearAll, clears the Glide disk
 * cache, fetches fresh data through refreshDataFromNetwork2 and then passes Unit to
 * refreshFinished. The repository constructor starts this action whenever the data source
 * preference changes. invoke and create each build a new action bound to the same repository, and
 * invoke runs invokeSuspend directly with Unit.
 */
package app.wallpapers.repository;

import androidx.lifecycle.y_2;

import bg.m3_2;

import yl.p_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "telmeto.wallpapers.asset.WallpaperRepositoryDefault$clearAndRefreshAllData$1",
        f = "WallpaperRepositoryDefault.kt",
        l = {},
        m = "invokeSuspend")
public final class ClearAndRefreshAllDataAction extends tl.h_2 implements p_2 {
    public final WallpaperRepositoryDefault repository;

    public ClearAndRefreshAllDataAction(
            WallpaperRepositoryDefault wallpaperRepository, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        repository = wallpaperRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        eo.p_2.g(completion, "completion");
        // The new action, not this one, does the work, with the given completion attached.
        ClearAndRefreshAllDataAction action = new ClearAndRefreshAllDataAction(repository, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        m3_2.y(it);
        // The database and image cache are emptied before the fetch. If refreshDataFromNetwork2
        // throws, refreshFinished is never signalled, and the old data stays only in the in-memory
        // fields.
        repository.dbManager.clearAll();
        repository.glideDiskCache.clear();
        repository.refreshDataFromNetwork2();
        y_2<kotlin.Unit> refreshFinished = repository.refreshFinished;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshFinished.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        eo.p_2.g(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ClearAndRefreshAllDataAction(repository, completion);
    }
}
