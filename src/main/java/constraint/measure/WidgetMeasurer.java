package constraint.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

/**
 * measureState is one object reused for every call on this instance, so overlapping measure calls
 * would overwrite each other's values.
 */
public class WidgetMeasurer {

    /** Child widgets collected by {@link #collectWrapWidgets}. */
    public final ArrayList<e9.e_2> widgets = new ArrayList<>();
    public MeasureState measureState = new MeasureState();
    public e9.f_2 container;

    /**
     * Measure the given widget through the controller and apply the result to it.
     *
     * @return true if a further measure is required
     */
    public final boolean measure(MeasureController controller, e9.e_2 widget, int layoutPass) {
        // The controller must be a ConstraintLayout.b_2. Any other MeasureController fails with
        // ClassCastException at the cast below.
        measureState.horizontalBehavior = widget.m();
        measureState.verticalBehavior = widget.q();
        measureState.horizontalDimension = widget.r();
        measureState.verticalDimension = widget.l();
        MeasureState state = measureState;
        // Cleared on every call, so only the controller can make this return true.
        state.measureRequired = false;
        state.layoutPass = layoutPass;
        boolean horizontalMatch = state.horizontalBehavior == 3;
        boolean verticalMatch = state.verticalBehavior == 3;
        // The ratio counts only when widget.V is above zero. Otherwise behaviour 3 passes to the
        // controller unchanged.
        boolean horizontalUseRatio = horizontalMatch && widget.V > 0.0F;
        boolean verticalUseRatio = verticalMatch && widget.V > 0.0F;
        // Ratio-driven dimensions switch to behaviour 1 before measuring
        if (horizontalUseRatio && widget.q[0] == 4) {
            state.horizontalBehavior = 1;
        }
        if (verticalUseRatio && widget.q[1] == 4) {
            state.verticalBehavior = 1;
        }
        ((ConstraintLayout.b_2) controller).b(widget, state);

        // Apply the new measure
        widget.M(measureState.measuredWidth);
        // The results are read back from measureState after the controller call, so the controller
        // must have filled them in.
        widget.H(measureState.measuredHeight);
        MeasureState measured = measureState;
        widget.B = measured.measuredHasBaseline;
        widget.E(measured.measuredBaseline);
        MeasureState result = measureState;
        // Cleared after measuring so the pass does not carry over into the next use of the shared
        // state.
        result.layoutPass = 0;
        return result.measureRequired;
    }

    /**
     * Applies the given size to the layout while keeping its minimum sizes, then lays the container
     * out with the given pass.
     */
    public final void applyMeasuredLayout(e9.f_2 layout, int layoutPass, int layoutWidth, int layoutHeight) {
        // The minimums are saved here and restored after the new size is set.
        int minWidthSave = layout.a0;
        int minHeightSave = layout.b0;
        layout.K(0);
        layout.J(0);
        layout.T = layoutWidth;
        int minWidth = layout.a0;
        if (layoutWidth < minWidth) {
            layout.T = minWidth;
        }
        layout.U = layoutHeight;
        int minHeight = layout.b0;
        if (layoutHeight < minHeight) {
            layout.U = minHeight;
        }
        layout.K(minWidthSave);
        layout.J(minHeightSave);
        e9.f_2 container = this.container;
        // The pass is written to this measurer's own container, not to the layout passed in.
        container.r0 = layoutPass;
        container.P();
    }

    public WidgetMeasurer(e9.f_2 container) {
        this.container = container;
    }

    /** Collect the children of the layout whose horizontal or vertical behaviour is 3. */
    public void collectWrapWidgets(e9.f_2 layout) {
        // Cleared first, so the list holds only the widgets found by the latest call.
        widgets.clear();
        int size = layout.o0.size();
        for (int i = 0; i < size; i++) {
            e9.e_2 widget = layout.o0.get(i);
            if (widget.m() == 3 || widget.q() == 3) {
                widgets.add(widget);
            }
        }
        layout.X();
    }

    public static class MeasureState {
        public int horizontalBehavior;
        public int verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredHasBaseline;
        public boolean measureRequired;
        public int layoutPass;
    }

    public interface MeasureController {}
}
