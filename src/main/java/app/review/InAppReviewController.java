/*
 * Wraps the Play in-app review ReviewManager. requestReviewInfo fetches a ReviewInfo
 * asynchronously and signals promptEvents on success, and launchReview then shows the flow with
 * that info; it does nothing until a ReviewInfo is held. Prompt timing is kept in SettingsFlows as
 * a timestamp from observeCountE and a flag from observeFlagM, which isReviewDue checks against a
 * one-hour or 24-hour gap.
 */
package app.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import eo.Intrinsics;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.livedata.EventLiveData;

import kotlin.Unit;

import app.prefs4.SettingsFlows;

import app.time.TimestampSource;

import kotlin.jvm.functions.Function0;

/**
 * InAppReviewController accesses the Google Reviews API and provides a
 * LiveData event once the review info has been fetched
 */
public final class InAppReviewController implements ReviewPrompter {
    public final SettingsFlows appState;
    public final TimestampSource timeRepository;
    public final ReviewManager reviewManager;
    /**
     * Null until a request succeeds and reset to null when one fails; it is written only by the
     * completion listener on the main thread.
     */
    public ReviewInfo reviewInfo;
    public final EventLiveData<Unit> promptEvents;
    /**
     * One hour is 3,600,000 ms and applies while the flag is false; 24 hours is 86,400,000 ms and
     * applies once the flag is true.
     */
    public final long shortIntervalMillis;

    public final long longIntervalMillis;

    public InAppReviewController(Context context, SettingsFlows appState, TimestampSource timeRepository) {
        super();
        Intrinsics.g(context, "context");
        Intrinsics.g(appState, "appState");
        Intrinsics.g(timeRepository, "timeRepository");
        this.appState = appState;
        this.timeRepository = timeRepository;
        this.shortIntervalMillis = TimeUnit.HOURS.toMillis(1L);
        this.longIntervalMillis = TimeUnit.HOURS.toMillis(24L);
        // The application context is preferred so the manager does not hold an Activity, and the
        // given context is used if it returns null.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }

        this.reviewManager = ReviewManagerFactory.create(appContext);
        this.promptEvents = new EventLiveData<>();
    }


    public void launchReview(Activity activity, Function0<Unit> callback) {

        ReviewInfo info = reviewInfo;
        if (info == null) {
            return;
        }

        // The completion listener runs the callback on the main thread whether the flow succeeded
        // or failed.
        Task<Void> task = reviewManager.launchReviewFlow(activity, info);
        CompletionCallback<Void> listener = new CompletionCallback<>(callback);
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnCompleteListener(executor, listener);

        SettingsFlows settings = this.appState;
        // The time and flag are recorded right after the flow starts, not on completion, so later
        // isReviewDue checks use the 24-hour gap.
        settings.observeCountE().setValue(this.timeRepository.getStartMillis());
        settings.observeFlagM().setValue(Boolean.TRUE);
    }


    public void requestReviewInfo() {
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();

        OnCompleteListener<ReviewInfo> listener = new OnCompleteListener<ReviewInfo>() {
            @Override
            public final void onComplete(Task<ReviewInfo> it) {
                Intrinsics.g(it, "it");
                // On failure the old info is dropped so launchReview cannot reuse it, and
                // promptEvents is given Unit only after a success.
                if (!it.isSuccessful()) {
                    reviewInfo = null;
                } else {
                    reviewInfo = it.getResult();
                    promptEvents.l(Unit.INSTANCE);
                }

            }
        };
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnCompleteListener(executor, listener);
    }
    // records the last time user was prompted
    @Override
    public void markPrompted() {
        // Unlike launchReview, this leaves the flag untouched, so the gap keeps its current
        // length.
        appState.observeCountE().setValue(timeRepository.getStartMillis());
    }

    public EventLiveData<Unit> getPromptEvents() {
        return promptEvents;
    }

    @Override
    public boolean isReviewDue() {
        // Both stored values are cast and unboxed, so they must be set. For example, with the flag
        // false and a last prompt of 0, a start value of 3,600,001 gives a difference above
        // 3,600,000 and returns true, while exactly 3,600,000 returns false.
        long lastPrompt = ((Number) appState.observeCountE().value()).longValue();
        boolean isUserReviewed = (Boolean) appState.observeFlagM().value();
        return isUserReviewed ? (timeRepository.getStartMillis() - lastPrompt) > longIntervalMillis : (timeRepository.getStartMillis() - lastPrompt) > shortIntervalMillis;
    }

    /**
     * Adapts a nullable Function0 to an OnCompleteListener, invoking it once per completion and
     * ignoring the task's result.
     */
    public static final class CompletionCallback<ResultT> implements OnCompleteListener<Void> {

        public final Function0<Unit> callback;

        public CompletionCallback(Function0<Unit> callback) {
            this.callback = callback;
        }


        public final void onComplete(Task<Void> it) {
            Intrinsics.g(it, "it");
            Function0<Unit> callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

}
