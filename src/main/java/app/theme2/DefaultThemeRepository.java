/*
 * Keeps a live theme descriptor for the app. It resolves the descriptor through
 * AppThemes.resolveTheme from the stored style preference, the stored black-theme flag and the
 * system theme, and resolves it again whenever either preference, the power-save state or the
 * current wallpaper changes. Every trigger goes through refresh(), which publishes to
 * themeLiveData. getThemes() returns that same object, so an observer such as ThemeApplier, which
 * recreates its activity on every emission, reacts to each published change.
 */
package app.theme2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.wallpaper.design.WallpaperRemix;

import app.prefs.live.ViewAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.livedata.EventLiveData;

import app.preferences.UserPreferences;

import app.prefs2.MutablePreference;
import app.prefs2.Preference;

import app.session.SessionState;

import theme.SystemTheme;
import theme.ThemeDescriptor;
import theme.ThemeRepository;
import theme.ThemeStyle;

import wallpaper.remix.WallpaperRepository;

public final class DefaultThemeRepository implements ThemeRepository {
  public final UserPreferences userPreferences;
  public final SystemTheme systemTheme;

  /**
   * Given a value in the constructor before any subscription is made, so getThemes() has a
   * descriptor from the start.
   */
  public final EventLiveData<ThemeDescriptor> themeLiveData;

  public DefaultThemeRepository(
      @NonNull final UserPreferences userPreferences,
      @NonNull final SystemTheme systemTheme,
      @NonNull final WallpaperRepository currentWallpaperManager,
      @NonNull final SessionState powerManager) {
    this.userPreferences = userPreferences;
    this.systemTheme = systemTheme;
    EventLiveData<ThemeDescriptor> liveData = new EventLiveData<>();
    // Example: style ordinal 2 with the flag true gives blackTheme. Ordinal 3 gives the dark or
    // black variant only while systemTheme reports dark, and lightTheme otherwise.
    liveData.setValue(AppThemes.resolveTheme((ThemeStyle) userPreferences.getUserSettingA0Style().value(), (Boolean) userPreferences.getUserSettingU().value(), systemTheme));
    themeLiveData = liveData;
    MutablePreference[] observedPreferences = new MutablePreference[]{userPreferences.getUserSettingU(), userPreferences.getUserSettingA0Style()};
    for (MutablePreference preference : observedPreferences) {
      // Mask 3 leaves the first two parameters at their defaults, so the null and false passed
      // here are not used; only the ThemeRefresher callback matters.
      Preference.DefaultImpls.observe$default(preference, null, false, new DefaultThemeRepository.ThemeRefresher(), 3, null);
    }
    // The power-save and wallpaper values are ignored. A change in either only starts a fresh
    // resolution, and these forever-observers are not removed anywhere here.
    powerManager.powerSaveMode().observeForever(new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean newPowerSave) {
        refresh();
      }
    });
    currentWallpaperManager.getCurrentWallpaper().observeForever(new Observer<WallpaperRemix>() {
      @Override
      public void onChanged(WallpaperRemix it) {
        refresh();
      }
    });
  }

  @Override
  public void refresh() {
    final ThemeDescriptor selectedDescriptor = AppThemes.resolveTheme((ThemeStyle) userPreferences.getUserSettingA0Style().value(), (Boolean) userPreferences.getUserSettingU().value(), systemTheme);
    ViewAnimations.setValueIfNew(themeLiveData, selectedDescriptor);
  }

  @NonNull
  @Override
  public LiveData<ThemeDescriptor> getThemes() {
    return themeLiveData;
  }

  private final class ThemeRefresher extends Lambda implements Function1 {
    public ThemeRefresher() {
      super(1);
    }

    @Override
    public Unit invoke(@NonNull Object it) {
      DefaultThemeRepository.this.refresh();
      return Unit.INSTANCE;
    }
  }
}
