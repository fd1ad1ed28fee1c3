/*
 * Logs each reported failure's message at warn level and hands the failure to observers through an
 * EventLiveData.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.livedata.EventLiveData;

import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import result.Result;

public final class ErrorChannelImpl implements ErrorChannel {
    public final EventLiveData<Result.Failure> errors = new EventLiveData<>();

    @Override
    public void reportError(Result.Failure error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger2.warn("reporting error = %s", error.exception.getLocalizedMessage());
        // postValue may be called from any thread and delivers later on the main thread; if
        // several posts arrive before delivery, only the last is kept.
        errors.postValue(error);
    }

    @Override
    public LiveData<Result.Failure> observeErrors() {
        return errors;
    }
}
