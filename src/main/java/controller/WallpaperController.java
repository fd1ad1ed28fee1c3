package controller;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A live preview of a wallpaper remix inside a feed card: a view the adapters add to the card and
 * drive as the card scrolls in and out, is recycled or the feed pauses.
 */
public abstract class WallpaperController extends FrameLayout {

    public WallpaperController(Context context) {
        super(context);
    }

    /** Takes the drawn frame away, leaving the preview empty. */
    public abstract void clear();

    /** Lets go of the renderer and the observed remix; the view is no longer used. */
    public abstract void detach();

    /** Draws the current remix again. */
    public abstract void refresh();

    /** Brings the preview back to its first frame. */
    public abstract void reset();

    /** Stops the animation; refresh starts it again. */
    public abstract void stop();

    /** Holds the animation while the screen showing it is paused. */
    public abstract void pause();

    /** Carries on the animation held by pause. */
    public abstract void resume();
}
