package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities for the gesture actions from a non-activity context, so each start is in a
 * new task.
 */
public final class StartActivityHelper {
    public final Context context;

    public StartActivityHelper(Context context) {
        this.context = context;
    }

    /**
     * Starts the intent (a gesture's app or shortcut) when some activity answers it; false when
     * none does.
     */
    public boolean canStart(Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null && startActivity(intent);
    }

    /**
     * False when no activity answers the intent.
     */
    public boolean startActivity(Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
