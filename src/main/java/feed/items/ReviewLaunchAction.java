/*
 * A no-argument Kotlin function object that logs a verbose completion message and returns Unit
 * when invoked. The two shared instances differ only in variant, and every switch branch here does
 * the same thing, so both take the same path.
 */
package feed.items;

import app.logging.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReviewLaunchAction extends Lambda implements Function0 {
    public final int variant;

    public ReviewLaunchAction(int variant) {
        // super(0) sets the Kotlin Lambda arity to zero, matching Function0.
        super(0);
        this.variant = variant;
    }

    public final static ReviewLaunchAction DEFAULT_ACTION = new ReviewLaunchAction(0);
    public final static ReviewLaunchAction ALTERNATE_ACTION = new ReviewLaunchAction(1);

    /**
     * Delegates to launchReviewFlow and returns Unit.INSTANCE, which Kotlin callers treat as a
     * void result.
     */
    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                launchReviewFlow();
                return Unit.INSTANCE;
            default:
                launchReviewFlow();
                return Unit.INSTANCE;
        }
    }

    public final void launchReviewFlow() {
        switch (variant) {
            case 0:
                Logger2.verbose("launchReviewFlow completed");
                break;
            default:
                Logger2.verbose("launchReviewFlow completed");
                break;
        }
    }
}
