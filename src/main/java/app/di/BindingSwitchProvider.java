/*
 * Serves many bindings from one class, chosen by the id given at construction. For most ids, get()
 * pulls an instance from the delegate provider, casts it to the expected type, null-checks the
 * module and the instance, and returns it unchanged. Id 10 instead turns a delegated Retrofit into
 * a WallpaperApiServiceCryptoWalls service. Id 12, and every id without its own case, goes through
 * provideViewModel. Each call asks the delegate again, so whether instances are shared depends on
 * the delegate, not on this class.
 */
package app.di;

import telmeto.wallpapers.network.services.WallpaperApiService;
import telmeto.wallpapers.network.services.WallpaperApiServiceCryptoWalls;

import app.actions.DefaultActivityAction;

import androidx.lifecycle.ViewModel;

import app.wallpapers.LoadCategoryWithPreviews;

import app.providers.RemoteFeatureFlags;

import app.feed.DefaultFeedBindingDataHolderShop;

import app.config.StoreAppConfig;

import kotlin.jvm.internal.Intrinsics;

import app.license.LicenseRepository;

import services.ServiceModule;

import app.navigation.NavigationDescriptor;
import app.navigation.NavigationLogger;

import retrofit2.Retrofit;

import app.rewardad.RewardAdDefaultViewModel;
import app.rewardad.RewardAdViewModelImpl;

import app.settings3.DelegatingSettingsStore;

import app.ads.NoOpTask;

import app.config3.TuningConfigProvider;

import java.util.Objects;

import javax.inject.Provider;

/**
 * get() returns Object, so the type a caller receives is fixed only by the id this provider was
 * built with; the switch below is the only record of that pairing.
 */
public final class BindingSwitchProvider implements ml.a_2 {
    /**
     * Dispatch key for get() and provideViewModel; ids 0 to 11 each have their own case in get(),
     * while 12 and anything else reach provideViewModel.
     */
    public final int id;
    /**
     * Source of every returned instance; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    public final Provider delegate;
    /**
     * Only passed to Objects.requireNonNull before each return, so a null module makes every get()
     * throw NullPointerException.
     */
    public final ServiceModule module;

    /**
     * All branches store the same module and delegate, so construction never depends on the id;
     * only later dispatch does.
     */
    public BindingSwitchProvider(ServiceModule module, Provider delegate, int id) {
        this.id = id;
        switch(id) {
            case 1: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 2: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 3: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 4: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 5: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 6: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 7: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 8: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 9: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 10: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 11: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 12: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            case 13: {
                this.module = module;
                this.delegate = delegate;
                return;
            }
            default: {
                this.module = module;
                this.delegate = delegate;
            }
        }
    }

    /**
     * Chooses between the two reward-ad view model types: id 12 returns the delegate's
     * RewardAdViewModelImpl, and any other id, for example 13 or -1, returns its
     * RewardAdDefaultViewModel.
     */
    public ViewModel provideViewModel() {
        switch(this.id) {
            case 12: {
                ServiceModule providerModule = this.module;
                RewardAdViewModelImpl rewardAdViewModelImpl = (RewardAdViewModelImpl)this.delegate.get();
                Objects.requireNonNull(providerModule);
                // Throws if the delegate supplied null, so a missing implementation fails here
                // instead of at the caller.
                Intrinsics.checkNotNullParameter(rewardAdViewModelImpl, "impl");
                return rewardAdViewModelImpl;
            }
            default: {
                // Casting happens before the null check, so a null from the delegate passes the
                // cast and is caught by the check that follows.
                ServiceModule providerModule = this.module;
                RewardAdDefaultViewModel rewardAdDefaultViewModel = (RewardAdDefaultViewModel)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(rewardAdDefaultViewModel, "impl");
                return rewardAdDefaultViewModel;
            }
        }
    }

    // The id picks which binding is taken from the delegate provider.
    @Override
    public Object get() {
        switch(this.id) {
            // Ids 0 to 9 and 11 follow one pattern: fetch, cast, check the module and the
            // instance, and return the same object with no wrapping.
            case 0: {
                ServiceModule providerModule = this.module;
                NoOpTask noOpTask = (NoOpTask)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(noOpTask, "impl");
                return noOpTask;
            }
            case 1: {
                ServiceModule providerModule = this.module;
                DelegatingSettingsStore settingsSource = (DelegatingSettingsStore)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(settingsSource, "impl");
                return settingsSource;
            }
            case 2: {
                ServiceModule providerModule = this.module;
                RemoteFeatureFlags featureConfig = (RemoteFeatureFlags)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(featureConfig, "impl");
                return featureConfig;
            }
            case 3: {
                ServiceModule providerModule = this.module;
                DefaultFeedBindingDataHolderShop defaultFeedBindingDataHolderShop = (DefaultFeedBindingDataHolderShop)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(defaultFeedBindingDataHolderShop, "impl");
                return defaultFeedBindingDataHolderShop;
            }
            case 4: {
                ServiceModule providerModule = this.module;
                StoreAppConfig storeAppConfig = (StoreAppConfig)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(storeAppConfig, "impl");
                return storeAppConfig;
            }
            case 5: {
                ServiceModule providerModule = this.module;
                LoadCategoryWithPreviews loadCategoryWithPreviews = (LoadCategoryWithPreviews)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(loadCategoryWithPreviews, "impl");
                return loadCategoryWithPreviews;
            }
            case 6: {
                ServiceModule providerModule = this.module;
                DefaultActivityAction defaultActivityAction = (DefaultActivityAction)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(defaultActivityAction, "impl");
                return defaultActivityAction;
            }
            case 7: {
                ServiceModule providerModule = this.module;
                LicenseRepository licenseStateStore = (LicenseRepository)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(licenseStateStore, "impl");
                return licenseStateStore;
            }
            case 8: {
                ServiceModule providerModule = this.module;
                NavigationLogger navigationLogger = (NavigationLogger)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(navigationLogger, "impl");
                return navigationLogger;
            }
            case 9: {
                ServiceModule providerModule = this.module;
                NavigationDescriptor navigationDescriptor = (NavigationDescriptor)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(navigationDescriptor, "impl");
                return navigationDescriptor;
            }
            case 10: {
                ServiceModule providerModule = this.module;
                // Id 10 expects the delegate to provide a Retrofit rather than the returned type
                // itself.
                Retrofit retrofit = (Retrofit)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit.create builds a new proxy implementing the service interface on every
                // call, so id 10 yields a fresh service object each time even when the delegate
                // shares one Retrofit.
                Object service = retrofit.create(WallpaperApiServiceCryptoWalls.class);
                // Throws if create returned null; the message string only appears in the error
                // report.
                Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(Wallpape\u2026eCryptoWalls::class.java)");
                // The proxy is returned as WallpaperApiService, so WallpaperApiServiceCryptoWalls
                // must be assignable to it or this cast throws ClassCastException.
                return (WallpaperApiService)service;
            }
            case 11: {
                ServiceModule providerModule = this.module;
                TuningConfigProvider tuningConfigProvider = (TuningConfigProvider)this.delegate.get();
                Objects.requireNonNull(providerModule);
                Intrinsics.checkNotNullParameter(tuningConfigProvider, "impl");
                return tuningConfigProvider;
            }
            // Id 12 reaches the RewardAdViewModelImpl branch of provideViewModel.
            case 12: {
                return this.provideViewModel();
            }
            // Every other id, including 13, ends at the RewardAdDefaultViewModel branch; an id
            // outside the listed cases is not rejected but treated as this binding.
            default: {
                return this.provideViewModel();
            }
        }
    }
}
