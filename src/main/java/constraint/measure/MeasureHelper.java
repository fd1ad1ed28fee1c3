/*
 * Subclass that only forwards its LayoutState to the AppEnvironment constructor.
 */
package constraint.measure;

public class MeasureHelper extends AppEnvironment {
    public MeasureHelper(LayoutState layoutState) {
        super(layoutState);
    }
}
