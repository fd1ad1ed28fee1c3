package app.debug;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.settings3.SettingsStore;
import app.strings.StringSource;
import art.cryptowalls.playstore.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsFactory;
import settings.SettingsItem;

/**
 * The debug settings list: a switch for the debug-only draw-bitmap-bounds preference.
 */
public final class DebugViewModel extends ViewModel {
    public final LiveData<List<SettingsItem>> items;

    public DebugViewModel(final SettingsStore appConfig, final StringSource stringRepository) {
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        // 510 leaves every optional argument at its default: a title-only switch.
        final SettingsItem drawBitmapBounds = SettingsFactory.createSwitchSettings(appConfig.debugOverlay(),
                stringRepository.getString(R.string.debug_draw_bitmap_bounds), null, null, null, null, null, null, null, null, 510);
        this.items = new MutableLiveData<>(CollectionsKt.listOf(drawBitmapBounds));
    }
}
