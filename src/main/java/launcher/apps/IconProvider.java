package launcher.apps;

import android.graphics.drawable.Drawable;

import app.icon.IconGenerator;

import nl.g_2;

public interface IconProvider {
    /**
     * The result pairs a Drawable with an Integer. Implementations here ignore the argument.
     */
    g_2<Drawable, Integer> resolveIcon(IconGenerator iconResolver);
}
