package appcontext;

import android.content.Context;

/** Holds the context a binding of app.providers.DependencyProvider (kind 27) is built from. */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
