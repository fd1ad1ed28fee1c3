package app.feed;

import controller.WallpaperController;

import eo.p_2;

import kotlin.Unit;

import yl.l_2;

import app.prefs.base.j_2;

/**
 * Single shared instance that the feed applies to a card's controller right after binding it
 * (built and started by the binding): it draws the bound remix. Any other argument type throws
 * ClassCastException.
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
        wallpaperController.refresh();
        return Unit.INSTANCE;
    }
}
