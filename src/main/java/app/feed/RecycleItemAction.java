package app.feed;

import controller.WallpaperController;

import eo.p_2;

import kotlin.Unit;

import yl.l_2;

import app.prefs.base.j_2;

/**
 * Single shared instance that calls detach on the controller passed in, the same step
 * DetachItemAction takes.
 */
public final class RecycleItemAction extends j_2 implements l_2 {
    public static final RecycleItemAction INSTANCE = new RecycleItemAction();

    public RecycleItemAction() {
        super(1);
    }

    @Override
    public Object n(Object obj) {
        WallpaperController wallpaperController = (WallpaperController) obj;
        p_2.g(wallpaperController, "it");
        wallpaperController.detach();
        return Unit.INSTANCE;
    }
}
