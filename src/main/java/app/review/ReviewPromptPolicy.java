package app.review;

import androidx.lifecycle.MutableLiveData;

import eo.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs4.SettingsFlows;

import app.time.TimestampSource;

/**
 * Provide the decision logic for issuing a review prompt to any actual user Interface
 */
public final class ReviewPromptPolicy {

    // a list of review intervals in between review prompts
    public static final List<Long> intervals;

    //MutableLiveData flags whether the next review prompt is due
    public final MutableLiveData<Boolean> promptEnabled;
    // SettingsFlows holds the user settings
    public final SettingsFlows appState;
    public final TimestampSource timeRepository;

    static {
        // The prompt count selects the interval: 1 hour, then 7, 14, 28, 90 and 180 days.
        Long[] intervalArray = new Long[]{TimeUnit.HOURS.toMillis(1L), TimeUnit.DAYS.toMillis(7L), TimeUnit.DAYS.toMillis(14L), TimeUnit.DAYS.toMillis(28L), TimeUnit.DAYS.toMillis(90L), TimeUnit.DAYS.toMillis(180L)};
        intervals = wi.a_2.D(intervalArray);

        //number of intervals
        intervalCount = intervals.size();
    }

    public ReviewPromptPolicy(SettingsFlows appState, TimestampSource timeRepository) {
        super();
        Intrinsics.g(appState, "appState");
        Intrinsics.g(timeRepository, "timeRepository");
        this.appState = appState;
        this.timeRepository = timeRepository;
        // Holds the result of isPromptDue as computed at construction time.
        this.promptEnabled = new MutableLiveData<>(this.isPromptDue());
    }

    /**
     * Returns whether the next review prompt is due.
     */
    public boolean isPromptDue() {
        // time when the user was last prompted, or -1 if they were never prompted
        long lastTime = ((Number)appState.observeCountI().value()).longValue();
        // A user with no stored prompt time is never due here.
        if (lastTime == -1L) {
            return false;
        } else {
            // how many times the user was already prompted
            int count = ((Number)appState.observeLevelS().value()).intValue();
            // if the prompt count reaches the last index of intervals, just use the biggest
            // interval
            List<Long> intervalList = intervals;
            // For example, with count 9 and six intervals the index becomes 5, which gives 180
            // days.
            count = count < intervalList.size() - 1 ? count : intervalList.size() - 1;
            // minimum interval for the next prompt
            long interval = ((Number)intervalList.get(count)).longValue();
            // difference in time from current to lastTime time
            long difference = this.timeRepository.getStartMillis() - lastTime;
            // Strict comparison: with count 0, a prompt made exactly one hour ago is not yet due.
            return difference > interval;
        }
    }


    /**
     * Total amount of intervals in this policy
     */
    public static final int intervalCount;
}
