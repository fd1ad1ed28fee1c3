package theme;

import androidx.lifecycle.LiveData;

/**
 * A source of themes as observable data, plus a way to ask for it to be reloaded.
 */
public interface ThemeRepository {

    LiveData<ThemeDescriptor> getThemes();

    void refresh();
}
