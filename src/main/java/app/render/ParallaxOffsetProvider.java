/*
 * Turns a raw scroll position into a parallax offset and publishes it in offsetLiveData. The
 * mapping uses a window (baseOffset, scale, range, stepSize) derived from the current page index
 * and the page count held in shared settings. Four observers registered in the constructor keep
 * pageCountX, pageCountY and that window in step with the settings. The window is first computed
 * once both index and count have arrived. Outside the default process, applyOffset also writes its
 * result to the shared offset setting, and the default process copies that setting into
 * scaleLiveData. Toggling parallax replays the last raw offset.
 */
package app.render;

import androidx.lifecycle.y_2;

import app.prefs.live.ViewAnimations;
import app.prefs2.Preference;
import app.process.ProcessInfo;
import app.prefs4.SettingsFlows;
import eo.p_2;
import kotlin.Unit;
import yl.l_2;
import app.prefs.base.j_2;

import java.util.Objects;

public final class ParallaxOffsetProvider {
    /**
     * The offset produced for position 0. Set by recalculateScale; it is 0 until page data
     * arrives.
     */
    public double baseOffset;
    public final SettingsFlows appState;
    /**
     * The raw input of the latest applyOffset call, or null before the first call;
     * HighlightObserver replays it.
     */
    public Double lastOffset;
    public final y_2<Double> offsetLiveData;
    public final ProcessInfo process;
    /**
     * The last currentPage value other than -1, used as the index argument i of recalculateScale.
     */
    public Integer pageCountX;
    /**
     * The last pageCount value other than -1, used as the count argument i2; applyOffset also
     * multiplies by it.
     */
    public Integer pageCountY;
    public final y_2<Double> scaleLiveData;
    /**
     * Equal to scale minus baseOffset, refreshed at the end of every recalculateScale call.
     */
    public double range;
    public double scale;
    /**
     * The offset change per unit. It stays null until the first recalculateScale, and while it is
     * null applyOffset passes input straight through.
     */
    public Double stepSize;

    // Derives the offset window for page i out of i2 pages
    public static final void recalculateScale(ParallaxOffsetProvider parallaxOffsetProvider, int i, int i2) {
        Objects.requireNonNull(parallaxOffsetProvider);
        // A count of 0 gives base 0.5, scale 0.5 and step 0, so range is 0.
        if (i2 == 0) {
            parallaxOffsetProvider.baseOffset = 0.5d;
            parallaxOffsetProvider.scale = 0.5d;
            parallaxOffsetProvider.stepSize = Double.valueOf(0.0d);
        } else if (i2 % 2 != 0 || i != i2 / 2) {
            double d2 = (double) i;
            double d3 = i2 / 2.0d;
            // Pages before the middle: step is 0.5/(i2 − i), and base is stepped down from 0.5 by
            // i steps. Example: page 1 of 5 gives step 0.125, base 0.375, scale 1 and range 0.625.
            if (d2 < d3) {
                double d4 = 0.5d / ((double) (i2 - i));
                parallaxOffsetProvider.stepSize = Double.valueOf(d4);
                parallaxOffsetProvider.baseOffset = 0.5d - (d4 * d2);
                parallaxOffsetProvider.scale = 1.0d;
            } else if (d2 > d3) {
                double d5 = 0.5d / d2;
                parallaxOffsetProvider.stepSize = Double.valueOf(d5);
                parallaxOffsetProvider.baseOffset = 0.0d;
                parallaxOffsetProvider.scale = d5 * ((double) (i2 - i)) + 0.5d;
            }
        } else {
            parallaxOffsetProvider.baseOffset = 0.0d;
            parallaxOffsetProvider.scale = 1.0d;
            parallaxOffsetProvider.stepSize = Double.valueOf(1.0d / ((double) i2));
        }
        parallaxOffsetProvider.range = parallaxOffsetProvider.scale - parallaxOffsetProvider.baseOffset;
    }

    /**
     * With parallax on and both stepSize and pageCountY known, returns stepSize × d1 × count +
     * baseOffset, written as d1 divided by 1/count. Example: step 0.125, count 5, base 0.375 and
     * d1 0.2 give 0.125 × 1 + 0.375 = 0.5. A count of 0 makes the multiplier 0, so the result is
     * baseOffset. In every other case d1 is used unchanged.
     */
    public final void applyOffset(double d1) {
        double d2;
        if (((Boolean) appState.parallaxEnabled().value()).booleanValue()) {
            Double step = this.stepSize;
            if (step != null) {
                double doubleValue = step.doubleValue();
                Integer count = pageCountY;
                if (count != null) {
                    int intValue = count.intValue();
                    double d3 = 0.0d;
                    double d4;
                    if (intValue == 0) {
                        d4 = 0.0d;
                    } else {
                        d4 = 1.0d / intValue;
                    }
                    d2 = doubleValue * (d4 != 0.0d ? d1 / d4 : d3) + baseOffset;
                } else {
                    d2 = d1;
                }
            } else {
                d2 = d1;
            }
        } else {
            d2 = d1;
        }
        // The mapped value goes to offsetLiveData in every process.
        offsetLiveData.l(d2);
        // Outside the default process the mapped value is also stored in the shared offset
        // setting, which ScaleOffsetObserver reads in the default process.
        if (!process.isDefaultProcess()) {
            appState.sharedOffset().setValue(d2);
        }
        // Stores the raw input, not the mapped value, so a replay maps it again under the current
        // settings.
        lastOffset = d1;
    }

    public ParallaxOffsetProvider(SettingsFlows appState, ProcessInfo process) {
        p_2.g(appState, "appState");
        p_2.g(process, "process");
        this.appState = appState;
        this.process = process;
        // Initial state: scale and range are 1, both live values are 0.5, baseOffset is 0 and
        // stepSize is null until the observers deliver page data.
        this.scale = 1.0d;
        y_2<Double> offsetData = new y_2<>();
        Double initialOffset = 0.5d;
        offsetData.l(initialOffset);
        this.offsetLiveData = offsetData;
        y_2<Double> scaleData = new y_2<>();
        scaleData.l(initialOffset);
        this.scaleLiveData = scaleData;
        this.range = 1.0d;
        // Each of the four settings gets an observer here. The window needs both currentPage and
        // pageCount, so neither page observer computes it until the other has already stored a
        // value.
        Preference.DefaultImpls.observe$default(appState.sharedOffset(), null, false, new ScaleOffsetObserver(), 1, null);
        Preference.DefaultImpls.observe$default(appState.pageCount(), null, false, new PageCountObserver(), 1, null);
        Preference.DefaultImpls.observe$default(appState.currentPage(), null, false, new PageIndexObserver(), 1, null);
        Preference.DefaultImpls.observe$default(appState.parallaxEnabled(), null, false, new HighlightObserver(), 3, null);
    }

    /**
     * In the default process only, copies the shared offset setting into scaleLiveData through
     * ViewAnimations.setValueIfNew; other processes ignore the setting.
     */
    public final class ScaleOffsetObserver extends j_2 implements l_2 {
        public ScaleOffsetObserver() {
            super(1);
        }

        @Override
        public Object n(Object o1) {
            double doubleValue = ((Number) o1).doubleValue();
            if (ParallaxOffsetProvider.this.process.isDefaultProcess()) {
                ViewAnimations.setValueIfNew(ParallaxOffsetProvider.this.scaleLiveData, doubleValue);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Ignores -1. Otherwise it recomputes the window with the stored index, if one is known, and
     * then keeps the count for later index changes.
     */
    public final class PageCountObserver extends j_2 implements l_2 {
        public PageCountObserver() {
            super(1);
        }

        @Override
        public Object n(Object o1) {
            int intValue = ((Number) o1).intValue();
            if (intValue != -1) {
                Integer num2 = ParallaxOffsetProvider.this.pageCountX;
                if (num2 != null) {
                    ParallaxOffsetProvider.recalculateScale(ParallaxOffsetProvider.this, num2.intValue(), intValue);
                }
                ParallaxOffsetProvider.this.pageCountY = Integer.valueOf(intValue);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Mirror of PageCountObserver: ignores -1, recomputes with the stored count if one is known,
     * then keeps the index.
     */
    public final class PageIndexObserver extends j_2 implements l_2 {
        public PageIndexObserver() {
            super(1);
        }

        @Override
        public Object n(Object o1) {
            int intValue = ((Number) o1).intValue();
            if (intValue != -1) {
                Integer num2 = ParallaxOffsetProvider.this.pageCountY;
                if (num2 != null) {
                    ParallaxOffsetProvider.recalculateScale(ParallaxOffsetProvider.this, intValue, num2.intValue());
                }
                ParallaxOffsetProvider.this.pageCountX = Integer.valueOf(intValue);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The new value itself is not used. The observer reapplies the last raw offset so
     * offsetLiveData reflects the parallax switch, and does nothing before the first applyOffset.
     */
    public final class HighlightObserver extends j_2 implements l_2 {
        public HighlightObserver() {
            super(1);
        }

        @Override
        public Object n(Object o1) {
            ((Boolean) o1).booleanValue();
            Double d = ParallaxOffsetProvider.this.lastOffset;
            if (d != null) {
                ParallaxOffsetProvider.this.applyOffset(d.doubleValue());
            }
            return Unit.INSTANCE;
        }
    }
}
