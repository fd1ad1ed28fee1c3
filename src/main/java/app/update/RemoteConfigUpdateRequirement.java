/*
 * Publishes whether this build must update. It observes a version code from remote config and sets
 * updateRequired to true whenever the installed version code is at or below that value. The flag
 * stays false until the first value arrives.
 */
package app.update;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.config3.FeatureFlagSource;
import app.info.AppInfo;
import app.logging.Logger2;
import app.prefs.live.ViewAnimations;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigUpdateRequirement implements UpdateRequirement {

  public final MutableLiveData<Boolean> updateRequired;
  public final AppInfo buildConfig;

  public RemoteConfigUpdateRequirement(
      final AppInfo buildConfig,
      final FeatureFlagSource remoteConfigData
  ) {
    Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
    Intrinsics.checkNotNullParameter(remoteConfigData, "remoteConfigData");

    this.buildConfig = buildConfig;
    updateRequired = new MutableLiveData<>(false);

    // observeForever needs no lifecycle owner, so updates keep arriving for as long as the source
    // emits them.
    remoteConfigData.observeVersionCode().observeForever(new Observer() {
      @Override
      public final void onChanged(Object t) {
        Long forceImmediateAppUpdateVersionCode = (Long) t;
        // At or below the threshold means an update is required. For example, remote 41 requires
        // an update for an installed 41, but not for 42.
        boolean appUpdateRequired = RemoteConfigUpdateRequirement.this.buildConfig.getVersionCode() <= forceImmediateAppUpdateVersionCode;
        Logger2.verbose("appUpdateRequired: %b", appUpdateRequired);
        ViewAnimations.updateValueIfNew(updateRequired, appUpdateRequired);
      }
    });
  }

  @Override
  public LiveData<Boolean> getUpdateRequired() {
    return updateRequired;
  }
}
