/*
 * Exposes a companion app descriptor and an observable readiness flag.
 */
package app.di2;

import androidx.lifecycle.LiveData;

public interface CompanionState {
   CompanionAppDescriptor getDescriptor();

   LiveData<Boolean> observeReady();
}
