/*
 * Joins the gesture settings state inherited from GestureSettingsViewModel with a level meter fed
 * by SolmeNixManager. The constructor seeds four LiveData fields and subscribes solmeNixObserver
 * forever to the manager's level data, and the observer copies each reported level into
 * solmeNixLevel. The provider getters pass those LiveData, and the FeatureTiers held in
 * batteryMonitor, to SolmeNixSection. buildSessionItems puts together the ordered settings rows,
 * fetching each through getOrCreateItem under a string key. The account, meter, schedule and flick
 * rows are added only under conditions. Rows report navigation through SingleLiveData events held
 * by the base class, and most info navigations share sensitivityLabels.
 */
package app.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.auth.GoogleAuthManager;
import app.config.AppConfig;
import app.config.StoreAppConfig;
import app.solmenix.DimmingState;
import app.solmenix.FeatureInfo;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixProvider;
import app.solmenix.SolmeNixState;
import app.solmenix.FeatureTiers;
import app.firebaseauth.AuthManager;
import app.gesture.trigger.GestureTriggerSource;
import app.info.AppInfo;
import app.livedata.SingleLiveData;
import app.navigation.BuyLicenseUpsellNavigationArguments;
import app.navigation.SolmeNixNavigationArguments;
import app.preferences.UserPreferences;
import app.prefs.live.ViewAnimations;
import app.prefs3.AnimationConfig;
import app.prefs3.ExtraSettings;
import app.sensor.SensorStreams;
import app.settings.items.TwoFingerTapSection;
import app.settings.items.DividerItemFactory;
import app.settings.items.SolmeNixSection;
import app.settings.items.FlickFxSection2;
import app.settings.items.FlickSensitivityItem;
import app.settings.items.FlickFxSection;
import app.settings.items.FourFingerTapItem;
import app.settings.items.PauseAnimationItem;
import app.settings.items.RotationIntensitySection;
import app.settings.items.RenderDimSection;
import app.settings.items.SliderItemFactory;
import app.settings.items.ScheduleSwitchFactory;
import app.settings.items.SettingsItemFactory;
import app.settings.items.SpinSingleTapProvider;
import app.settings.items.WallpaperSwitchFactory;
import app.settings.items.TiltSystemBarsItem;
import app.settings.items.ToastOnWallpaperChangeItem;
import app.settings.items.TwoFingerTapItemFactory;
import app.settings3.SettingsStore;
import app.update2.AppUtilsKt;
import app.upgrade2.UpgradeStrings;

import telmeto.feature.FeatureFlag;
import telmeto.navigation.NavigationTarget;

import art.cryptowalls.playstore.R;

import gesture.GestureType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import eo.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import resources.ResourceRepository;

import kotlinx.coroutines.CoroutineScopeKt;

import settings.SettingsItem;

import theme.ThemeSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * View model for the settings screen. It adds feature meter state on top of
 * GestureSettingsViewModel and builds the whole settings list. It also acts as the
 * SolmeNixProvider handed to the feature meter section.
 */
public final class SolmeNixSettingsViewModel extends GestureSettingsViewModel implements SolmeNixProvider {
    /**
     * Only the type of this value is used. When it is a StoreAppConfig, the scheduled wallpaper
     * changes row is left out of the list.
     */
    public final AppConfig flavorConfig;
    public final CoroutineScope scope;
    /**
     * Passed only to SolmeNixSection. The inherited resources field is an UpgradeStrings, not a
     * ResourceRepository.
     */
    public final ResourceRepository resources2;
    /**
     * Current meter level, returned by getCurrentLevel. It starts at -1.0 and is written only by
     * solmeNixObserver.
     */
    public final MutableLiveData<Double> solmeNixLevel;
    /**
     * Starts false and is returned by getHighlightLiveData.
     */
    public final LiveData<Boolean> watchAdEnabled;
    public final LiveData<String> solmeNixMessage;
    /**
     * Kept in a field so that onCleared can hand the same instance to removeObserver.
     */
    public final Observer<Double> solmeNixObserver;
    /**
     * Starts at 0.0 and is returned by getBestLevel.
     */
    public final LiveData<Double> solmeNixPercent;

    /**
     * Every dependency goes to the base constructor except resourceRepository and flavorConfig,
     * which only this class stores.
     */
    public SolmeNixSettingsViewModel(SettingsItemFactory settingsItemFactory, UpgradeStrings stringRepository, ResourceRepository resourceRepository, ExtraSettings preferenceStorage, SettingsStore appConfig, AppConfig flavorConfig, GestureTriggerSource gestureTriggerManager, AuthManager firebaseAuthManager, GoogleAuthManager googleAuthManager, UserPreferences userPreferences, SensorStreams sensorRepository, AppInfo buildConfig, DimmingState featureGate, SolmeNixManager solmeNixManager, SolmeNixState solmeNixState, FeatureTiers solmeNixConstants, AnimationConfig preferenceDefaultsProvider) {
        super(settingsItemFactory, stringRepository, preferenceStorage, appConfig, gestureTriggerManager, firebaseAuthManager, googleAuthManager, userPreferences, sensorRepository, buildConfig, featureGate, solmeNixManager, solmeNixState, solmeNixConstants, preferenceDefaultsProvider);
        Intrinsics.g(settingsItemFactory, "settingsItemFactory");
        Intrinsics.g(stringRepository, "stringRepository");
        Intrinsics.g(resourceRepository, "resourceRepository");
        Intrinsics.g(preferenceStorage, "preferenceStorage");
        Intrinsics.g(appConfig, "appConfig");
        Intrinsics.g(flavorConfig, "flavorConfig");
        Intrinsics.g(gestureTriggerManager, "gestureTriggerManager");
        Intrinsics.g(firebaseAuthManager, "firebaseAuthManager");
        Intrinsics.g(googleAuthManager, "googleAuthManager");
        Intrinsics.g(userPreferences, "userPreferences");
        Intrinsics.g(sensorRepository, "sensorRepository");
        Intrinsics.g(buildConfig, "buildConfig");
        Intrinsics.g(featureGate, "featureGate");
        Intrinsics.g(solmeNixManager, "solmeNixManager");
        Intrinsics.g(solmeNixState, "solmeNixState");
        Intrinsics.g(solmeNixConstants, "solmeNixConstants");
        Intrinsics.g(preferenceDefaultsProvider, "preferenceDefaultsProvider");
        this.resources2 = resourceRepository;
        this.flavorConfig = flavorConfig;
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        // Runs on the main dispatcher. It is the coroutine scope handed to SolmeNixSection
        // when the list is built.
        this.scope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
        // This observer is created before solmeNixLevel is assigned. That works because
        // onChanged reads the field through the outer instance only when it is called, and that
        // happens only after registration below.
        this.solmeNixObserver = new Observer<Double>() {
            @Override
            public void onChanged(Double value) {
                // An unknown level is shown as -1
                ViewAnimations.updateValueIfNew(SolmeNixSettingsViewModel.this.solmeNixLevel, value != null ? value : -1.0);
            }
        };
        // The start value matches the one the observer writes for a null level, so the meter reads
        // as unknown until the manager reports a real level.
        this.solmeNixLevel = new MutableLiveData<>(Double.valueOf(-1.0));
        this.watchAdEnabled = new MutableLiveData<>(false);
        this.solmeNixMessage = new MutableLiveData<>("");
        this.solmeNixPercent = new MutableLiveData<>(Double.valueOf(0.0));
        // This must stay after every LiveData field above is assigned. observeForever can deliver
        // an already-set value at once, and onChanged writes to solmeNixLevel. A forever
        // observer has no lifecycle owner, so the removal in onCleared is its only unregistration.
        solmeNixManager.getLevelData().observeForever(this.solmeNixObserver);
    }

    /**
     * Returns the first tier value from batteryMonitor. When there is none, it returns -1.0, the
     * same unknown value used for solmeNixLevel.
     */
    @Override
    public double getMaxLevel() {
        Double maxLevel = this.batteryMonitor.getFirstTierValue();
        return maxLevel != null ? maxLevel : -1.0;
    }

    @Override
    public float computeFraction(double value, double max) {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void selectFeature(FeatureFlag feature) {
        Intrinsics.g(feature, "feature");
    }

    /**
     * Delegates to featureLabel on the UpgradeStrings in resources, always passing true as the
     * second argument.
     */
    @Override
    public String getFeatureName(FeatureFlag feature) {
        Intrinsics.g(feature, "feature");
        return this.resources.featureLabel(feature, true);
    }

    @Override
    public Double getFeatureValue(FeatureFlag feature) {
        AppUtilsKt.getMinimumLevel(feature, this.batteryMonitor);
        return null;
    }

    /**
     * Returns the field itself rather than a copy, so a caller that observes it sees every level
     * the observer writes.
     */
    @Override
    public LiveData<Double> getCurrentLevel() {
        return this.solmeNixLevel;
    }

    @Override
    public LiveData<Double> getBestLevel() {
        return this.solmeNixPercent;
    }

    @Override
    public LiveData<String> getSelectedFeatureName() {
        return this.solmeNixMessage;
    }

    /**
     * Comes from appInfo's isMeterEmpty LiveData rather than from a field of this class.
     */
    @Override
    public LiveData<Boolean> getNotificationVisible() {
        return this.appInfo.isMeterEmpty();
    }

    @Override
    public LiveData<Boolean> getHighlightLiveData() {
        return this.watchAdEnabled;
    }

    @Override
    public FeatureFlag getSelectedFeature() {
        return null;
    }

    @Override
    public double getLevelStep() {
        FeatureTiers featureTiers = this.batteryMonitor;
        AppUtilsKt.isInSurplus(featureTiers, this.solmeNixLevel.getValue());
        Objects.requireNonNull(featureTiers);
        return -1.0;
    }

    /**
     * A null tier list from batteryMonitor becomes an empty list, so callers can iterate without a
     * null check.
     */
    @Override
    public List<FeatureInfo> getTiers() {
        List<FeatureInfo> list = this.batteryMonitor.getTiers();
        return list != null ? list : CollectionsKt.emptyList();
    }

    /**
     * Passes batteryMonitor's tier step through unchanged.
     */
    @Override
    public double getThreshold() {
        return this.batteryMonitor.getTierStep();
    }

    @Override
    public Pair<Double, Integer> getTierForLevel(double level) {
        getLevelStep();
        Double tier = level + -1;
        Integer index = 1;
        return new Pair<>(tier, index);
    }

    /**
     * Detaches solmeNixObserver from connectivityMonitor's level data, then lets the base class
     * finish clearing.
     */
    @Override
    public void onCleared() {
        this.connectivityMonitor.getLevelData().removeObserver(this.solmeNixObserver);
        super.onCleared();
    }

    /**
     * Builds a new list on each call in display order. The optional account row comes first, then
     * the optional meter row, then the display, animation and gesture groups. A divider follows
     * each of these except the gesture group, which ends the list. Each row is requested from
     * getOrCreateItem with its key and a factory object.
     */
    @Override
    public List<SettingsItem> buildSessionItems() {
        ArrayList<SettingsItem> items = new ArrayList<>();
        // The account row and its divider come first, as in GestureSettingsItems, and only while
        // the user account is exposed (pref_expose_user_account).
        if ((Boolean) this.deviceRepository.observeFlagS().value()) {
            items.add(getOrCreateItem("_key_sign_in", new SignInItemFactory(this)));
            items.add(getOrCreateItem("_key_divider", DividerItemFactory.INSTANCE));
        }
        // The meter section is added only when isMeterVisible currently holds TRUE. A null value,
        // as before the LiveData has been set, compares unequal and hides the section.
        if (Intrinsics.areEqual((Boolean) this.appInfo.isMeterVisible().getValue(), Boolean.TRUE)) {
            // The locals take a snapshot of what the section needs. The base-class fields
            // meterLabel, statusTwo, statusThree and statusOne feed the label, the message, the
            // watch-ad label and the percentage label, in that order.
            SettingsItemFactory settingsItemFactory = this.settingsRepository;
            LiveData<Double> data = this.appInfo.getLevel();
            MutableLiveData<String> label = this.meterLabel;
            MutableLiveData<String> message = this.statusTwo;
            MutableLiveData<String> solmeNixWatchAdLabel = this.statusThree;
            MutableLiveData<String> featurePercentageLabel = this.statusOne;
            UpgradeStrings stringRepository = this.resources;
            ResourceRepository resourceRepository = this.resources2;
            CoroutineScope coroutineScope = this.scope;
            // Each lambda below posts one navigation event only when SolmeNixSection invokes
            // it. Nothing is posted while the list is being built.
            final class navigate_solmenix_disabled extends Lambda implements Function0 {
                navigate_solmenix_disabled() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // Posts a meter-settings navigation with the flag false. The enabled lambda
                    // below posts the same target with true, on the same sensitivityLabels event.
                    SolmeNixSettingsViewModel.this.sensitivityLabels.setValue(new SolmeNixNavigationArguments(NavigationTarget.FEATURE_METER_SETTINGS_ITEM, false));
                    return Unit.INSTANCE;
                }
            }
            // Each build makes new lambda instances, but they all write to this view model through
            // the outer reference whenever the section invokes them.
            final Function0 navigateSolmeNixDisabled = new navigate_solmenix_disabled();
            final class navigate_solmenix_enabled extends Lambda implements Function0 {
                navigate_solmenix_enabled() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    SolmeNixSettingsViewModel.this.sensitivityLabels.setValue(new SolmeNixNavigationArguments(NavigationTarget.FEATURE_METER_SETTINGS_ITEM, true));
                    return Unit.INSTANCE;
                }
            }
            final Function0 navigateSolmeNixEnabled = new navigate_solmenix_enabled();
            final class navigate_solmenix_watchad extends Lambda implements Function0 {
                navigate_solmenix_watchad() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    GestureSettingsViewModel viewModel = SolmeNixSettingsViewModel.this;
                    // The upsell navigation goes to sensitivityLabelsFast, a different event from
                    // the two meter navigations. Its first argument comes from
                    // ThemeSettings.isMeterActive for appInfo, and the other arguments are fixed.
                    viewModel.sensitivityLabelsFast.setValue(new BuyLicenseUpsellNavigationArguments(ThemeSettings.isMeterActive(viewModel.appInfo), NavigationTarget.FEATURE_METER_SETTINGS_ITEM, null, false, 12));
                    return Unit.INSTANCE;
                }
            }
            final Function0 navigateSolmeNixWatchAd = new navigate_solmenix_watchad();
            final class notify_wallpaper_changed extends Lambda implements Function0 {
                notify_wallpaper_changed() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // Posts Unit on sensitivityLabelsSlow and returns that same Unit to the
                    // caller.
                    SingleLiveData<Unit> event = SolmeNixSettingsViewModel.this.sensitivityLabelsSlow;
                    Unit value = Unit.INSTANCE;
                    event.setValue(value);
                    return value;
                }
            }
            final Function0 notifyWallpaperChanged = new notify_wallpaper_changed();
            // Objects.requireNonNull throws NullPointerException when settingsRepository is null,
            // before any section is built. The same check comes before most rows below.
            Objects.requireNonNull(settingsItemFactory);
            Intrinsics.g(data, "solmeNixLevel");
            Intrinsics.g(label, "label");
            Intrinsics.g(message, "message");
            Intrinsics.g(solmeNixWatchAdLabel, "solmeNixWatchAdLabel");
            Intrinsics.g(featurePercentageLabel, "featurePercentageLabel");
            Intrinsics.g(stringRepository, "stringRepository");
            Intrinsics.g(resourceRepository, "resourceRepository");
            Intrinsics.g(coroutineScope, "coroutineScope");
            // Every entry is fetched by its string key. All keys here are distinct except
            // "_key_divider", which every divider shares along with the single INSTANCE
            // instance.
            items.add(getOrCreateItem("_key_feature_meter", new SolmeNixSection(label, message, solmeNixWatchAdLabel, featurePercentageLabel, data, this, coroutineScope, stringRepository, resourceRepository, navigateSolmeNixDisabled, navigateSolmeNixEnabled, navigateSolmeNixWatchAd, notifyWallpaperChanged)));
            Objects.requireNonNull(this.settingsRepository);
            items.add(getOrCreateItem("_key_divider", DividerItemFactory.INSTANCE));
        }
        SettingsItemFactory displayFactory = this.settingsRepository;
        // The group title text comes from the factory's own stringRepository, not from this view
        // model's resources. The animation and gesture titles below work the same way.
        items.add(getOrCreateItem("_key_display_title", displayFactory.groupTitleItem(displayFactory.stringRepository.getString(R.string.display))));
        AppConfig appConfig = this.flavorConfig;
        Objects.requireNonNull(appConfig);
        // The row is added only when flavorConfig is neither a StoreAppConfig nor a subclass of
        // one. A null flavorConfig has already thrown at requireNonNull.
        if (!(appConfig instanceof StoreAppConfig)) {
            SettingsItemFactory scheduleFactory = this.settingsRepository;
            SingleLiveData<Unit> navigateToScheduledWallpaperChanges = this.gestureOptions;
            MutableLiveData<CharSequence> scheduleSummary = this.flickDurationLabel;
            // Like most rows below, this one posts its info navigation to sensitivityLabels, the
            // same event the meter lambdas use.
            SingleLiveData<SolmeNixNavigationArguments> scheduleInfo = this.sensitivityLabels;
            Objects.requireNonNull(scheduleFactory);
            Intrinsics.g(navigateToScheduledWallpaperChanges, "navigateToScheduledWallpaperChanges");
            Intrinsics.g(scheduleSummary, "summary");
            items.add(getOrCreateItem("_key_scheduled_wallpaper_changes", new ScheduleSwitchFactory(scheduleFactory, scheduleSummary, scheduleInfo, navigateToScheduledWallpaperChanges)));
        }
        SingleLiveData<Unit> navigateToDarkWallpaperSettings = this.flickEnabledState;
        MutableLiveData<CharSequence> darkWallpaperSummary = this.themeSummary;
        Objects.requireNonNull(this.settingsRepository);
        Intrinsics.g(navigateToDarkWallpaperSettings, "navigateToDarkWallpaperSettings");
        Intrinsics.g(darkWallpaperSummary, "summary");
        // Unlike the rows around it, this row gets no info event. It gets only themeSummary as its
        // summary and flickEnabledState as its navigation.
        items.add(getOrCreateItem("_key_dark_theme_behavior", new TwoFingerTapSection(this.settingsRepository, darkWallpaperSummary, navigateToDarkWallpaperSettings)));
        MutableLiveData<Integer> renderDim = this.flickLevel;
        SingleLiveData<SolmeNixNavigationArguments> renderDimInfo = this.sensitivityLabels;
        Objects.requireNonNull(this.settingsRepository);
        Intrinsics.g(renderDim, "renderDim");
        // The render dim row is bound to the base-class Integer LiveData flickLevel.
        items.add(getOrCreateItem("_key_render_dim", new RenderDimSection(this.settingsRepository, renderDim, renderDimInfo)));
        Objects.requireNonNull(this.settingsRepository);
        // These two rows are built from the factory alone, with no LiveData or events passed in.
        items.add(getOrCreateItem("_key_tint_system_bars", new TiltSystemBarsItem(this.settingsRepository)));
        Objects.requireNonNull(this.settingsRepository);
        items.add(getOrCreateItem("_key_show_toast_on_wallpaper_change", new ToastOnWallpaperChangeItem(this.settingsRepository)));
        Objects.requireNonNull(this.settingsRepository);
        DividerItemFactory divider = DividerItemFactory.INSTANCE;
        items.add(getOrCreateItem("_key_divider", divider));
        SettingsItemFactory animationFactory = this.settingsRepository;
        items.add(getOrCreateItem("_key_animation_title", animationFactory.groupTitleItem(animationFactory.stringRepository.getString(R.string.animation))));
        MutableLiveData<Float> rotationSpeedIntensity = this.pointerSpeed;
        SingleLiveData<SolmeNixNavigationArguments> rotationSpeedInfo = this.sensitivityLabels;
        // Rotation speed turns its Float value into a label with fastSensitivityFormatter. The
        // post-drag rotation row below uses slowSensitivityFormatter on maxPointerSpeed.
        Function1<Float, String> rotationSpeedLabel = this.fastSensitivityFormatter;
        Objects.requireNonNull(this.settingsRepository);
        Intrinsics.g(rotationSpeedIntensity, "rotationSpeedIntensity");
        Intrinsics.g(rotationSpeedLabel, "labelFormatter");
        items.add(getOrCreateItem("_key_rotation_speed_intensity", new SliderItemFactory(this.settingsRepository, rotationSpeedLabel, rotationSpeedInfo, rotationSpeedIntensity)));
        MutableLiveData<Float> postDragRotationIntensity = this.maxPointerSpeed;
        SingleLiveData<SolmeNixNavigationArguments> postDragRotationInfo = this.sensitivityLabels;
        Function1<Float, String> postDragRotationLabel = this.slowSensitivityFormatter;
        Objects.requireNonNull(this.settingsRepository);
        Intrinsics.g(postDragRotationIntensity, "postDragRotationIntensity");
        Intrinsics.g(postDragRotationLabel, "labelFormatter");
        items.add(getOrCreateItem("_key_post_drag_rotation_intensity", new RotationIntensitySection(this.settingsRepository, postDragRotationLabel, postDragRotationInfo, postDragRotationIntensity)));
        // Holds whichever flick row the branch picks. Only the supported branch also adds the
        // flick effects row in front of it.
        SettingsItem flickOptions2;
        // When touchpadSettings is active, two rows are added. The first is the flick effects row,
        // using darkThemeSummary and the darkThemeState event. The second is the flick sensitivity
        // row, bound to scrollFlag and scrollSpeed. Otherwise a single unsupported row navigates
        // through bonusState.
        if (this.touchpadSettings.isActive()) {
            SingleLiveData<Unit> navigateToFlickEffectsSettings = this.darkThemeState;
            MutableLiveData<CharSequence> flickSummary = this.darkThemeSummary;
            SingleLiveData<SolmeNixNavigationArguments> flickInfo = this.sensitivityLabels;
            Objects.requireNonNull(this.settingsRepository);
            Intrinsics.g(navigateToFlickEffectsSettings, "navigateToFlickEffectsSettings");
            Intrinsics.g(flickSummary, "summary");
            items.add(getOrCreateItem("_key_flick_enabled", new FlickFxSection2(this.settingsRepository, flickSummary, flickInfo, navigateToFlickEffectsSettings)));
            MutableLiveData<Boolean> flickEnabled = this.scrollFlag;
            MutableLiveData<Integer> flickSensitivity = this.scrollSpeed;
            Objects.requireNonNull(this.settingsRepository);
            Intrinsics.g(flickEnabled, "flickEnabled");
            Intrinsics.g(flickSensitivity, "flickSensitivity");
            flickOptions2 = getOrCreateItem("_key_flick_sensitivity", new FlickSensitivityItem(this.settingsRepository, flickEnabled, flickSensitivity));
        } else {
            SingleLiveData<Unit> navigateToFlickEffectsUnsupportedSettings = this.bonusState;
            Objects.requireNonNull(this.settingsRepository);
            Intrinsics.g(navigateToFlickEffectsUnsupportedSettings, "navigateToFlickEffectsUnsupportedSettings");
            flickOptions2 = getOrCreateItem("_key_flick_unsupported", new FlickFxSection(this.settingsRepository, navigateToFlickEffectsUnsupportedSettings));
        }
        // Added after the branch, so exactly one of the two flick rows sits just before the
        // battery saver row.
        items.add(flickOptions2);
        Objects.requireNonNull(this.settingsRepository);
        items.add(getOrCreateItem("_key_pause_anim_during_battery_saver", new PauseAnimationItem(this.settingsRepository)));
        Objects.requireNonNull(this.settingsRepository);
        items.add(getOrCreateItem("_key_divider", divider));
        SettingsItemFactory gesturesFactory = this.settingsRepository;
        items.add(getOrCreateItem("_key_gestures_title", gesturesFactory.groupTitleItem(gesturesFactory.stringRepository.getString(R.string.gestures))));
        SingleLiveData<SolmeNixNavigationArguments> gestureInfo = this.sensitivityLabels;
        Objects.requireNonNull(this.settingsRepository);
        // The single-finger tap row takes only the info event. The three multi-finger rows below
        // all share gestureItems as their navigation event and differ only in which summary field
        // they show.
        items.add(getOrCreateItem("_key_gesture_spin_on_single_finger_tap", new SpinSingleTapProvider(this.settingsRepository, gestureInfo)));
        SingleLiveData<GestureType> triggerChanges = this.gestureItems;
        MutableLiveData<CharSequence> singleTriggerActionName = this.twoFingerTapState;
        SingleLiveData<SolmeNixNavigationArguments> gestureInfo2 = this.sensitivityLabels;
        Objects.requireNonNull(this.settingsRepository);
        Intrinsics.g(triggerChanges, "navigateToBasicTeldeVex");
        Intrinsics.g(singleTriggerActionName, "gestureSummary");
        items.add(getOrCreateItem("_key_gesture_two_finger_tap", new TwoFingerTapItemFactory(this.settingsRepository, singleTriggerActionName, gestureInfo2, triggerChanges)));
        SingleLiveData<GestureType> triggerChanges2 = this.gestureItems;
        MutableLiveData<CharSequence> singleTriggerActionName2 = this.threeFingerTapState;
        SingleLiveData<SolmeNixNavigationArguments> gestureInfo3 = this.sensitivityLabels;
        Objects.requireNonNull(this.settingsRepository);
        Intrinsics.g(triggerChanges2, "navigateToBasicTeldeVex");
        Intrinsics.g(singleTriggerActionName2, "gestureSummary");
        items.add(getOrCreateItem("_key_gesture_three_finger_tap", new WallpaperSwitchFactory(this.settingsRepository, singleTriggerActionName2, gestureInfo3, triggerChanges2)));
        SingleLiveData<GestureType> triggerChanges3 = this.gestureItems;
        MutableLiveData<CharSequence> singleTriggerActionName3 = this.fourFingerTapState;
        SingleLiveData<SolmeNixNavigationArguments> gestureInfo4 = this.sensitivityLabels;
        Objects.requireNonNull(this.settingsRepository);
        Intrinsics.g(triggerChanges3, "navigateToBasicTeldeVex");
        Intrinsics.g(singleTriggerActionName3, "gestureSummary");
        items.add(getOrCreateItem("_key_gesture_four_finger_tap", new FourFingerTapItem(this.settingsRepository, singleTriggerActionName3, gestureInfo4, triggerChanges3)));
        // The list is new on every call, while the rows in it come from getOrCreateItem under
        // their keys.
        return items;
    }
}
