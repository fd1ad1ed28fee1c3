package visibility;

import androidx.lifecycle.LiveData;

/**
 * Whether the app is visible to the user.
 */
public interface VisibilityProvider {

    LiveData<Boolean> isVisible();
}
