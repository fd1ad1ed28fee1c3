package app.time;

import java.util.Calendar;

/**
 * The local calendar day that holds a moment: startOfDayMillis is its midnight (device time zone).
 */
public final class DayWindow {
    public final long startOfDayMillis;

    public DayWindow(Long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.startOfDayMillis = calendar.getTimeInMillis();
    }
}
