/*
 * Declares a single operation that restarts the app from a context.
 */
package app.restart;

import android.content.Context;

public interface AppRestarter {
    void restart(Context context);
}
