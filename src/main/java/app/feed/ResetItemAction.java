package app.feed;

import controller.WallpaperController;

import eo.p_2;

import kotlin.Unit;

import yl.l_2;

import app.prefs.base.j_2;

/**
 * Single shared instance that calls clear on the controller passed in, the same step
 * ClearItemAction takes.
 */
public final class ResetItemAction extends j_2 implements l_2 {
    public static final ResetItemAction INSTANCE = new ResetItemAction();

    public ResetItemAction() {
        super(1);
    }

    @Override
    public Object n(Object obj) {
        WallpaperController wallpaperController = (WallpaperController) obj;
        p_2.g(wallpaperController, "it");
        wallpaperController.clear();
        return Unit.INSTANCE;
    }
}
