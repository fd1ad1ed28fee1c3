package app.theme2;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import base.BaseActivity;

import app.prefs.live.ViewportState;

import theme.ThemeDescriptor;
import theme.ThemeRepository;

import theme.ThemeSettings;

import ui.SystemBars;

/**
 * Applies the current theme to an activity and recreates the activity whenever the theme
 * descriptor changes. On configuration changes it refreshes the theme descriptor.
 */
public class ThemeApplier implements ConfigurationListener {

  public final ThemeRepository themeDescriptor;

  /**
   * Receives theme descriptor changes and recreates the activity.
   */
  private final class ThemeChangeObserver<T> implements Observer<ThemeDescriptor> {

    private final BaseActivity activity;

    public ThemeChangeObserver(BaseActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onChanged(ThemeDescriptor t) {
      // Any emitted descriptor recreates the activity so the new style can be applied when it is
      // created again.
      activity.recreate();
    }
  }

  /**
   * Construct this before the activity inflates views, because Activity.setTheme only affects
   * views created after it. The observer is tied to the activity lifecycle, so it stops when the
   * activity is destroyed.
   */
  public ThemeApplier(BaseActivity activity, ViewportState windowDimens, ThemeRepository themeDescriptor) {
    this.themeDescriptor = themeDescriptor;
    final ThemeDescriptor descriptor = ThemeSettings.getThemeDescriptor(themeDescriptor);
    activity.setTheme(descriptor.style);
    SystemBars.applyEdgeToEdge(activity, windowDimens, descriptor.canUseLightStatusBar == false);
    themeDescriptor.getThemes().observe(activity, new ThemeChangeObserver<>(activity));
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration configuration) {
    // Re-resolves the descriptor so a change in system dark mode reaches the theme that follows
    // the system.
    themeDescriptor.refresh();
  }

}
