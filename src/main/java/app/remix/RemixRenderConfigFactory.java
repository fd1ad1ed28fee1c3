/*
 * Abstract base whose single method turns a wallpaper remix into a RemixRenderConfig.
 */
package app.remix;

import app.wallpaper.design.WallpaperRemix;

public abstract class RemixRenderConfigFactory {
    public abstract RemixRenderConfig createConfig(WallpaperRemix remix);
}
