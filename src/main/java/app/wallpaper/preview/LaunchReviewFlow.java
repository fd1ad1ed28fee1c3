/*
 * Two shared no-argument callbacks that differ only in mode: launchReviewFlow writes a verbose log
 * line and returns Unit, while alwaysFalse returns Boolean.FALSE.
 */
package app.wallpaper.preview;

import app.logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchReviewFlow extends Lambda<Object> implements Function0<Object> {
    public static final LaunchReviewFlow launchReviewFlow = new LaunchReviewFlow(0);
    public static final LaunchReviewFlow alwaysFalse = new LaunchReviewFlow(1);
    // 0 logs the finished review flow, any other value answers false
    public final int mode;

    public LaunchReviewFlow(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // invoke is typed Object because the modes return different types, so each caller must
        // expect Unit or Boolean to match the instance it holds.
        switch (this.mode) {
            case 0:
                Logger2.verbose("launchReviewFlow completed");
                return Unit.INSTANCE;
            default:
                return Boolean.FALSE;
        }
    }
}
