package darkmode;

import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * DarkModeRepository read from the configuration of the application's resources. Values are
 * posted, so refresh and setDarkMode may be called from any thread; the system mode is posted only
 * when it changed.
 */
public final class DarkModeRepositoryDefault implements DarkModeRepository {
    public final Context context;
    private volatile boolean system;
    private volatile Boolean forced;
    private final MutableLiveData<Boolean> systemDarkMode;
    private final MutableLiveData<Boolean> forceDarkMode = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> darkMode;

    public DarkModeRepositoryDefault(Context context) {
        this.context = context;
        this.system = readSystemDarkMode();
        this.systemDarkMode = new MutableLiveData<>(system);
        this.darkMode = new MutableLiveData<>(system);
    }

    private boolean readSystemDarkMode() {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    private synchronized void publish() {
        Boolean forcedNow = forced;
        forceDarkMode.postValue(forcedNow);
        darkMode.postValue(forcedNow != null ? forcedNow : system);
    }

    @Override
    public LiveData<Boolean> darkMode() {
        return darkMode;
    }

    @Override
    public LiveData<Boolean> isDarkMode() {
        return systemDarkMode;
    }

    @Override
    public LiveData<Boolean> getForceDarkMode() {
        return forceDarkMode;
    }

    @Override
    public void setDarkMode(Boolean forced) {
        this.forced = forced;
        publish();
    }

    @Override
    public synchronized void refresh() {
        boolean now = readSystemDarkMode();
        if (now != system) {
            this.system = now;
            systemDarkMode.postValue(now);
        }
        publish();
    }

    @Override
    public void update() {
        refresh();
    }
}
