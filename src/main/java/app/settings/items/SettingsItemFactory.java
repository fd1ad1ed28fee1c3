/*
 * Shared helper for building settings rows and gating them behind unlockable features. Its fields
 * hold the preferences, strings, feature tiers, level manager and toast controller, which the item
 * factories and binders in this package reach through their settings field. createUnlockState
 * derives an unlocked flag and a locked summary from the manager's level data. addSpinItem and
 * createSwitchSettings attach that state, plus locked click handlers from
 * configureLockedListeners.
 */
package app.settings.items;

import telmeto.feature.FeatureFlag;
import telmeto.feature.UnlockOption;
import telmeto.navigation.NavigationTarget;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import art.cryptowalls.playstore.R;
import app.settings3.SettingsStore;
import app.livedata.SingleLiveData;
import app.solmenix.SolmeNixManager;
import app.solmenix.FeatureTiers;
import app.config.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.text2.SolmeNixLabels;
import app.navigation.SolmeNixNavigationArguments;
import app.prefs2.MutablePreference;
import app.preferences.UserPreferences;
import app.prefs3.ExtraSettings;
import settings.SettingsFactory;
import settings.SettingsItem;
import settings.SettingsState;
import app.upgrade2.UpgradeStrings;
import toast.ToastDisplayController;

public final class SettingsItemFactory {

    /**
     * Source of the preferences for the home- and lock-screen wallpaper switches.
     */
    public final ExtraSettings preferenceStorage;
    /**
     * Source of the preferences for the battery-saver pause, the schedule interval and the
     * single-tap spin switch.
     */
    public final UserPreferences userPreferences;
    public final UpgradeStrings stringRepository;
    public final SettingsStore appConfig;
    /**
     * Passed to AppUtilsKt.getMinimumLevel by SwitchChangeObserver.
     */
    public final FeatureTiers solmeNixConstants;
    /**
     * Its level data is the single source for both mediators that createUnlockState builds.
     */
    public final SolmeNixManager solmeNixManager;
    /**
     * Shows the locked-feature message when a gated row gets a primary click.
     */
    public final ToastDisplayController toastDisplayController;
    /**
     * Set once in the constructor; each invoke yields a new info row.
     */
    public final Function0<SettingsItem> itemFactory;

    /**
     * Value holder for the three live values a lockable row binds: whether it is unlocked, the
     * summary shown while locked, and the unlock button text. Equality and hashing go through the
     * three references' own equals and hashCode.
     */
    public static final class UnlockedLiveData {

        public final LiveData<Boolean> unlocked;

        public final LiveData<String> lockedSummary;

        public final LiveData<String> unlockButtonLabel;

        public UnlockedLiveData(LiveData<Boolean> unlocked,
            LiveData<String> lockedSummary,
            LiveData<String> unlockButtonLabel) {

            this.unlocked = unlocked;
            this.lockedSummary = lockedSummary;
            this.unlockButtonLabel = unlockButtonLabel;
        }

        @Override
        public String toString() {
            return "UnlockedLiveData(unlocked=" + this.unlocked + ", lockedSummary=" +
                this.lockedSummary + ", unlockButtonLabel=" + this.unlockButtonLabel + ')';
        }

        @Override
        public int hashCode() {
            LiveData<Boolean> unlocked = this.unlocked;
            // Uses the 31-multiplier combination with null counted as 0; for field hashes a, b and
            // c the result is (a*31 + b)*31 + c.
            int result = ((0 * 31) + (unlocked != null ? unlocked.hashCode() : 0)) * 31;
            LiveData<String> lockedSummary = this.lockedSummary;
            result = (result + (lockedSummary != null ? lockedSummary.hashCode() : 0)) * 31;
            LiveData<String> unlockButtonLabel = this.unlockButtonLabel;
            return (result + (unlockButtonLabel != null ? unlockButtonLabel.hashCode() : 0));
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) return true;

            if (!(obj instanceof UnlockedLiveData)) return false;

            UnlockedLiveData it = (UnlockedLiveData) obj;
            // Equal only when all three fields match under Intrinsics.areEqual, which treats two
            // nulls as equal.
            return !Intrinsics.areEqual(this.unlocked, it.unlocked) ||
                !Intrinsics.areEqual(this.lockedSummary, it.lockedSummary) ||
                !Intrinsics.areEqual(this.unlockButtonLabel, it.unlockButtonLabel) ? false : true;
        }
    }

    /**
     * Configure click handlers for items that correspond to locked [FeatureFlag]s. The primary click
     * shows a toast for the feature, the secondary click posts [SolmeNixNavigationArguments]
     * for the feature to the navigation event.
     *
     * @param feature that will be unlocked when the item is clicked.
     * @param navigationEvent the event to trigger on a valid secondary click.
     */
    public void configureLockedListeners(SettingsState $this$configureLockedListeners, FeatureFlag feature,
        SingleLiveData<SolmeNixNavigationArguments> navigationEvent) {

        Intrinsics.checkNotNullParameter($this$configureLockedListeners, "$this$configureLockedListeners");

        // With no navigation event, the row keeps whatever click actions it already had, so both
        // handlers are set together or not at all.
        if (navigationEvent != null) {
            // The arguments are built once per call and reused by every secondary click on this
            // row.
            SolmeNixNavigationArguments arguments = new SolmeNixNavigationArguments(NavigationTarget.INDIVIDUAL_SETTINGS_ITEM, true, feature, UnlockOption.Unlock);

            $this$configureLockedListeners.clickAction = new Function0() {

                @Override
                public final Object invoke() {

                    ToastDisplayController controller = toastDisplayController;
                    // The toast text comes from the labels helper for this feature; checkNotNull
                    // throws a NullPointerException if the helper returns null.
                    String message = SolmeNixLabels.getWatchRewardAdsForFeatureString(stringRepository, feature);
                    Intrinsics.checkNotNull(message);
                    ToastDisplayController.DefaultImpls.show$default(controller, message, false, false, 6, null);

                    return Unit.INSTANCE;
                }
            };

            // The secondary click posts the prepared arguments to navigationEvent through
            // UnlockClickAction.
            $this$configureLockedListeners.secondaryClickAction = new UnlockClickAction(navigationEvent, arguments);
        }
    }

    /**
     * Create a settings item for a switch whose locked state follows the given feature.
     */
    public SettingsItem createSwitchSettings(MutablePreference<Boolean> $this$createSwitchSettings,
        CharSequence title, FeatureFlag feature, SingleLiveData<SolmeNixNavigationArguments> navigationEvent) {

        Intrinsics.checkNotNullParameter($this$createSwitchSettings, "$this$createSwitchSettings");
        Intrinsics.checkNotNullParameter(title, "title");

        // With mask 2, (2 & 2) != 0, so createUnlockState sets enabled to false whatever value is
        // passed.
        UnlockedLiveData unlockedLiveData = SettingsItemFactory.createUnlockState(this, feature, false, 2);

        SettingsItem settingsItem = SettingsFactory.createSwitchSettings($this$createSwitchSettings, title, null, null, null, unlockedLiveData.unlocked,
            unlockedLiveData.lockedSummary, unlockedLiveData.unlockButtonLabel, null, null, 398);

        // The locked handlers go onto the state object inside the new item, so the returned item
        // carries them.
        this.configureLockedListeners(settingsItem.data, feature, navigationEvent);
        return settingsItem;
    }

    /**
     * Gives an existing state the same gating as createSwitchSettings. It binds unlock data from
     * createUnlockState with bindUnlock, with enabled forced false by mask 2, then adds the locked
     * click handlers. The schedule, spin speed and three-finger-tap binders call it.
     */
    public void addSpinItem(SettingsState item, FeatureFlag feature,
        SingleLiveData<SolmeNixNavigationArguments> navigationEvent) {

        UnlockedLiveData unlockedLiveData = SettingsItemFactory.createUnlockState(this, feature, false, 2);

        item.bindUnlock(unlockedLiveData.unlocked, unlockedLiveData.lockedSummary, unlockedLiveData.unlockButtonLabel);

        this.configureLockedListeners(item, feature, navigationEvent);
    }

    /**
     * Builds fresh unlock data on each call. Both mediators listen to the same level data:
     * SwitchChangeObserver maps it to the unlocked flag and UnlockedChangeObserver to the locked
     * summary, so a null level sets both to null. The button label is fixed to the unlock string
     * as read at call time.
     */
    public static UnlockedLiveData createUnlockState(SettingsItemFactory $this$createUnlockState,
        FeatureFlag feature, boolean enabled, int default_disabled) {

        // bit 2 of the mask marks "enabled" as not given
        if ((default_disabled & 2) != 0) enabled = false;

        // A MediatorLiveData forwards source changes only while it has active observers, so these
        // values follow the level data only once something observes them.
        MediatorLiveData unlockedData = new MediatorLiveData();

        unlockedData.addSource($this$createUnlockState.solmeNixManager.getLevelData(), new SwitchChangeObserver(unlockedData, $this$createUnlockState, feature));

        MediatorLiveData lockedSummaryData = new MediatorLiveData();

        lockedSummaryData.addSource($this$createUnlockState.solmeNixManager.getLevelData(), new UnlockedChangeObserver(lockedSummaryData, $this$createUnlockState, feature, enabled));

        String itemUnlock = $this$createUnlockState.stringRepository.getString(R.string.unlock);

        MutableLiveData unlockButtonLabel = new MutableLiveData(itemUnlock);
        return new UnlockedLiveData(unlockedData, lockedSummaryData, unlockButtonLabel);
    }

    public SettingsItemFactory(ExtraSettings preferenceStorage, UserPreferences userPreferences, UpgradeStrings stringRepository,
        SettingsStore appConfig, FeatureTiers solmeNixConstants, SolmeNixManager solmeNixManager,
        AppConfig flavorConfig, ToastDisplayController toastDisplayController) {

        this.preferenceStorage = preferenceStorage;
        this.userPreferences = userPreferences;
        this.stringRepository = stringRepository;
        this.appConfig = appConfig;
        this.solmeNixConstants = solmeNixConstants;
        this.solmeNixManager = solmeNixManager;
        this.toastDisplayController = toastDisplayController;

        // Each invoke yields a new state, filled by DarkThemeInfoBinder, which is given this
        // factory, and wrapped in a SettingsItem with the info layout.
        this.itemFactory = new Function0() {

            @Override
            public final Object invoke() {

                SettingsState $this$bindNonNull = new SettingsState();

                DarkThemeInfoBinder binder = new DarkThemeInfoBinder(SettingsItemFactory.this);
                Intrinsics.checkNotNullParameter(binder, "dataInitializer");

                binder.invoke($this$bindNonNull);

                return new SettingsItem($this$bindNonNull, R.layout.view_settings_item_info);
            }
        };
    }

    /**
     * Returns a provider rather than an item: each invoke of the provider builds a new title row.
     * A null label throws before the provider is created.
     */
    public Function0<SettingsItem> groupTitleItem(String label) {

        Intrinsics.checkNotNullParameter(label, "label");

        return new GroupTitleItem(label);
    }
}
