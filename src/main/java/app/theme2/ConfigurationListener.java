package app.theme2;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

/**
 * Receives changes to the app [Configuration].
 */
public interface ConfigurationListener {

  /**
   * Invoked when the system configuration changes.
   *
   * @param configuration newly updated configuration
   */
  void onConfigurationChanged(@NonNull final Configuration configuration);
}
