package darkmode;

import androidx.lifecycle.LiveData;

/**
 * Whether the app and the wallpaper draw dark. The system's night mode decides unless a forced
 * value is set (the tutorial forces it to show the dark remixes).
 */
public interface DarkModeRepository {

    /** The dark state in effect: the forced value, else the system's. */
    LiveData<Boolean> darkMode();

    /** The system's night mode. */
    LiveData<Boolean> isDarkMode();

    /** The forced value; null while none is set. */
    LiveData<Boolean> getForceDarkMode();

    /** Forces dark (true) or light (false); null goes back to the system's night mode. */
    void setDarkMode(Boolean forced);

    /** Reads the system's night mode again, e.g. after a configuration change. */
    void refresh();

    /** Same as refresh. */
    void update();
}
