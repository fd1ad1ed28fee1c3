/*
 * Implements FeatureFlags by handing out the flag LiveData of the FeatureFlagSource it was built
 * with. Kind 0 of DependencyProvider creates it.
 */
package app.providers;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import app.config3.FeatureFlagSource;

public final class RemoteFeatureFlags implements FeatureFlags {
    public final FeatureFlagSource remoteConfig;

    public RemoteFeatureFlags(FeatureFlagSource remoteConfigData) {
        super();
        // A null source fails here at construction and not later in observeEnabled.
        Intrinsics.checkNotNullParameter(remoteConfigData, "remoteConfigData");
        this.remoteConfig = remoteConfigData;
    }

    @Override
    public LiveData<Boolean> observeEnabled() {
        // Not wrapped: observers see exactly the LiveData that observeFlagA returns.
        return this.remoteConfig.observeFlagA();
    }
}
