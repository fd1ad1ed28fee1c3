package app.feed;

import controller.WallpaperController;

import eo.p_2;

import kotlin.Unit;

import yl.l_2;

import app.prefs.base.j_2;

/**
 * Single shared instance that the feed applies to a card's controller when the card comes into
 * the window: it shows the preview from its first frame. Any other argument type throws
 * ClassCastException.
 */
public final class ClearItemAction extends j_2 implements l_2 {
    public static final ClearItemAction INSTANCE = new ClearItemAction();

    public ClearItemAction() {
        super(1);
    }

    @Override
    public Object n(Object obj) {
        WallpaperController wallpaperController = (WallpaperController) obj;
        p_2.g(wallpaperController, "it");
        wallpaperController.reset();
        return Unit.INSTANCE;
    }
}
