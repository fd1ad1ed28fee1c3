/*
 * When invoked, calls flushDeferredPreviews on the held view and returns Unit; SolmeNixHighlighter
 * passes it as onComplete.
 */
package app.solmenix;

import telmeto.feature.SolmeNixView;

public final class HighlightAnimationAction extends zl.j_2 implements yl.a_2 {
    public final SolmeNixView view;

    public HighlightAnimationAction(SolmeNixView solmeNixView) {
        super(0);
        this.view = solmeNixView;
    }

    @Override
    public Object invoke() {
        this.view.flushDeferredPreviews();
        return kotlin.Unit.INSTANCE;
    }
}
