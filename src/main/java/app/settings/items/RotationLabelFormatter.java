/*
 * Implements fh.d_2's a by passing the float to the section's labelFormatter and casting the
 * result to String.
 */
package app.settings.items;

public final class RotationLabelFormatter implements fh.d_2 {
    public final RotationIntensityBinder parent;

    public RotationLabelFormatter(RotationIntensityBinder rotationIntensityBinder) {
        this.parent = rotationIntensityBinder;
    }

    @Override
    public final String a(float f) {
        return (String) this.parent.parent.labelFormatter.invoke(f);
    }
}
