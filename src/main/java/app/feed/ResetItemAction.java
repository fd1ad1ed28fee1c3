package app.feed;

import controller.WallpaperController;

import eo.p_2;

import kotlin.Unit;

import yl.l_2;

import app.prefs.base.j_2;

/**
 * Single shared instance that shows a nested row's card preview from its first frame when the
 * row comes into the window, the same step ClearItemAction takes.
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
        wallpaperController.reset();
        return Unit.INSTANCE;
    }
}
