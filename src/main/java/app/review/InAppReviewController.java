package app.review;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import bg.x2_2;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import eo.Intrinsics;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.livedata.EventLiveData;

import net.d_2;

import kotlin.Unit;

import app.prefs4.SettingsFlows;

import app.time.TimestampSource;

import vh.f_2;

import xh.e_2;
import xh.n_2;

import kotlin.jvm.functions.Function0;

/**
 * InAppReviewController accesses the Google Reviews API and provides a
 * LiveData event once the review info has been fetched
 */
public final class InAppReviewController implements ReviewPrompter {
    public final SettingsFlows appState;
    public final TimestampSource timeRepository;
    public final vh.c_2 reviewManager;
    public ReviewInfo reviewInfo;
    public final EventLiveData<Unit> promptEvents;
    /**
     * Wait before the next prompt: one hour until a review flow has been launched, 24 hours after
     * that.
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
        int ignored = PlayCoreDialogWrapperActivity.q;
        x2_2.i(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        // Prefers the application context so the review manager does not keep a short-lived
        // context. Falls back to the given context when that is null.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }

        this.reviewManager = new vh.c_2(new f_2(appContext));
        this.promptEvents = new EventLiveData<>();
    }


    public void launchReview(Activity activity, Function0<Unit> callback) {

        ReviewInfo info = reviewInfo;
        // Without info from a successful requestReviewInfo nothing launches, no time is recorded
        // and callback is never invoked.
        if (info == null) {
            return;
        }

        vh.c_2 manager = reviewManager;
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", info.a());
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        d_2 taskSource = new d_2(18);
        intent.putExtra("result_receiver", new vh.b_2(manager.b, taskSource));
        activity.startActivity(intent);
        n_2 task = (n_2) taskSource.q;
        // CompletionCallback ignores the task result and only runs callback; a null callback is
        // skipped.
        CompletionCallback<Void> listener = new CompletionCallback<>(callback);
        Executor executor = e_2.a;
        task.b.a(new xh.g_2<>(executor, listener));
        task.e();

        // Recorded right after starting the activity, so isReviewDue switches to the 24-hour
        // interval from then on.
        SettingsFlows settings = this.appState;
        settings.lastReviewPromptTime().put(this.timeRepository.getStartMillis());
        settings.reviewFlowLaunched().set(Boolean.TRUE);
    }


    public void requestReviewInfo() {
        f_2 service = reviewManager.a;
        f_2.c.b(4, "requestInAppReview (%s)", new Object[]{service.b});
        d_2 taskSource = new d_2(18);
        service.a.a(new oh.e_2(service, taskSource, taskSource));
        n_2 task = (n_2) taskSource.q;

        xh.a_2 listener = new xh.a_2<ReviewInfo>() {
            @Override
            public final void a(n_2 it) {
                Intrinsics.g(it, "it");
                // A failed request clears any earlier info, which turns launchReview into a no-op.
                // The prompt event fires only on success.
                if (!it.g()) {
                    reviewInfo = null;
                } else {
                    reviewInfo = (ReviewInfo) it.f();
                    promptEvents.l(Unit.INSTANCE);
                }

            }
        };
        Executor executor = e_2.a;
        task.b.a(new xh.g_2<>(executor, listener));
        task.e();
    }
    // records the last time user was prompted
    @Override
    public void markPrompted() {
        // Does not set reviewFlowLaunched, so the one-hour interval still applies after this.
        appState.lastReviewPromptTime().put(timeRepository.getStartMillis());
    }

    public EventLiveData<Unit> getPromptEvents() {
        return promptEvents;
    }

    @Override
    public boolean isReviewDue() {
        long lastPrompt = ((Number) appState.lastReviewPromptTime().value()).longValue();
        boolean isUserReviewed = (Boolean) appState.reviewFlowLaunched().value();
        // Strictly greater, so exactly one interval after the stored prompt time is not yet due.
        return isUserReviewed ? (timeRepository.getStartMillis() - lastPrompt) > longIntervalMillis : (timeRepository.getStartMillis() - lastPrompt) > shortIntervalMillis;
    }

    public static final class CompletionCallback<ResultT> implements xh.a_2<Void> {

        public final Function0<Unit> callback;

        public CompletionCallback(Function0<Unit> callback) {
            this.callback = callback;
        }


        public final void a(n_2 it) {
            Intrinsics.g(it, "it");
            Function0<Unit> callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

}
