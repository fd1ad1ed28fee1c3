/*
 * Declares observable streams of a version code and four boolean flags for callers to watch.
 */
package app.config3;

import androidx.lifecycle.LiveData;

public interface FeatureFlagSource {
   LiveData<Long> observeVersionCode();

   LiveData<Boolean> observeFlagA();

   LiveData<Boolean> observeFlagB();

   LiveData<Boolean> observeFlagD();

   LiveData<Boolean> observeFlagE();
}
