package app.feed;

import controller.WallpaperController;

import eo.p_2;

import kotlin.Unit;

import yl.l_2;

import app.prefs.base.j_2;

/**
 * Single shared instance that a horizontal feed row applies to a card's controller right after
 * binding it: it draws the bound remix, the same step DetachItemAction takes.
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
        wallpaperController.refresh();
        return Unit.INSTANCE;
    }
}
