// Stand-in for a launcher's live-wallpaper source API (com.actionlauncher.api) (not served). The app hands the launcher the
// palette of the current wallpaper through it; here no launcher listens, so the palette is only
// kept as the last one published. Member names are the ones the app calls.
package com.actionlauncher.api;

import android.content.Context;

public final class LiveWallpaperSourceEx {
    /**
     * Cleared by the app before each push.
     */
    public static boolean u;

    /**
     * The palette most recently published, or null.
     */
    public static volatile Object lastPublishedPalette;

    private LiveWallpaperSourceEx() {
    }

    /**
     * One palette push: set the palette in b, then send it with a().
     */
    public static final class c_2 {
        public final Context context;
        public Object b;

        public c_2(Context context) {
            this.context = context.getApplicationContext();
        }

        public void a() {
            if (b == null) {
                throw new IllegalStateException("No palette to publish");
            }
            lastPublishedPalette = b;
        }
    }
}
