/*
 * Reloads the in-memory state of WallpaperRepositoryDefault from the database and settings, then
 * passes Unit to refreshResult, which getState exposes. Categories, designs, obnovel and buckets
 * are replaced with what dbManager returns, and contentTierStats is reread from appState. invoke
 * and create each construct a new action bound to the same repository, and invoke runs
 * invokeSuspend at once with Unit.
 */
package app.wallpapers.repository;

import androidx.lifecycle.y_2;

import app.logging.Logger2;
import app.settings.schedule.SettingsUtils;

import bg.m3_2;

import yl.p_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "telmeto.wallpapers.asset.WallpaperRepositoryDefault$refreshDataFromDatabase$2",
        f = "WallpaperRepositoryDefault.kt",
        l = {},
        m = "invokeSuspend")
public final class RefreshDataFromDatabaseAction extends tl.h_2 implements p_2 {
    public final WallpaperRepositoryDefault repository;

    public RefreshDataFromDatabaseAction(
            WallpaperRepositoryDefault wallpaperRepository, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        repository = wallpaperRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        eo.p_2.g(completion, "completion");
        RefreshDataFromDatabaseAction action = new RefreshDataFromDatabaseAction(repository, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        m3_2.y(it);
        Logger2.verbose(
                "[datarefresh] refreshDataFromDatabase(), process=%s",
                repository.process.getProcessNameSuffix()
        );

        // Each field is replaced even if the database returns an empty list, in which case the
        // repository getters fall back to the bundled asset for categories, designs and obnovel. A
        // null from the database makes those getters query it again on their next access.
        repository.categories = repository.dbManager.getLayers();
        repository.designs = repository.dbManager.getWallpapers();
        repository.obnovel = repository.dbManager.getObnovel();
        repository.buckets = repository.dbManager.getBuckets();
        // The stats come from the settings that refreshDataFromNetwork2 and
        // BundledWallpaperRepository write, not from the database.
        repository.contentTierStats = SettingsUtils.getContentTierStats(repository.appState);

        // This is signalled only after every field is set, so observers of getState see the
        // finished reload.
        y_2 refreshResult = repository.refreshResult;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshResult.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        eo.p_2.g(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RefreshDataFromDatabaseAction(repository, completion);
    }
}
