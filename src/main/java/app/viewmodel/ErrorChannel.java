/*
 * Contract for a shared failure stream: producers report Result.Failure values and consumers
 * observe them as LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import result.Result;

public interface ErrorChannel {
    void reportError(Result.Failure error);
    LiveData<Result.Failure> observeErrors();
}
