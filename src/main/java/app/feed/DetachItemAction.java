package app.feed;

import controller.WallpaperController;

import eo.p_2;

import kotlin.Unit;

import yl.l_2;

import app.prefs.base.j_2;

/**
 * Single shared instance that detaches the WallpaperController passed in. Any other argument type
 * throws ClassCastException.
 */
public final class DetachItemAction extends j_2 implements l_2 {
    public static final DetachItemAction INSTANCE = new DetachItemAction();

    public DetachItemAction() {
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
