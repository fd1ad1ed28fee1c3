package app.analytics;

/**
 * The day's analytics snapshot the daily ping sends: null when there is nothing to report.
 */
public interface DailyAnalyticsEventsRepository {
    DailyAnalyticsEvents getDailyEvents();
}
