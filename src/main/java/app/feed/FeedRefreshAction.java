/*
 * Single-argument function object that refreshes the WallpaperController it receives and returns
 * kotlin.Unit. INSTANCE is a shared instance with no state.
 */
package app.feed;

import controller.WallpaperController;

public final class FeedRefreshAction extends zl.j_2 implements yl.l_2 {
   public static final FeedRefreshAction INSTANCE = new FeedRefreshAction();

   public FeedRefreshAction() {
      super(1);
   }

   @Override
   public Object n(Object controller) {
      // Any argument that is not a WallpaperController fails this cast with a ClassCastException.
      WallpaperController wallpaperController = (WallpaperController)controller;
      eo.p_2.g(wallpaperController, "it");
      wallpaperController.refresh();
      return kotlin.Unit.INSTANCE;
   }
}
