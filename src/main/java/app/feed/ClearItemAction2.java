/*
 * A stateless one-argument Kotlin function, shared through INSTANCE, that casts its argument to
 * WallpaperController, rejects null, calls clear() on it and returns Unit; a non-controller
 * argument throws ClassCastException.
 */
package app.feed;

import kotlin.jvm.internal.Lambda;
import controller.WallpaperController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClearItemAction2 extends Lambda implements Function1 {

    public static final ClearItemAction2 INSTANCE = new ClearItemAction2();

    @Override
    public Object invoke(Object value) {
        WallpaperController wallpaperController = (WallpaperController) value;

        Intrinsics.checkNotNullParameter(wallpaperController, "it");
        wallpaperController.clear();
        return Unit.INSTANCE;
    }

    public ClearItemAction2() {
        super(1);
    }
}
