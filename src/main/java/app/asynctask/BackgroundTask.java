/*
 * Runs compute on the executor and reports the outcome to the given holder as Result.Success or
 * Result.Failure. runAsync wraps the call in a ComputeJob and passes it to executor.execute. If
 * compute throws inside the job, or execute throws while scheduling it, the exception goes to
 * aq.a_2.c and is wrapped in Result.Failure. compute's declared FileNotFoundException takes the
 * same path, because both catch blocks take any Exception.
 */
package app.asynctask;

import androidx.lifecycle.y_2;

import app.dispatch.Action;
import app.dispatch.ExecutorAction;

import eo.p_2;

import java.io.FileNotFoundException;

import kotlin.Unit;

import result.Result;

import app.prefs.base.j_2;

public abstract class BackgroundTask<P, R> {
    public Action executor = ExecutorAction.INSTANCE;

    public abstract R compute(P input) throws FileNotFoundException;

    public final void runAsync(final P input, final y_2<Result<R>> result) {
        p_2.g(result, "result");
        try {
            // Runs the computation on the executor and publishes its outcome
            final class ComputeJob extends j_2 implements yl.a_2 {
                ComputeJob() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    try {
                        R finalOutput = compute(input);
                        result.m(new Result.Success<>(finalOutput));
                    } catch (Exception ex) {
                        aq.a_2.c(ex);
                        result.m(new Result.Failure(ex));
                    }
                    return Unit.INSTANCE;
                }
            }
            this.executor.execute(new ComputeJob());
        } catch (Exception ex) {
            aq.a_2.c(ex);
            result.m(new Result.Failure(ex));
        }
    }
}
