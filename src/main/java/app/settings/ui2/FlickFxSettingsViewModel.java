/*
 * View model for the flick effect settings screen, exposing a two-item list as LiveData. The
 * constructor stores the string source and app info and defines the lazy summary text. It then
 * builds an info item whose title state receives that summary, followed by a flick animation item
 * with an untouched state.
 */
package app.settings.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import art.cryptowalls.playstore.R;

import kotlin.Lazy;
import kotlin.Unit;

import app.update2.AppUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.info.AppInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import text.MessageBuilder;

import settings.SettingsItem;
import settings.SettingsState;

import app.strings.StringSource;

import kotlin.LazyKt;

import app.prefs.live.ViewAnimations;

public final class FlickFxSettingsViewModel extends ViewModel {
    public final LiveData<List<SettingsItem>> items;
    /**
     * Typed only as Lazy, so readers cast getValue() to String, as the title setup does.
     */
    public final Lazy summary;
    public final StringSource stringRepository;
    public final AppInfo buildConfig;

    public FlickFxSettingsViewModel(final StringSource stringRepository, final AppInfo buildConfig) {
        super();
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        this.stringRepository = stringRepository;
        this.buildConfig = buildConfig;
        // Computed on first getValue(), which the title setup below already triggers. The result
        // is detail_1, with "app_name" filled from getAppName(), then a blank line, then
        // detail_2.
        this.summary = LazyKt.lazy(new Function0() {
            public Object invoke() {
                final MessageBuilder pattern = FlickFxSettingsViewModel.this.stringRepository.getPattern(R.string.settings_item_flick_fx_unsupported_summary_detail_1);
                pattern.put("app_name", FlickFxSettingsViewModel.this.buildConfig.getAppName());
                return AppUtilsKt.formatString(pattern) + "\n\n" + FlickFxSettingsViewModel.this.stringRepository.getString(R.string.settings_item_flick_fx_unsupported_summary_detail_2);
            }
        });
        final SettingsItem[] itemArray = new SettingsItem[2];
        final SettingsState state = new SettingsState();
        // Configuration block applied at once to the first state: it forces the summary and passes
        // it to ViewAnimations.setValueIfNew for the title LiveData.
        new Function1() {
            public Object invoke(final Object o) {
                final SettingsState $receiver = (SettingsState) o;
                Intrinsics.checkNotNullParameter($receiver, "$receiver");
                final String value = (String) FlickFxSettingsViewModel.this.summary.getValue();
                ViewAnimations.setValueIfNew($receiver.titleData, value);
                return Unit.INSTANCE;
            }
        }.invoke(state);
        itemArray[0] = new SettingsItem(state, R.layout.view_settings_item_info);
        final SettingsState state2 = new SettingsState();
        // The animation item gets a fresh state with nothing set on it.
        itemArray[1] = new SettingsItem(state2, R.layout.view_settings_item_flick_anim);
        final List<SettingsItem> list = kotlin.collections.CollectionsKt.listOf(itemArray);
        // The list is built once in the constructor and given as the LiveData's initial value, so
        // observers receive it as soon as they are active.
        this.items = new MutableLiveData<>(list);
    }
}
