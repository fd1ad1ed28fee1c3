/*
 * Derives dim and feature-toggle state from licence, update, remote-flag, kill-switch and meter
 * signals. The constructor builds five feature-gated toggles, then wires observers either at once
 * or after the device unlocks. observeSources feeds the licence LiveData into a holder that starts
 * at true. Every change to that holder, the update requirement, two remote flags or the kill
 * switch reruns recomputeDimState, which writes the force-render-dim preference. The holder also
 * drives getForceDim, and the meter's dimmed flag is mirrored into getSolmeNixDim.
 */
package app.solmenix;

import action.prefs.ObservableValueImpl;

import telmeto.feature.FeatureFlag;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ads.StringBuilderFactory;
import app.config.AppConfig;
import app.config3.FeatureFlagSource;
import app.lockscreen.DeviceLockState;
import app.preferences.UserPreferences;
import kotlin.jvm.internal.Lambda;
import app.prefs.live.ViewAnimations;
import app.prefs2.MutablePreference;
import app.prefs2.Preference;
import app.process.ProcessInfo;
import app.providers.FeatureFlags;
import app.update.UpdateRequirement;
import app.update2.AppUtilsKt;

import kotlin.Lazy;
import kotlin.Unit;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import license.LicenseStateRepository;

import kotlin.LazyKt;

/**
 * Wiring is done with observeForever and never removed, so one instance keeps reacting for as long
 * as its sources live.
 */
public final class DimmingStateImpl implements DimmingState {
    public final AppConfig flavorConfig;
    public final SolmeNixManager solmeNixManager;
    public final dagger.Lazy<LicenseStateRepository> licenseStateRepositoryLazy;
    public final UpdateRequirement inAppUpdateChecker;
    public final FeatureFlags appKillSwitch;
    public final FeatureFlagSource remoteConfigData;
    public final ProcessInfo process;
    public final SolmeNixState solmeNixState;
    public final Preference<Boolean> animateWallpaper;
    public final Preference<Boolean> flickFx;
    public final Preference<Boolean> autoSwitchDarkTheme;
    public final Preference<Boolean> gestures;
    public final Preference<Boolean> singleTapSpin;
    /**
     * Kotlin lazy holding the force-render-dim preference that recomputeDimState writes and
     * getForceRenderDim returns.
     */
    public final Lazy forceRenderDim;
    public final MutableLiveData<Boolean> forceDimLive;
    /**
     * Kotlin lazy holding the licence-state MutableLiveData; see getForceRenderDimState.
     */
    public final Lazy forceRenderDimHolder;
    public final MutableLiveData<Boolean> forceRenderDimLive;

    /**
     * Every argument is null-checked first. The user preferences and the lock state are used only
     * inside this constructor and are not kept in fields.
     */
    public DimmingStateImpl(AppConfig paramAppConfig, UserPreferences paramUserPreferences, SolmeNixManager paramSolmeNixManager, DeviceLockState paramDeviceLockState, dagger.Lazy<LicenseStateRepository> paramProvider, UpdateRequirement paramUpdateRequirement, FeatureFlags paramFeatureFlags, FeatureFlagSource paramFeatureFlagSource, ProcessInfo paramProcessInfo, SolmeNixState paramSolmeNixState) {
        Intrinsics.checkNotNullParameter(paramAppConfig, "flavorConfig");
        Intrinsics.checkNotNullParameter(paramUserPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(paramSolmeNixManager, "solmeNixManager");
        Intrinsics.checkNotNullParameter(paramDeviceLockState, "deviceState");
        Intrinsics.checkNotNullParameter(paramProvider, "licenseStateRepositoryLazy");
        Intrinsics.checkNotNullParameter(paramUpdateRequirement, "inAppUpdateChecker");
        Intrinsics.checkNotNullParameter(paramFeatureFlags, "appKillSwitch");
        Intrinsics.checkNotNullParameter(paramFeatureFlagSource, "remoteConfigData");
        Intrinsics.checkNotNullParameter(paramProcessInfo, "process");
        Intrinsics.checkNotNullParameter(paramSolmeNixState, "solmeNixState");
        this.flavorConfig = paramAppConfig;
        this.solmeNixManager = paramSolmeNixManager;
        this.licenseStateRepositoryLazy = paramProvider;
        this.inAppUpdateChecker = paramUpdateRequirement;
        this.appKillSwitch = paramFeatureFlags;
        this.remoteConfigData = paramFeatureFlagSource;
        this.process = paramProcessInfo;
        this.solmeNixState = paramSolmeNixState;
        // Every toggle passes false as its fallback. While SolmeNixManager reports a feature
        // unavailable, that toggle reads false whatever the user stored.
        this.animateWallpaper = bindFeatureToggle(paramUserPreferences.getUserSettingB0() /* pref_animate_wallpaper */, FeatureFlag.AnimateWallpaper, Boolean.valueOf(false));
        this.flickFx = bindFeatureToggle(paramUserPreferences.getUserSettingD0() /* pref_flick_enabled */, FeatureFlag.FlickFX, Boolean.valueOf(false));
        this.autoSwitchDarkTheme = bindFeatureToggle(paramUserPreferences.getUserSettingB() /* pref_use_dark_remix_during_dark_theme */, FeatureFlag.AutoSwitchWallpaperDarkTheme, Boolean.valueOf(false));
        this.gestures = bindFeatureToggle(paramUserPreferences.getUserPrefY() /* pref_contextual_spin */, FeatureFlag.Gestures, Boolean.valueOf(false));
        this.singleTapSpin = bindFeatureToggle(paramUserPreferences.getUserPrefZ() /* pref_spin_on_single_finger_tap */, FeatureFlag.SingleTapSpin, Boolean.valueOf(false));
        // Created on the first getForceRenderDim call. Kotlin's default lazy synchronizes that
        // creation, so one preference instance serves all readers.
        this.forceRenderDim = LazyKt.lazy(ForceRenderDimProvider.INSTANCE);
        // Stays false until observeSources attaches the licence-holder observer.
        this.forceDimLive = new MutableLiveData<>(Boolean.valueOf(false));
        // The holder is built starting at true. Until the licence repository emits, the instance
        // is treated as licensed, so the trial clause of recomputeDimState cannot fire.
        this.forceRenderDimHolder = LazyKt.lazy(TrueLiveDataProvider.INSTANCE);
        // Mirrors solmeNixState.isDimmed once observeSources runs; until then it stays false.
        this.forceRenderDimLive = new MutableLiveData<>(Boolean.valueOf(false));
        // When isSupported() is false, wiring waits for runWhenUnlocked to call back. Until then
        // forceDimLive, forceRenderDimLive and the force-render-dim preference keep their initial
        // false.
        if (paramDeviceLockState.isSupported()) {
            observeSources();
        } else {
            // Function0 whose invoke runs observeSources on this instance and returns Unit, as the
            // Kotlin callback contract expects.
            final class DeviceUnlockedLambda extends Lambda implements Function0 {
                DeviceUnlockedLambda() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    DimmingStateImpl.this.observeSources();
                    return Unit.INSTANCE;
                }
            }
            paramDeviceLockState.runWhenUnlocked(new DeviceUnlockedLambda());
        }
    }

    /** Mirrors the preference, but reports the fallback while the feature is not available. */
    public final <T> Preference<T> bindFeatureToggle(final MutablePreference<T> preference, final FeatureFlag feature, T fallback) {
        // Shared by both observers below and handed to the returned ObservableValueImpl, so an
        // update from either source reaches the same readers.
        final MutableLiveData liveData = new MutableLiveData();
        final class ValueConverterLambda extends Lambda implements Function1 {
            ValueConverterLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object paramT) {
                Intrinsics.checkNotNullParameter(paramT, "newValue");
                MutableLiveData localMutableLiveData = liveData;
                // Availability is checked on each emission, not cached. Example: the stored value
                // is true and the feature is unavailable, so the fallback false is published
                // instead.
                if (!solmeNixManager.isFeatureAvailable(feature)) {
                    paramT = fallback;
                }
                ViewAnimations.updateValueIfNew(localMutableLiveData, paramT);
                return Unit.INSTANCE;
            }
        }
        // Subscribes the converter to every change of the stored preference.
        Preference.DefaultImpls.observe(preference, null, false, new ValueConverterLambda(), 3, null);
        // Availability can change without the preference changing. Each level emission therefore
        // re-reads the stored value and republishes either it or the fallback. observeForever
        // requires this call to run on the main thread.
        solmeNixManager.getLevelData().observeForever(new Observer() {
            @Override
            public void onChanged(Object obj) {
                Double localDouble = (Double) obj;
                MutableLiveData localMutableLiveData = liveData;
                Object preferenceValue = preference.value();
                Object localObject = !DimmingStateImpl.this.solmeNixManager.isFeatureAvailable(feature) ? fallback : preferenceValue;
                ViewAnimations.updateValueIfNew(localMutableLiveData, localObject);
            }
        });
        // Makes the same stored-or-fallback choice once, synchronously, so the result has a start
        // value before any observer fires.
        final Object startValue = preference.value();
        final Object currentValue;
        if (this.solmeNixManager.isFeatureAvailable(feature)) {
            currentValue = startValue;
        } else {
            currentValue = fallback;
        }
        // Throws when the chosen start value is null, so neither the stored value nor the fallback
        // may be null at this point.
        Intrinsics.checkNotNullParameter(currentValue, "startingValue");
        // Built with an empty key and a null setter, on top of liveData rather than on the
        // MutablePreference itself.
        ObservableValueImpl _Preference = new ObservableValueImpl("", liveData, currentValue, null);
        return _Preference;
    }

    @Override
    public Preference<Boolean> getAnimateWallpaper() {
        return this.animateWallpaper;
    }

    @Override
    public Preference<Boolean> getGestures() {
        return this.gestures;
    }

    @Override
    public Preference<Boolean> getFlickFx() {
        return this.flickFx;
    }

    @Override
    public Preference<Boolean> singleTapEnabled() {
        return this.singleTapSpin;
    }

    @Override
    public Preference<Boolean> getAutoSwitchDarkTheme() {
        return this.autoSwitchDarkTheme;
    }

    @Override
    public LiveData<Boolean> getForceDim() {
        return this.forceDimLive;
    }

    @Override
    public String describeForceDim() {
        // Produces text such as "Forcing dim, isLicensed=false, appUpdateRequired=true, process="
        // followed by the process name. A LiveData without a value prints null, and calling this
        // creates the licence holder if it does not exist yet.
        StringBuilder sb = StringBuilderFactory.create("Forcing dim, isLicensed=");
        Object value = getForceRenderDimState().getValue();
        sb.append(value);
        sb.append(", appUpdateRequired=");
        value = inAppUpdateChecker.getUpdateRequired().getValue();
        sb.append(value);
        sb.append(", process=");
        sb.append(this.process.getProcessName());
        return sb.toString();
    }

    @Override
    public Preference<Boolean> getForceRenderDim() {
        // The cast exposes setValue, which recomputeDimState needs. The lazy value is the
        // ObservableValueImpl built by ForceRenderDimProvider.
        return (MutablePreference<Boolean>)this.forceRenderDim.getValue();
    }

    @Override
    public LiveData<Boolean> getSolmeNixDim() {
        // Returns the mirror of solmeNixState.isDimmed, not the forced render dim.
        return this.forceRenderDimLive;
    }

    /**
     * Premium access is the licensed state of the licence repository.
     */
    @Override
    public LiveData<Boolean> getPremiumState() {
        return this.licenseStateRepositoryLazy.get().isLicensed();
    }

    /**
     * Registers seven observeForever observers and must run on the main thread. It is meant to run
     * once per instance, because a second call would attach a second set, each rerunning
     * recomputeDimState.
     */
    public final void observeSources() {
        // Registered first so that a licence value the repository already holds is copied into the
        // holder before the holder's own observer attaches. LiveData delivers any existing value
        // immediately on observeForever.
        LiveData liveData = (this.licenseStateRepositoryLazy).get().isLicensed();
        liveData.observeForever(new Observer() {
            @Override
            public void onChanged(Object obj) {
                Boolean bool = (Boolean)obj;
                MutableLiveData localMutableLiveData = DimmingStateImpl.this.getForceRenderDimState();
                // A null licence emission throws here instead of being stored in the holder.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                ViewAnimations.updateValue(localMutableLiveData, bool);
            }
        });
        liveData = this.getForceRenderDimState();
        // The holder is created with true, so this observer fires as soon as it is registered.
        // That first call runs recomputeDimState and sets forceDimLive.
        liveData.observeForever(new Observer() {

            @Override
            public void onChanged(Object obj) {
                Boolean bool = (Boolean)obj;
                recomputeDimState(DimmingStateImpl.this);
                // forceDim is true only for an unlicensed build with trial enabled. For example,
                // licensed false and trial true give true, while licensed true gives false
                // whatever the trial setting.
                ViewAnimations.updateValueIfNew
                        (DimmingStateImpl.this.forceDimLive, !bool && DimmingStateImpl.this.flavorConfig.isTrialEnabled());
            }
        });
        // The update requirement, both remote flags and the kill switch only trigger a recompute.
        // recomputeDimState reads their current values itself.
        liveData = this.inAppUpdateChecker.getUpdateRequired();
        liveData.observeForever(new Observer() {
            @Override
            public void onChanged(Object obj) {
                Boolean bool = (Boolean)obj;
                recomputeDimState(DimmingStateImpl.this);
            }
        });
        liveData = this.remoteConfigData.observeFlagB() /* use_dim_when_unlicensed */;
        liveData.observeForever(new Observer() {

            @Override
            public void onChanged(Object obj) {
                Boolean bool = (Boolean)obj;
                recomputeDimState(DimmingStateImpl.this);
            }
        });
        liveData = this.remoteConfigData.observeFlagD() /* use_dim_when_update_required */;
        liveData.observeForever(new Observer() {

            @Override
            public void onChanged(Object obj) {
                Boolean bool = (Boolean)obj;
                recomputeDimState(DimmingStateImpl.this);
            }
        });
        liveData = this.appKillSwitch.observeEnabled();
        liveData.observeForever(new Observer() {

            @Override
            public void onChanged(Object obj) {
                recomputeDimState(DimmingStateImpl.this);
            }
        });
        // Reads isDimmed().getValue() instead of the emitted argument. Comparing with TRUE maps a
        // null value to false.
        liveData = this.solmeNixState.isDimmed();
        liveData.observeForever(new Observer() {

            @Override
            public void onChanged(Object obj) {
                Boolean bool = (Boolean)obj;
                MutableLiveData localMutableLiveData = DimmingStateImpl.this.forceRenderDimLive;
                boolean localObject = Intrinsics.areEqual(DimmingStateImpl.this.solmeNixState.isDimmed().getValue(), Boolean.TRUE);
                ViewAnimations.updateValueIfNew(localMutableLiveData, localObject);
            }
        });
    }

    /**
     * Licence-state holder read by recomputeDimState, describeForceDim and the forceDim observer.
     * It is created on first use with true and afterwards only receives non-null licence values.
     */
    public final MutableLiveData<Boolean> getForceRenderDimState() {
        return (MutableLiveData)this.forceRenderDimHolder.getValue();
    }

    // Dim is forced for an unlicensed trial build or a required update when remote config asks for it,
    // or whenever the kill switch is on.
    public static final void recomputeDimState(DimmingStateImpl paramDimmingStateImpl) {
        // The cast works because getForceRenderDim returns the ObservableValueImpl built with a
        // ForceDimSetter.
        MutablePreference localMutablePreference = (MutablePreference) paramDimmingStateImpl.getForceRenderDim();
        boolean bool2 = paramDimmingStateImpl.flavorConfig.isTrialEnabled();
        boolean bool1 = true;
        // First clause: trial is enabled, the licence holder is false, and remote flag B is
        // exactly TRUE. requireValue finds a value because the holder is created with true.
        if (!(bool2 && !AppUtilsKt.requireValue(paramDimmingStateImpl.getForceRenderDimState()).booleanValue() && Intrinsics.areEqual(paramDimmingStateImpl.remoteConfigData.observeFlagB().getValue(), Boolean.TRUE))) {
            // A missing update value counts as false.
            Boolean updateRequired = (Boolean) paramDimmingStateImpl.inAppUpdateChecker.getUpdateRequired().getValue();
            // Second clause: an update is required and remote flag D is TRUE. Third clause: the
            // kill switch is TRUE. Example: licensed, no update required and kill switch null give
            // false, while kill switch TRUE alone gives true.
            if (!((updateRequired != null ? updateRequired.booleanValue() : false) && Intrinsics.areEqual(paramDimmingStateImpl.remoteConfigData.observeFlagD().getValue(), Boolean.TRUE)) && !Intrinsics.areEqual(paramDimmingStateImpl.appKillSwitch.observeEnabled().getValue(), Boolean.TRUE)) {
                bool1 = false;
            }
        }
        // Writes on every recompute, even when the result is unchanged. The write reaches the
        // backing LiveData through ForceDimSetter, so it must happen on the main thread.
        localMutablePreference.setValue(bool1);
    }

}
