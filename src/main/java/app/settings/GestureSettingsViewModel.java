/*
 * Abstract view-model base that turns stored preferences, gesture trigger assignments, sign-in
 * state and a level stream into LiveData values for a settings screen. The constructor reads each
 * preference once to seed its LiveData. It then subscribes listeners that rescale or reformat
 * later changes into the same LiveData, so values built from two inputs, such as
 * flickEnabledCombined, are recomputed from whichever side changed. Preference subscriptions are
 * kept in settingsCollector, and three sources are observed forever; onCleared removes those
 * observers, unbinds the current session items and cancels the collector. Subclasses supply the
 * session item list through buildSessionItems and can cache items by key with getOrCreateItem.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.ads.LogMessages;
import app.ads.StringBuilderFactory;
import app.auth.GoogleAuthManager;
import app.solmenix.DimmingState;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.solmenix.FeatureTiers;
import app.firebaseauth.AuthManager;
import app.firebaseauth.AuthUser;
import gesture.DetailLevel;
import gesture.GestureType;
import app.gesture.trigger.GestureTriggerSource;
import app.info.AppInfo;
import app.launcher.TriggerItem;
import app.update2.AppUtilsKt;
import app.livedata.EventLiveData;
import app.livedata.SingleLiveData;
import app.logging.Logger2;
import app.navigation.BuyLicenseUpsellNavigationArguments;
import app.navigation.SolmeNixNavigationArguments;
import app.prefs.live.ViewAnimations;
import app.prefs2.Preference;
import app.prefs2.PreferenceUpdatesKt;
import app.prefs2.Subscription;
import app.prefs2.SubscriptionGroup;
import app.prefs3.AnimationConfig;
import app.prefs3.ExtraSettings;
import app.preferences.UserPreferences;
import app.sensor.SensorStreams;
import app.settings.items.SettingsItemFactory;
import app.settings.schedule.SettingsUtils;
import app.settings3.SettingsStore;
import text.MessageBuilder;
import app.text2.SolmeNixLabels;
import theme.ThemeStyle;
import app.upgrade2.UpgradeStrings;
import settings.SettingsItem;
import art.cryptowalls.playstore.R;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Subclasses only implement buildSessionItems; every subscription and initial value is set up in
 * this constructor.
 */
public abstract class GestureSettingsViewModel extends ViewModel {
    public final SettingsItemFactory settingsRepository;
    public final UpgradeStrings resources;
    public final SettingsStore deviceRepository;
    public final GestureTriggerSource gestureStore;
    public final AuthManager accountRepository;
    public final GoogleAuthManager signInRepository;
    public final UserPreferences featureFlags;
    public final SensorStreams touchpadSettings;
    public final DimmingState darkThemeRepository;
    public final SolmeNixManager connectivityMonitor;
    public final SolmeNixState appInfo;
    public final FeatureTiers batteryMonitor;
    public final AnimationConfig formatter;
    /**
     * Read once from AppInfo.isDebuggable() during construction and never updated afterwards.
     */
    public final boolean isEnabled;
    /**
     * Cache for getOrCreateItem; LinkedHashMap keeps items in the order they were first created,
     * and this class never removes entries.
     */
    public final Map<String, SettingsItem> itemsByKey;
    /**
     * Each of the three tap fields holds the label of the trigger that gestureStore assigns to
     * that gesture, or the none string. They are filled at the end of the constructor and
     * refreshed by gestureChangeListener.
     */
    public final MutableLiveData<CharSequence> twoFingerTapState;
    public final MutableLiveData<CharSequence> threeFingerTapState;
    public final MutableLiveData<CharSequence> fourFingerTapState;
    public final SingleLiveData<Unit> flickSpeedState;
    public final SingleLiveData<Unit> flickSpeedDetailState;
    public final SingleLiveData<Unit> flickEnabledState;
    /**
     * Holds the label for the stored ThemeStyle from getUserSettingA0Style(), not account data;
     * seeded from the preference and updated by themeStyleListener.
     */
    public final MutableLiveData<CharSequence> accountLabel;
    public final EventLiveData<Integer> flickSpeedLive;
    public final EventLiveData<Unit> flickSpeedChanges;
    /**
     * Computed by accountSummaryText and recomputed by accountChangeListener whenever the
     * signed-in state emits.
     */
    public final MutableLiveData<CharSequence> accountSummary;
    public final Observer<Boolean> accountChangeListener;
    public final SingleLiveData<Unit> darkThemeState;
    /**
     * Starts with no value and is set only by dimmingListener, to the on or off string for
     * darkThemeRepository.getFlickFx().
     */
    public final MutableLiveData<CharSequence> darkThemeSummary;
    public final SingleLiveData<Unit> bonusState;
    /**
     * Result of darkThemeSummaryText, recomputed when either getUserSettingB() or dimInDarkMode()
     * emits.
     */
    public final MutableLiveData<CharSequence> themeSummary;
    /**
     * dimAmount divided by 13 with integer division: 40 gives 3, and any value below 13 gives 0.
     */
    public final MutableLiveData<Integer> flickLevel;
    public final MutableLiveData<Boolean> flickEnabled;
    /**
     * getUserSettingD() times 15, rounded to the nearest int: 0.5 gives 7.5, which rounds to 8.
     */
    public final MutableLiveData<Integer> flickSpeedRaw;
    public final MutableLiveData<Boolean> gestureFlag;
    public final MutableLiveData<Boolean> shortcutFlag;
    /**
     * True only when flickEnabled is true and flickSpeedRaw is not 0; a null speed counts as
     * non-zero. Both flickSpeedListener and flickEnabledListener recompute it.
     */
    public final MutableLiveData<Boolean> flickEnabledCombined;
    public final MutableLiveData<Boolean> pointerFlag;
    public final MutableLiveData<Boolean> scrollFlag;
    /**
     * getUserPrefR() times 15, rounded: 0.2 gives 3.
     */
    public final MutableLiveData<Integer> scrollSpeed;
    /**
     * getUserPrefU() times 20 as a float, so 0.9 gives 18; maxPointerSpeed scales getUserPrefT()
     * the same way.
     */
    public final MutableLiveData<Float> pointerSpeed;
    public final MutableLiveData<Float> maxPointerSpeed;
    /**
     * Holds every preference subscription made in the constructor, so one cancel() in onCleared
     * ends them all.
     */
    public final SubscriptionGroup settingsCollector;
    public final SingleLiveData<GestureType> gestureItems;
    public final SingleLiveData<Unit> gestureStates;
    /**
     * Empty until intervalListener runs.
     */
    public final MutableLiveData<CharSequence> flickDurationLabel;
    public final SingleLiveData<Unit> gestureOptions;
    public final Observer<Unit> gestureChangeListener;
    public final SingleLiveData<SolmeNixNavigationArguments> sensitivityLabels;
    public final SingleLiveData<BuyLicenseUpsellNavigationArguments> sensitivityLabelsFast;
    public final SingleLiveData<Unit> sensitivityLabelsSlow;
    public final Function1<Float, String> fastSensitivityFormatter;
    public final Function1<Float, String> slowSensitivityFormatter;
    public final MutableLiveData<String> meterLabel;
    public final MutableLiveData<String> statusOne;
    public final MutableLiveData<String> statusTwo;
    public final MutableLiveData<String> statusThree;
    /**
     * Observes connectivityMonitor.getLevelData() and refreshes statusOne to statusThree. It is
     * registered forever, so onCleared must remove it.
     */
    public final Observer<Double> batteryLevelListener;
    /**
     * List returned by the subclass's buildSessionItems; onCleared unbinds its items.
     */
    public final MutableLiveData<List<SettingsItem>> sessionItems;

    /**
     * Fields that later calls read, such as resources, accountRepository, darkThemeRepository and
     * featureFlags, are assigned first. accountSummaryText and darkThemeSummaryText run further
     * down in this constructor and would see null fields otherwise.
     */
    public GestureSettingsViewModel(SettingsItemFactory settingsRepository, UpgradeStrings resources, ExtraSettings settings, SettingsStore deviceRepository, GestureTriggerSource gestureStore, AuthManager accountRepository, GoogleAuthManager signInRepository, UserPreferences featureFlags, SensorStreams touchpadSettings, AppInfo appInfo, DimmingState darkThemeRepository, SolmeNixManager connectivityMonitor, SolmeNixState appInfo2, FeatureTiers batteryMonitor, AnimationConfig formatter) {
        this.settingsRepository = settingsRepository;
        this.resources = resources;
        this.deviceRepository = deviceRepository;
        this.gestureStore = gestureStore;
        this.accountRepository = accountRepository;
        this.signInRepository = signInRepository;
        this.featureFlags = featureFlags;
        this.touchpadSettings = touchpadSettings;
        this.darkThemeRepository = darkThemeRepository;
        this.connectivityMonitor = connectivityMonitor;
        // The appInfo field receives the SolmeNixState argument; the AppInfo argument is used only
        // for the debuggable flag below.
        this.appInfo = appInfo2;
        this.batteryMonitor = batteryMonitor;
        this.formatter = formatter;
        this.isEnabled = appInfo.isDebuggable();
        this.itemsByKey = new LinkedHashMap<>();
        this.twoFingerTapState = new MutableLiveData<>();
        this.threeFingerTapState = new MutableLiveData<>();
        this.fourFingerTapState = new MutableLiveData<>();
        this.flickSpeedState = new SingleLiveData<>();
        this.flickSpeedDetailState = new SingleLiveData<>();
        this.flickEnabledState = new SingleLiveData<>();
        // Seeded from the current style so the label is right before themeStyleListener sees any
        // change.
        this.accountLabel = new MutableLiveData<>(resources.getCharSequence(SettingsUtils.getLabel((ThemeStyle) settings.getUserSettingA0Style().value())));
        this.flickSpeedLive = new EventLiveData<>();
        this.flickSpeedChanges = new EventLiveData<>();
        this.accountSummary = new MutableLiveData<>(accountSummaryText());
        this.accountChangeListener = new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean object) {
                // The emitted Boolean is ignored; the summary is rebuilt from accountRepository,
                // so both state and display name are read fresh.
                ViewAnimations.updateValueIfNew(accountSummary, accountSummaryText());
            }

        };
        this.darkThemeState = new SingleLiveData<>();
        this.darkThemeSummary = new MutableLiveData<>();
        this.bonusState = new SingleLiveData<>();
        this.themeSummary = new MutableLiveData<>(darkThemeSummaryText());
        this.flickLevel = new MutableLiveData<>(((Number) featureFlags.dimAmount().value()).intValue() / 13);
        MutableLiveData mutableLiveData = new MutableLiveData<>(settings.disableScrolling().value());
        MutableLiveData secondaryOptionLive = new MutableLiveData<>(settings.centerOffsetOnLockscreen().value());
        this.flickEnabled = new MutableLiveData<>((Boolean) settings.getUserSettingC().value());
        // The cast applies to the double before the multiply, so roundToInt receives a float
        // product.
        this.flickSpeedRaw = new MutableLiveData<>(MathKt.roundToInt((float) ((Number) settings.getUserSettingD().value()).doubleValue() * 15));
        this.gestureFlag = new MutableLiveData<>((Boolean) settings.tiltInvertHorizontal().value());
        this.shortcutFlag = new MutableLiveData<>((Boolean) settings.tiltInvertVertical().value());
        // flickSpeedRaw and flickEnabled must already be assigned here because the combined flag
        // reads both. For example, a stored speed of 0.02 gives 0.3, which rounds to 0, so the
        // combined flag is false even when flickEnabled is true.
        Integer flickSpeedValue = this.flickSpeedRaw.getValue();
        this.flickEnabledCombined = new MutableLiveData<>((flickSpeedValue == null || flickSpeedValue.intValue() != 0)
                && Boolean.TRUE.equals(this.flickEnabled.getValue()));
        this.pointerFlag = new MutableLiveData<>((Boolean) settings.getUserSettingA0().value());
        this.scrollFlag = new MutableLiveData<>((Boolean) settings.getUserSettingD0().value());
        this.scrollSpeed = new MutableLiveData<>(MathKt.roundToInt(((Number) settings.getUserPrefR().value()).doubleValue() * 15));
        // Both sensitivity formatters divide by this same factor of 20.
        double speedScale = 20;
        this.pointerSpeed = new MutableLiveData<>(Float.valueOf((float) (((Number) featureFlags.getUserPrefU().value()).doubleValue() * speedScale)));
        this.maxPointerSpeed = new MutableLiveData<>(Float.valueOf((float) (((Number) featureFlags.getUserPrefT().value()).doubleValue() * speedScale)));
        this.settingsCollector = new SubscriptionGroup();
        this.gestureItems = new SingleLiveData<>();
        this.gestureStates = new SingleLiveData<>();
        this.flickDurationLabel = new MutableLiveData<>();
        this.gestureOptions = new SingleLiveData<>();
        this.gestureChangeListener = new Observer<Unit>() {

            @Override
            public void onChanged(Unit object) {
                // Rebuilds all three tap labels on every change, whichever gesture changed; the
                // end of the constructor runs the same loop once.
                Pair[] targetsTuple = new Pair[3];
                targetsTuple[0] = new Pair<>(GestureType.GESTURE_TWO_FINGER_TAP, twoFingerTapState);
                targetsTuple[1] = new Pair<>(GestureType.GESTURE_THREE_FINGER_TAP, threeFingerTapState);
                targetsTuple[2] = new Pair<>(GestureType.GESTURE_FOUR_FINGER_TAP, fourFingerTapState);
                for (int i = 0; i < 3; i++) {
                    Pair tuple = targetsTuple[i];
                    MutableLiveData tapTarget = (MutableLiveData) tuple.getSecond();
                    TriggerItem trigger = gestureStore.getTrigger((GestureType) tuple.getFirst());
                    CharSequence label;
                    // Falls back to none both when no trigger is assigned and when the trigger has
                    // no label.
                    if (trigger == null || (label = trigger.getLabel()) == null) {
                        label = GestureSettingsViewModel.this.resources.getCharSequence(R.string.none);
                    }
                    ViewAnimations.setValueIfNew(tapTarget, label);
                }
            }

        };
        this.sensitivityLabels = new SingleLiveData<>();
        this.sensitivityLabelsFast = new SingleLiveData<>();
        this.sensitivityLabelsSlow = new SingleLiveData<>();
        this.fastSensitivityFormatter = new Function1<Float, String>() {

            @Override
            public String invoke(Float object) {
                // Divides by 20, the factor used for pointerSpeed and maxPointerSpeed. Level 0.3
                // then maps to 0%, each 6.0 of level counts as 100%, and results below 1 are
                // clamped to 1%. For example, 18 gives level 0.9, and (0.9 - 0.3) / 6 * 100 = 10,
                // so the label is 10%.
                float level = object.floatValue() / 20;
                StringBuilder builder = new StringBuilder().append(Math.max(1, MathKt.roundToInt((level - 0.3) / 6.0 * 100))).append('%');
                // The default suffix is added only when the level equals the float 0.9 exactly, as
                // 18 / 20 does; neighbouring values get no suffix.
                return builder.append(level == (float) 0.9
                        ? StringBuilderFactory.of(" (").append(GestureSettingsViewModel.this.resources.getString(R.string.default_string)).append(')').toString()
                        : "").toString();
            }

        };
        this.slowSensitivityFormatter = new Function1<Float, String>() {

            @Override
            public String invoke(Float object) {
                float level = object.floatValue() / 20;
                // Level 0.4 maps to 0% and about 1.2 to 100%. For example, 16 gives 0.8, and (0.8
                // - 0.4) / 0.8 * 100 = 50, so the label is 50% plus the default suffix. A value of
                // 24 gives 100%, and anything at or below level 0.4 gives 1%.
                StringBuilder builder = new StringBuilder().append(Math.max(1, MathKt.roundToInt((level - 0.4) / 0.7999999999999999 * 100))).append('%');
                return builder.append(level == (float) 0.8
                        ? StringBuilderFactory.of(" (").append(GestureSettingsViewModel.this.resources.getString(R.string.default_string)).append(')').toString()
                        : "").toString();
            }

        };
        // Fixed label read once from resources; nothing in this class changes it.
        this.meterLabel = new MutableLiveData<>(resources.getString(R.string.feature_meter));
        // All three status lines start empty and are filled only by batteryLevelListener.
        this.statusOne = new MutableLiveData<>("");
        this.statusTwo = new MutableLiveData<>("");
        this.statusThree = new MutableLiveData<>("");
        this.batteryLevelListener = new Observer<Double>() {

            @Override
            public void onChanged(Double object) {
                UpgradeStrings strings = GestureSettingsViewModel.this.resources;
                // statusOne is left as it is when the percentage label is null, so it may keep an
                // earlier value or the initial empty string.
                String str = SolmeNixLabels.getSolmeNixPercentageLabelWithDefaults(strings, object, false, 2);
                if (str != null) {
                    ViewAnimations.updateValueIfNew(statusOne, str);
                }
                // getTierStep() is read again on every emission and passed as the threshold for
                // the item message.
                double threshold = GestureSettingsViewModel.this.batteryMonitor.getTierStep();
                ViewAnimations.updateValueIfNew(statusTwo, SolmeNixLabels.getSolmeNixItemMessage(GestureSettingsViewModel.this.resources, object, threshold));
                ViewAnimations.updateValueIfNew(statusThree, SolmeNixLabels.getSolmeNixWatchAdLabel(GestureSettingsViewModel.this.resources));
            }

        };
        this.sessionItems = new MutableLiveData<>();
        // The listeners below are attached to preferences in the subscriptions array; each turns a
        // new value into the matching LiveData.
        Function1<ThemeStyle, Unit> themeStyleListener = new Function1<ThemeStyle, Unit>() {
            @Override
            public Unit invoke(ThemeStyle object) {
                ViewAnimations.setValueIfNew(accountLabel, GestureSettingsViewModel.this.resources.getCharSequence(SettingsUtils.getLabel(object)));
                return Unit.INSTANCE;
            }
        };
        Function1<Boolean, Unit> themeOptionListener = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean object) {
                // The Boolean is ignored; darkThemeSummaryText rereads getAutoSwitchDarkTheme()
                // and dimInDarkMode() itself.
                ViewAnimations.updateValueIfNew(themeSummary, darkThemeSummaryText());
                return Unit.INSTANCE;
            }
        };
        Function1<Boolean, Unit> dimOptionListener = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean object) {
                // Same recomputation as themeOptionListener, so either preference changing
                // refreshes the one summary.
                ViewAnimations.updateValueIfNew(themeSummary, darkThemeSummaryText());
                return Unit.INSTANCE;
            }
        };
        Function1<Number, Unit> flickValueListener = new Function1<Number, Unit>() {
            @Override
            public Unit invoke(Number object) {
                int flickValue = object.intValue();
                Logger2.debug(LogMessages.concat("flick value = ", flickValue));
                // Same integer division by 13 as the initial flickLevel, after logging the raw
                // value.
                ViewAnimations.setValueIfNew(flickLevel, flickValue / 13);
                return Unit.INSTANCE;
            }
        };
        Function1<Number, Unit> flickSpeedListener = new Function1<Number, Unit>() {
            @Override
            public Unit invoke(Number object) {
                double speed = object.doubleValue();
                // flickSpeedRaw is updated first so that the combined flag reads the newly rounded
                // speed; requireValue relies on flickEnabled holding the value seeded in the
                // constructor.
                ViewAnimations.setValueIfNew(flickSpeedRaw, MathKt.roundToInt(speed * 15));
                Integer currentSpeed = flickSpeedRaw.getValue();
                ViewAnimations.setValueIfNew(flickEnabledCombined, (currentSpeed == null || currentSpeed.intValue() != 0)
                        && AppUtilsKt.requireValue(flickEnabled).booleanValue());
                return Unit.INSTANCE;
            }
        };
        Function1<DetailLevel, Unit> gestureMappingListener = new Function1<DetailLevel, Unit>() {
            @Override
            public Unit invoke(DetailLevel object) {
                // The emitted DetailLevel is ignored; the subclass rebuilds the whole list, which
                // replaces the previous one.
                sessionItems.setValue(buildSessionItems());
                return Unit.INSTANCE;
            }
        };
        Function1<Number, Unit> scrollSpeedListener = new Function1<Number, Unit>() {
            @Override
            public Unit invoke(Number object) {
                double speed = object.doubleValue();
                Logger2.debug("flick value = " + speed);
                // Same factor of 15 and rounding as the initial scrollSpeed.
                ViewAnimations.setValueIfNew(scrollSpeed, MathKt.roundToInt(speed * 15));
                return Unit.INSTANCE;
            }
        };
        Function1<Boolean, Unit> scrollFlagListener = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean object) {
                boolean enabled = object;
                ViewAnimations.setValueIfNew(scrollFlag, enabled);
                return Unit.INSTANCE;
            }
        };
        Function1<Boolean, Unit> flickEnabledListener = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean object) {
                boolean enabled = object;
                ViewAnimations.setValueIfNew(flickEnabled, enabled);
                Integer currentSpeed = flickSpeedRaw.getValue();
                // Uses the new flag directly and reads the current speed, so whichever listener
                // runs last leaves the combined flag matching both inputs.
                ViewAnimations.setValueIfNew(flickEnabledCombined, (currentSpeed == null || currentSpeed.intValue() != 0) && enabled);
                return Unit.INSTANCE;
            }
        };
        Function1<Boolean, Unit> dimmingListener = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean object) {
                boolean enabled = object;
                String darkThemeSummaryLive = enabled
                        ? GestureSettingsViewModel.this.resources.getString(R.string.on)
                        : GestureSettingsViewModel.this.resources.getString(R.string.off);
                ViewAnimations.setValueIfNew(darkThemeSummary, darkThemeSummaryLive);
                return Unit.INSTANCE;
            }
        };
        Function1<Number, Unit> intervalListener = new Function1<Number, Unit>() {
            @Override
            public Unit invoke(Number object) {
                long interval = object.longValue();
                CharSequence sessionTimeLabel;
                // Zero is shown as the never string. Any other value is formatted by
                // formatDuration and placed into the time_duration slot of the
                // every_amount_of_time message.
                if (interval == 0L) {
                    sessionTimeLabel = GestureSettingsViewModel.this.resources.getString(R.string.never);
                } else {
                    MessageBuilder builder = GestureSettingsViewModel.this.resources.getMessage(R.string.every_amount_of_time);
                    builder.put("time_duration", UpgradeStrings.formatDuration(GestureSettingsViewModel.this.resources, interval, false, null, false, 12, null));
                    sessionTimeLabel = builder.format();
                }
                ViewAnimations.updateValueIfNew(flickDurationLabel, sessionTimeLabel);
                return Unit.INSTANCE;
            }
        };
        // Each subscription is kept so that settingsCollector.cancel() in onCleared can end all of
        // them together.
        Subscription[] subscriptions = {
                Preference.DefaultImpls.observe(settings.getUserSettingA0Style(), null, false, themeStyleListener, 3, null),
                Preference.DefaultImpls.observe(settings.getUserSettingB(), null, false, themeOptionListener, 3, null),
                Preference.DefaultImpls.observe(featureFlags.dimInDarkMode(), null, false, dimOptionListener, 3, null),
                Preference.DefaultImpls.observe(featureFlags.dimAmount(), null, false, flickValueListener, 3, null),
                PreferenceUpdatesKt.updateOnChange(settings.disableScrolling(), mutableLiveData),
                PreferenceUpdatesKt.updateOnChange(settings.centerOffsetOnLockscreen(), secondaryOptionLive),
                Preference.DefaultImpls.observe(settings.getUserSettingD(), null, false, flickSpeedListener, 3, null),
                PreferenceUpdatesKt.updateOnChange(settings.tiltInvertHorizontal(), gestureFlag),
                PreferenceUpdatesKt.updateOnChange(settings.tiltInvertVertical(), shortcutFlag),
                PreferenceUpdatesKt.updateOnChange(settings.getUserSettingA0(), pointerFlag),
                Preference.DefaultImpls.observe(deviceRepository.observeRecordV(), null, false, gestureMappingListener, 3, null),
                Preference.DefaultImpls.observe(settings.getUserPrefR(), null, false, scrollSpeedListener, 3, null),
                Preference.DefaultImpls.observe(settings.getUserSettingD0(), null, false, scrollFlagListener, 3, null),
                Preference.DefaultImpls.observe(settings.getUserSettingC(), null, false, flickEnabledListener, 3, null),
                Preference.DefaultImpls.observe(darkThemeRepository.getFlickFx(), null, false, dimmingListener, 1, null),
                Preference.DefaultImpls.observe(featureFlags.changeInterval(), null, false, intervalListener, 1, null)};
        CollectionsKt.addAll(settingsCollector.subscriptions, subscriptions);
        // Fill in the tap gesture labels once before listening for changes
        Pair[] targetsTuple2 = new Pair[3];
        targetsTuple2[0] = new Pair<>(GestureType.GESTURE_TWO_FINGER_TAP, this.twoFingerTapState);
        targetsTuple2[1] = new Pair<>(GestureType.GESTURE_THREE_FINGER_TAP, this.threeFingerTapState);
        targetsTuple2[2] = new Pair<>(GestureType.GESTURE_FOUR_FINGER_TAP, this.fourFingerTapState);
        for (int i = 0; i < 3; i++) {
            Pair tapTarget = targetsTuple2[i];
            MutableLiveData tuple2 = (MutableLiveData) tapTarget.getSecond();
            TriggerItem trigger2 = this.gestureStore.getTrigger((GestureType) tapTarget.getFirst());
            CharSequence dimmingLevel;
            if (trigger2 == null || (dimmingLevel = trigger2.getLabel()) == null) {
                dimmingLevel = this.resources.getCharSequence(R.string.none);
            }
            ViewAnimations.setValueIfNew(tuple2, dimmingLevel);
        }
        // Registered only after the tap labels are filled. These observers are not tied to any
        // lifecycle, so each one is removed again in onCleared.
        gestureStore.getChanges().observeForever(gestureChangeListener);
        accountRepository.getSignedInState().observeForever(accountChangeListener);
        connectivityMonitor.getLevelData().observeForever(batteryLevelListener);
    }

    @Override
    public void onCleared() {
        // Removes exactly the three observers added at the end of the constructor, using the same
        // listener instances.
        gestureStore.getChanges().removeObserver(gestureChangeListener);
        accountRepository.getSignedInState().removeObserver(accountChangeListener);
        connectivityMonitor.getLevelData().removeObserver(batteryLevelListener);
        // Only the items in the current sessionItems list are unbound; nothing happens when no
        // list was ever built.
        final List<SettingsItem> d = sessionItems.getValue();
        if (d != null) {
            for (SettingsItem item : d) {
                item.unbind();
            }
        }
        // Cancels every preference subscription added in the constructor.
        settingsCollector.cancel();
    }

    /**
     * Returns the cached item for the key. On a miss it calls create once, writes the key into
     * item.data and caches the item; create must not return null because its data is written.
     * Later calls with the same key return the same instance without calling create again.
     */
    public final SettingsItem getOrCreateItem(String str, Function0<? extends SettingsItem> create) {
        SettingsItem item = itemsByKey.get(str);
        if (item == null) {
            item = create.invoke();
            item.data.key = str;
            itemsByKey.put(str, item);
        }
        return item;
    }

    /**
     * Signed in with a display name returns that name. Signed in with no current user or a null
     * name returns "Google". Signed out returns the tap_to_sign_in string.
     */
    public final CharSequence accountSummaryText() {
        String label;
        if (accountRepository.isSignedIn()) {
            AuthUser user = accountRepository.getCurrentUser();
            if (user != null) {
                label = user.displayName;
                if (label != null) {
                    return label;
                }
            }
            label = "Google";
        } else {
            label = resources.getString(R.string.tap_to_sign_in);
        }
        return label;
    }

    /**
     * Both flags true picks dark_theme_setting_summary_all. Only auto-switch picks
     * settings_prioritize_dark_remix, only dimInDarkMode picks settings_dim_during_dark_theme, and
     * neither picks none.
     */
    public final CharSequence darkThemeSummaryText() {
        boolean booleanValue = (Boolean) darkThemeRepository.getAutoSwitchDarkTheme().value();
        boolean booleanValue2 = (Boolean) featureFlags.dimInDarkMode().value();
        return resources.getString(booleanValue && booleanValue2 ? R.string.dark_theme_setting_summary_all : booleanValue ? R.string.settings_prioritize_dark_remix : booleanValue2 ? R.string.settings_dim_during_dark_theme : R.string.none);
    }

    /**
     * Called by gestureMappingListener each time deviceRepository.observeRecordV() emits; the
     * returned list becomes sessionItems, and onCleared unbinds its items.
     */
    public abstract List<SettingsItem> buildSessionItems();
}
