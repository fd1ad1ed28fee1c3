/*
 * View model for the master switch screen that builds three settings items once and exposes them
 * as LiveData: a switch, an info text and a flick animation item. Each state is configured by a
 * small binder object invoked right after the state is created and before the item wraps it. The
 * switch binder also subscribes a ToggleObserver, which writes switch changes into a user
 * preference, so creating this view model has a lasting side effect tied to the switch state.
 */
package app.settings.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import art.cryptowalls.playstore.R;

import kotlin.Unit;

import app.solmenix.DimmingState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.preferences.UserPreferences;

import settings.SettingsItem;
import settings.SettingsState;
import settings.SwitchSettingsItem;
import settings.SwitchSettingsState;

import app.strings.StringSource;

import kotlin.collections.CollectionsKt;

import app.prefs.live.ViewAnimations;

public final class MasterSwitchSettingsViewModel extends ViewModel {
    public final LiveData<List<SettingsItem>> items;

    public MasterSwitchSettingsViewModel(final UserPreferences userPreferences, final StringSource stringRepository, final DimmingState featureGate) {
        super();
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(featureGate, "featureGate");
        final SettingsItem[] itemArray = new SettingsItem[3];
        final SwitchSettingsState switchState = new SwitchSettingsState();
        // Binds the switch to the feature gate's flick value and links it to the user preferences
        // before the item is built.
        new MasterSwitchBinder(featureGate, userPreferences).invoke(switchState);
        itemArray[0] = new SwitchSettingsItem(switchState, R.layout.view_settings_item_master_switch);
        final SettingsState infoState = new SettingsState();
        new InfoTextBinder(stringRepository).invoke(infoState);
        itemArray[1] = new SettingsItem(infoState, R.layout.view_settings_item_info);
        final SettingsState state = new SettingsState();
        // The animation item's state is left as constructed.
        itemArray[2] = new SettingsItem(state, R.layout.view_settings_item_flick_anim);
        final List<SettingsItem> list = CollectionsKt.listOf(itemArray);
        this.items = new MutableLiveData<>(list);
    }

    public static final class MasterSwitchBinder extends Lambda implements Function1 {
        public final DimmingState featureGate;
        public final UserPreferences userPreferences;

        public MasterSwitchBinder(final DimmingState featureGate, final UserPreferences userPreferences) {
            super(1);
            this.featureGate = featureGate;
            this.userPreferences = userPreferences;
        }

        /**
         * Marks the switch as needing unlock, calls setChecked(true), then pushes the gate's
         * current flick value into checkedState; the gate value is cast to Boolean and unboxed.
         */
        @Override
        public Object invoke(final Object o) {
            final SwitchSettingsState $receiver = (SwitchSettingsState) o;
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            $receiver.unlockRequired = true;
            $receiver.setChecked(true);
            final boolean booleanValue = (Boolean) this.featureGate.getFlickFx().value();
            ViewAnimations.setValueIfNew($receiver.checkedState, booleanValue);
            // observeForever has no lifecycle owner, so the observer stays until removed and keeps
            // this binder and its preferences reachable through ToggleObserver.owner.
            $receiver.checked.observeForever(new ToggleObserver<>(this));
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets the info item's title to the flick spin tutorial summary string.
     */
    public static final class InfoTextBinder extends Lambda implements Function1 {
        public final StringSource stringRepository;

        public InfoTextBinder(final StringSource stringRepository) {
            super(1);
            this.stringRepository = stringRepository;
        }

        @Override
        public Object invoke(final Object o) {
            final SettingsState $receiver = (SettingsState) o;
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            final String text = this.stringRepository.getString(R.string.tutorial_summary_flick_spin);
            ViewAnimations.setValueIfNew($receiver.titleData, text);
            return Unit.INSTANCE;
        }
    }
}
