/*
 * Builds the settings screen's fixed list of sixteen entries once, in the constructor, and exposes
 * it through items and itemsLiveData. Action entries hold callbacks that, when invoked, push
 * values into the LiveData fields declared here: URLs, a review request, a tutorial request, toast
 * text and a restart signal. Divider items separate the groups, and the crash-reporting switch is
 * bound to a user preference.
 */
package app.settings4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.EventLiveData;
import app.livedata.SingleLiveData;
import app.preferences.UserPreferences;
import app.upgrade2.UpgradeStrings;

import art.cryptowalls.playstore.R;

import eo.Intrinsics;

import text.MessageBuilder;

import java.util.Calendar;
import java.util.List;

import resources.ResourceRepository;

import kotlin.Unit;

import settings.SettingsFactory;
import settings.SettingsItem;
import settings.SettingsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SettingsViewModel extends ViewModel {
    /**
     * Receives a URL each time an OpenUrlAction runs.
     */
    public final SingleLiveData<String> openUrlEvent = new SingleLiveData<>();
    /**
     * Set to the fixed string leave_review by LeaveReviewAction.
     */
    public final SingleLiveData<String> leaveReviewEvent = new SingleLiveData<>();
    public final SingleLiveData<Unit> closeEvent = new SingleLiveData<>();
    public final SingleLiveData<Unit> tutorialHelpEvent = new SingleLiveData<>();
    /**
     * Fired by CrashReportingToggle right after its toast.
     */
    public final EventLiveData<Unit> restartEvent = new EventLiveData<>();
    /**
     * Toast text posted by the review and crash-reporting callbacks.
     */
    public final EventLiveData<String> toastMessage = new EventLiveData<>();
    public final UpgradeStrings stringRepository;
    public final List<SettingsItem> items;
    public final MutableLiveData<List<SettingsItem>> itemsLiveData;

    public SettingsViewModel(UpgradeStrings stringRepository, ResourceRepository resourceRepository, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.stringRepository = stringRepository;
        // All sixteen slots, dividers included, are filled below before the array becomes the
        // list.
        SettingsItem[] settingsItemArr = new SettingsItem[16];
        settingsItemArr[0] = makeActionItem(R.string.tutorial_help_title, null, new TutorialHelpAction());
        settingsItemArr[1] = new SettingsItem(new SettingsState(), R.layout.view_settings_divider);
        // Switch bound to the crash-reporting preference, with CrashReportingToggle as its
        // callback.
        settingsItemArr[2] = SettingsFactory.createSwitchSettings(userPreferences.getUserPrefQ(), stringRepository.getString(R.string.crash_reporting_setting_title), stringRepository.getString(R.string.crash_reporting_setting_summary), null, resourceRepository.getDimensionPixelSize(R.dimen.settings_item_three_line_summary_height), null, null, null, null, new CrashReportingToggle(), 244);
        settingsItemArr[3] = new SettingsItem(new SettingsState(), R.layout.view_settings_divider);
        settingsItemArr[4] = makeActionItem(R.string.faq_title, null, new OpenUrlAction(this, "https://app.example/faq"));
        settingsItemArr[5] = new SettingsItem(new SettingsState(), R.layout.view_settings_divider);
        settingsItemArr[6] = makeActionItem(R.string.privacy_policy_title, null, new OpenUrlAction(this, "https://app.example/privacy"));
        settingsItemArr[7] = makeActionItem(R.string.terms_of_service_title, null, new OpenUrlAction(this, "https://app.example/terms"));
        settingsItemArr[8] = new SettingsItem(new SettingsState(), R.layout.view_settings_divider);
        settingsItemArr[9] = makeActionItem(R.string.open_source_licenses, null, new OpenUrlAction(this, "https://app.example/open-source-licenses"));
        settingsItemArr[10] = new SettingsItem(new SettingsState(), R.layout.view_settings_divider);
        // Only this entry and the review entry pass a summary resource; the others get a null
        // summary.
        settingsItemArr[11] = makeActionItem(R.string.other_apps, Integer.valueOf(R.string.other_apps_summary), new OpenUrlAction(this, "https://play.google.com/store/apps/dev?id=0000000000000000000"));
        settingsItemArr[12] = makeActionItem(R.string.leave_review_title, Integer.valueOf(R.string.leave_review_summary), new LeaveReviewAction());
        settingsItemArr[13] = new SettingsItem(new SettingsState(), R.layout.view_settings_divider);
        // Title comes from versionDetails and the second text joins appVersion and aweVersion with
        // a newline; all three values are read once, here.
        settingsItemArr[14] = SettingsFactory.createInfoSettings((String) stringRepository.versionDetails.getValue(), (String) stringRepository.appVersion.getValue() + "\n" + (String) stringRepository.aweVersion.getValue(), null, 4);
        String pattern = stringRepository.getString(R.string.copyright);
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        MessageBuilder copyrightBuilder = new MessageBuilder(pattern, null);
        copyrightBuilder.put("year", Calendar.getInstance().get(1));
        settingsItemArr[15] = SettingsFactory.createInfoSettings(copyrightBuilder.build(), null, null, 6);
        List<SettingsItem> listOf = wi.a_2.D(settingsItemArr);
        // items and itemsLiveData start out holding the same list.
        this.items = listOf;
        this.itemsLiveData = new MutableLiveData<>(listOf);
    }

    /**
     * The title is always resolved; the summary is looked up only when summaryRes is non-null and
     * is otherwise passed as null.
     */
    public final SettingsItem makeActionItem(int titleRes, Integer summaryRes, Function0<Unit> action) {
        CharSequence summary = null;
        CharSequence title = this.stringRepository.getCharSequence(titleRes);
        if (summaryRes != null) {
            summary = this.stringRepository.getCharSequence(summaryRes.intValue());
        }
        return SettingsFactory.createActionSettings(title, summary, action);
    }

    /**
     * Posts the store-transition toast first, then emits leave_review on leaveReviewEvent.
     */
    public final class LeaveReviewAction extends Lambda implements Function0 {
        public LeaveReviewAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            SettingsViewModel.this.toastMessage.setValue(SettingsViewModel.this.stringRepository.getString(R.string.leave_review_store_transition_toast));
            SettingsViewModel.this.leaveReviewEvent.setValue("leave_review");
            return Unit.INSTANCE;
        }
    }

    /**
     * Emits Unit on tutorialHelpEvent.
     */
    public final class TutorialHelpAction extends Lambda implements Function0 {
        public TutorialHelpAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            SettingsViewModel.this.tutorialHelpEvent.setValue(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Callback of arity 1 for the crash-reporting switch: the new Boolean doesn't change the
     * outcome, since every toggle posts the reloading toast and then fires restartEvent.
     */
    public final class CrashReportingToggle extends Lambda implements Function1 {
        public CrashReportingToggle() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            ((Boolean) obj).booleanValue();
            SettingsViewModel.this.toastMessage.setValue(SettingsViewModel.this.stringRepository.getString(R.string.applying_setting_change_reloading));
            SettingsViewModel.this.restartEvent.setValue(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
