/*
 * Backs the scheduled wallpaper change settings screen with a fixed list of three items: an info
 * row, a schedule slider and a probability slider. The constructor subscribes to two preferences,
 * the interval (getUserSettingP) and the probability (getUserSettingH). Each subscription's
 * callback converts the stored value into the LiveData fields that the sliders bind to, so
 * preference changes flow out to the UI. The probability slider's own progress flows back into its
 * preference through ProbabilityObserver, closing the loop. The subscriptions are collected in one
 * group and cancelled together in onCleared.
 */
package app.settings.schedule;

import telmeto.settings.scheduledchange.ScheduledChangeInterval;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import art.cryptowalls.playstore.R;

import kotlin.math.MathKt;

import app.prefs.live.ViewAnimations;

import eo.Intrinsics;

import app.navigation.SolmeNixNavigationArguments;

import app.settings.items.ScheduleSliderFactory;
import app.settings.items.SettingsItemFactory;

import java.util.List;


import app.livedata.SingleLiveData;

import kotlin.Unit;

import ol.ArraysKt;
import ol.CollectionsKt;

import app.preferences.UserPreferences;

import app.prefs2.Preference;
import app.prefs2.Subscription;
import app.prefs2.SubscriptionGroup;

import settings.SettingsItem;
import settings.SettingsState;
import settings.SliderSettingsItem;
import settings.SliderSettingsState;

import app.upgrade2.UpgradeStrings;

import text.MessageBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ScheduledChangeViewModel extends ViewModel {

    /**
     * Position of the stored interval within ScheduledChangeInterval.values(); it is left
     * untouched when the stored duration matches no interval.
     */
    public final MutableLiveData<Integer> sliderIndex = new MutableLiveData<>();

    /**
     * Readable form of the stored interval duration, or the "never" string when that duration is
     * 0.
     */
    public final MutableLiveData<String> summaryText = new MutableLiveData<>();

    /**
     * Probability on the slider's 0 to 10 scale, e.g. a stored 0.7 becomes roundToInt(7.0) = 7.
     */
    public final MutableLiveData<Integer> probabilityPercent = new MutableLiveData<>();

    /**
     * Summary text giving the remix and style percentages, built by ProbabilitySliderInitializer.
     */
    public final MutableLiveData<CharSequence> probabilitySummary = new MutableLiveData<>();

    /**
     * Navigation-argument events, shared with the schedule slider item built by
     * ScheduleSliderFactory.
     */
    public final SingleLiveData<SolmeNixNavigationArguments> events = new SingleLiveData<>();

    /**
     * Assigned once at the end of the constructor and never replaced afterwards.
     */
    public final LiveData<List<SettingsItem>> items;

    /**
     * Holds the preference subscriptions so that onCleared can cancel them.
     */
    private final SubscriptionGroup subscriptionGroup = new SubscriptionGroup();


    /**
     * Callback for the interval preference: takes the stored duration in milliseconds and turns it
     * into a slider index and a summary string.
     */
    public final class ChangeSliderInitializer extends Lambda implements Function1 {
        private final UpgradeStrings stringRepository;

        @Override
        public Object invoke(Object o1) {
            long value = ((Number) o1).longValue();
            ScheduledChangeInterval[] intervals = ScheduledChangeInterval.values();

            int i = 0;
            int length = intervals.length;

            ScheduledChangeInterval interval;

            // Find the interval whose duration matches the stored value
            while (true) {
                // Running past the end leaves interval null, so sliderIndex keeps its previous
                // value while summaryText is still updated below.
                if (i >= length) {
                    interval = null;
                    break;
                }
                interval = intervals[i];

                if (interval.durationMillis == value) {
                    break;
                }
                i++;
            }

            Number number = null;
            if (interval != null) {
                Intrinsics.g(interval, "$this$getSliderValue");
                // indexOf on a fresh values() array yields the same position i the loop stopped
                // at, since enum values come in declaration order.
                number = ArraysKt.indexOf(ScheduledChangeInterval.values(), interval);
            }
            if (number != null) {
                ViewAnimations.setValueIfNew(ScheduledChangeViewModel.this.sliderIndex, number.intValue());
            }
            String durationString;
            // A zero duration skips formatDuration and shows the "never" string instead.
            if (value == 0) {
                durationString = stringRepository.getString(R.string.never);
            } else {
                durationString = UpgradeStrings.formatDuration(stringRepository, value, false, null, false, 12, null);
            }
            ScheduledChangeViewModel scheduledChangeViewModel = ScheduledChangeViewModel.this;
            ViewAnimations.setValueIfNew(scheduledChangeViewModel.summaryText, durationString);
            return Unit.INSTANCE;
        }

        public ChangeSliderInitializer(UpgradeStrings stringRepository) {
            super(1);
            this.stringRepository = stringRepository;
        }
    }

    /**
     * Callback for the probability preference, a fraction from 0 to 1: scales it to the 0 to 10
     * progress and writes the remix and style split into the summary.
     */
    public final class ProbabilitySliderInitializer extends Lambda implements Function1 {
        private final UpgradeStrings stringRepository;

        @Override
        public Object invoke(Object o1) {
            float proportion = ((Number) o1).floatValue();
            ViewAnimations.updateValueIfNew(ScheduledChangeViewModel.this.probabilityPercent, MathKt.roundToInt(proportion * 10));

            MessageBuilder builder = stringRepository.messageBuilder(R.string.settings_item_scheduled_wallpaper_change_probability_summary);
            // Remix gets the complement of the stored fraction; e.g. 0.3 gives remix 70% and style
            // 30%. Each share is rounded on its own.
            builder.put("remix_percent", MathKt.roundToInt((1 - proportion) * 100) + "%");
            builder.put("style_percent", MathKt.roundToInt(proportion * 100) + "%");

            ViewAnimations.updateValueIfNew(ScheduledChangeViewModel.this.probabilitySummary, builder.format());
            return Unit.INSTANCE;
        }

        public ProbabilitySliderInitializer(UpgradeStrings stringRepository) {
            super(1);
            this.stringRepository = stringRepository;
        }
    }

    /**
     * Configures the probability slider's state: title, a 0 to 10 range, bindings to the percent
     * and summary LiveData, and an observer that writes progress back to the preference.
     */
    public final class ProbabilityItemInitializer extends Lambda implements Function1 {
        private final UpgradeStrings stringRepository;

        final UserPreferences userPreferences;

        @Override
        public Object invoke(Object o1) {
            SliderSettingsState r = (SliderSettingsState) o1;
            Intrinsics.g(r, "$receiver");
            CharSequence textString = stringRepository.getCharSequence(R.string.settings_item_scheduled_wallpaper_change_probability);
            ViewAnimations.setValueIfNew(r.titleData, textString);
            // This range must match the multiply by 10 in ProbabilitySliderInitializer and the
            // divide by 10 in ProbabilityObserver, or stored fractions and slider positions drift
            // apart.
            r.minProgress = 0;
            r.maxProgress = 10;
            r.bindProgress(ScheduledChangeViewModel.this.probabilityPercent);
            r.bindSummary(ScheduledChangeViewModel.this.probabilitySummary);
            // Each progress change is written to the probability preference through
            // ProbabilityObserver, which reaches userPreferences through this initializer.
            r.progressData.observeForever(new ProbabilityObserver<>(this));
            return Unit.INSTANCE;
        }

        public ProbabilityItemInitializer(UpgradeStrings stringRepository, UserPreferences userPreferences) {
            super(1);
            this.stringRepository = stringRepository;
            this.userPreferences = userPreferences;
        }
    }

    public ScheduledChangeViewModel(SettingsItemFactory settingsItemFactory, UserPreferences userPreferences, UpgradeStrings stringRepository) {
        super();
        Intrinsics.g(settingsItemFactory, "settingsItemFactory");
        Intrinsics.g(userPreferences, "userPreferences");
        Intrinsics.g(stringRepository, "stringRepository");
        // All three initializers share the one string repository; only the probability item
        // initializer also takes userPreferences, for the write-back through ProbabilityObserver.
        ChangeSliderInitializer changeSliderInitializer = new ChangeSliderInitializer(stringRepository);

        ProbabilitySliderInitializer probabilitySliderInitializer = new ProbabilitySliderInitializer(stringRepository);

        ProbabilityItemInitializer probabilityItemInitializer = new ProbabilityItemInitializer(stringRepository, userPreferences);

        // The interval and probability preferences each drive one initializer; both subscriptions
        // go into subscriptionGroup.
        Subscription[] subscriptions = (Subscription[]) new Subscription[]{Preference.DefaultImpls.observe(userPreferences.getUserSettingP(), null, false, changeSliderInitializer, 1, null), Preference.DefaultImpls.observe(userPreferences.getUserSettingH(), null, false, probabilitySliderInitializer, 1, null)};
        CollectionsKt.addAll(subscriptionGroup.subscriptions, subscriptions);
        SettingsState infoState = new SettingsState();
        // The info item's state is filled once here; it has no subscription and is not refreshed
        // later.
        new InfoItemInitializer(stringRepository).invoke(infoState);
        SettingsItem infoItem = new SettingsItem(infoState, R.layout.view_settings_item_info);

        // The schedule slider is built from sliderIndex, summaryText and events, so it reflects
        // ChangeSliderInitializer's output.
        SettingsItem scheduleSliderItem = (SettingsItem) new ScheduleSliderFactory(settingsItemFactory, sliderIndex, summaryText, events).invoke();
        SliderSettingsState sliderSettingsState = new SliderSettingsState();
        probabilityItemInitializer.invoke(sliderSettingsState);

        SettingsItem probabilityItem = new SliderSettingsItem(sliderSettingsState, R.layout.view_settings_item_slider);
        // The list order fixes the item order: info, schedule slider, probability slider.
        List list = kotlin.collections.CollectionsKt.listOf(new SettingsItem[]{infoItem, scheduleSliderItem, probabilityItem});
        MutableLiveData liveDataOfList = new MutableLiveData(list);
        items = (LiveData<List<SettingsItem>>) liveDataOfList;
    }

    @Override
    public void onCleared() {
        // Stops the preference callbacks once the ViewModel is destroyed, so they no longer write
        // into its LiveData.
        subscriptionGroup.cancel();
    }
}
