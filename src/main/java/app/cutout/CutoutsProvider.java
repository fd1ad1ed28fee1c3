/*
 * Source of the current DisplayCutouts as LiveData; CutoutTracker implements it.
 */
package app.cutout;

import androidx.lifecycle.LiveData;

public interface CutoutsProvider {
    LiveData<DisplayCutouts> cutouts();
}
