package app.wallpapers.repository;

import bg.m3_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import yl.p_2;

/**
 * Body run in a non-main process when the main process signals a network refresh: reload every
 * list from the database on the repository's own dispatcher (RepositoryFetchCoroutine).
 */
public final class DataRefreshEventAction extends tl.h_2 implements p_2 {
    public final WallpaperRepositoryDefault repository;
    public int label;

    public DataRefreshEventAction(
            WallpaperRepositoryDefault wallpaperRepository, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        repository = wallpaperRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DataRefreshEventAction) (Object) create(scope, (kotlin.coroutines.Continuation<?>) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        m3_2.y(it);
        // Label 1 is the resumption after the reload suspended.
        if (label == 0) {
            label = 1;
            Object result = RepositoryFetchCoroutineKt.RepositoryFetchCoroutine(repository, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        eo.p_2.g(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DataRefreshEventAction(repository, completion);
    }
}
