/*
 * A stateless one-argument Kotlin function, shared through INSTANCE, that casts its argument to
 * WallpaperController, rejects null, calls reset() on it and returns Unit; a non-controller
 * argument throws ClassCastException.
 */
package app.feed;

import kotlin.jvm.internal.Lambda;
import controller.WallpaperController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResetItemAction2 extends Lambda implements Function1 {

    public static final ResetItemAction2 INSTANCE = new ResetItemAction2();

    @Override
    public Object invoke(Object value) {
        WallpaperController wallpaperController = (WallpaperController) value;

        Intrinsics.checkNotNullParameter(wallpaperController, "it");
        wallpaperController.reset();
        return Unit.INSTANCE;
    }

    public ResetItemAction2() {
        super(1);
    }
}
