package app.settings.items;

/**
 * Spin speed slider labels come from the factory's converter. Its result is cast to String, so it
 * must return one.
 */
public final class SliderFormatter implements fh.d_2 {
    public final SpinSpeedSliderConfig parent;

    public SliderFormatter(SpinSpeedSliderConfig spinSpeedSliderConfig) {
        this.parent = spinSpeedSliderConfig;
    }

    @Override
    public final String a(float f) {
        return (String) this.parent.factory.converter.invoke(f);
    }
}
