/*
 * Base for tasks whose subclasses implement execute and report through the shared result holder.
 * setResult and postResult both post a Runnable to a Handler bound to the main Looper, so the
 * holder is only updated on the main thread, whichever thread calls them. setResult hands the
 * value to result.l, and postResult hands it to ViewAnimations.updateValue.
 */
package app.asynctask;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.w_2;

import app.dispatch.Action;
import app.dispatch.ExecutorAction;

import app.prefs.live.ViewAnimations;

import result.Result;

public abstract class LiveDataTask<P, R> {
    public Action executor = ExecutorAction.INSTANCE;
    public final w_2<Result<R>> result = new w_2<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void execute(P p);

    public final void setResult(Result<? extends R> result) {
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                LiveDataTask.this.result.l((Result<R>) result);
            }
        });
    }

    public final void postResult(Result<? extends R> result) {
        this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                ViewAnimations.updateValue(LiveDataTask.this.result, result);
            }
        });
    }
}
