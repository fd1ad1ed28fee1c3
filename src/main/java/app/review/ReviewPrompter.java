package app.review;

import android.app.Activity;

import app.livedata.EventLiveData;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Accesses the library that shows the review user Interface
 */
public interface ReviewPrompter {

    // tells if enough time has gone by since the last prompt
    boolean isReviewDue();
    // called when the in app prompt is shown to the user to record
    // the time of the prompt as the latest prompt time
    void markPrompted();
    // fetches the ReviewInfo from the Google Store
    // when it is fetched it emits an event
    void requestReviewInfo();
    // shows user Interface for user to review the app
    // call after [requestReviewInfo] is successful
    void launchReview(Activity activity, Function0<Unit> callback);
    // an event to observe when the ReviewInfo has been fetched from the google store
    EventLiveData<Unit> getPromptEvents();

}
