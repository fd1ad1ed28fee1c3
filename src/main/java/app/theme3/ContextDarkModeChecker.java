/*
 * Reports whether the UI is in night mode. It reads the Context from a Provider on every call, so
 * each call sees the configuration of whatever Context the Provider returns at that time.
 */
package app.theme3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ContextDarkModeChecker implements DarkModeChecker {
    public final Provider<Context> contextProvider;

    public ContextDarkModeChecker(Provider<Context> contextProvider) {
        Intrinsics.checkNotNullParameter(contextProvider, "context");
        this.contextProvider = contextProvider;
    }

    @Override // app.theme3.DarkModeChecker
    public boolean isDarkTheme() {
        Context context = this.contextProvider.get();
        Intrinsics.checkNotNullExpressionValue(context, "context.get()");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.get().resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "context.get().resources.configuration");
        // UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
        if ((configuration.uiMode & 48) == 32) {
            return true;
        }
        return false;
    }
}
