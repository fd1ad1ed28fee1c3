package clock;

import android.content.Context;

/**
 * The app's clock source, built on the application context (the graph's clockSourceProvider
 * makes one per app and hands it to the clock binding).
 */
public class ClockSource {
    public final Context context;

    public ClockSource(Context context) {
        this.context = context;
    }
}
