/*
 * Exposes a LiveData stream that reports whether something is enabled.
 */
package state;

import androidx.lifecycle.LiveData;

public interface EnabledSource {

	LiveData<Boolean> enabledState();

}
