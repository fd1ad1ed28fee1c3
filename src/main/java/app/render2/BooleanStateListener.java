/*
 * Adapts a one-argument callback into RenderDimensionController.refreshDimensions, which
 * recomputes the dimensions from the current settings and dark mode. The argument must be a
 * non-null Boolean, since the cast and unboxing in n throw otherwise.
 */
package app.render2;

import kotlin.Unit;
import yl.l_2;
import app.prefs.base.j_2;

public final class BooleanStateListener extends j_2 implements l_2 {
    public final RenderDimensionController viewModel;

    public BooleanStateListener(RenderDimensionController renderDimensionController) {
        super(1);
        this.viewModel = renderDimensionController;
    }

    @Override
    public Object n(Object obj) {
        // Any change refreshes the dimensions; the value itself is not used.
        ((Boolean) obj).booleanValue();
        this.viewModel.refreshDimensions();
        return Unit.INSTANCE;
    }
}
