/*
 * Exposes an observable flag that is true when an app update is required.
 */
package app.update;

import androidx.lifecycle.LiveData;

public interface UpdateRequirement {
  LiveData<Boolean> getUpdateRequired();
}
