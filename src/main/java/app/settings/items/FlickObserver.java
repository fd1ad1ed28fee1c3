/*
 * Scales each flick slider value by 1/15 and stores the result as the default of getUserPrefR in
 * preferenceStorage.
 */
package app.settings.items;

import androidx.lifecycle.Observer;

public final class FlickObserver<T> implements Observer {
    public final FlickItemFactory parent;

    public FlickObserver(FlickItemFactory flickItemFactory) {
        this.parent = flickItemFactory;
    }

    @Override
    public void onChanged(Object obj) {
        // The Float is divided as a float and then widened to double: 15 gives 1.0 and 6 gives
        // 0.4. A null value fails when it is unboxed.
        double flickProgress = (Float) obj / 15;
        aq.a_2.a("flickProgress=%.3f", flickProgress);
        this.parent.parent.parent.preferenceStorage.getUserPrefR().setDefault(flickProgress);
    }
}
