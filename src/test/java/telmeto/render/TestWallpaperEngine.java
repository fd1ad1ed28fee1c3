package telmeto.render;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow for a wallpaper engine that no wallpaper host has attached: the framework's engine
 * reads whether it is a preview, and reports colour changes, through the host's connection, which
 * Robolectric doesn't make. Here an engine is a home engine unless a test says otherwise, and
 * colour notifications are counted.
 */
@Implements(WallpaperService.Engine.class)
public class TestWallpaperEngine {
    public static boolean preview;
    public static int colorsNotified;

    @Implementation
    protected boolean isPreview() {
        return preview;
    }

    @Implementation
    protected void notifyColorsChanged() {
        colorsNotified++;
    }
}
