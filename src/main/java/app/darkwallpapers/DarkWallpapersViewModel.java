package app.darkwallpapers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.livedata.SingleLiveData;
import app.navigation.SolmeNixNavigationArguments;
import app.settings.items.DimDuringDarkThemeItem;
import app.settings.items.PrioritizeDarkRemixItem;
import app.settings.items.SettingsItemFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsItem;

/**
 * The dark-theme behaviour screen: the dim-during-dark-theme switch, the prioritise-dark-remix
 * switch (locked behind the dark-theme auto-switch feature) and the info row. A click on the
 * locked switch posts to solmeNixEvent.
 */
public final class DarkWallpapersViewModel extends ViewModel {
    public final SingleLiveData<SolmeNixNavigationArguments> solmeNixEvent = new SingleLiveData<>();
    public final LiveData<List<SettingsItem>> items;

    public DarkWallpapersViewModel(final SettingsItemFactory settingsItemFactory) {
        Intrinsics.checkNotNullParameter(settingsItemFactory, "settingsItemFactory");
        final SettingsItem[] itemArray = new SettingsItem[3];
        itemArray[0] = (SettingsItem) new DimDuringDarkThemeItem(settingsItemFactory).invoke();
        itemArray[1] = (SettingsItem) new PrioritizeDarkRemixItem(settingsItemFactory, this.solmeNixEvent).invoke();
        itemArray[2] = settingsItemFactory.itemFactory.invoke();
        this.items = new MutableLiveData<>(CollectionsKt.listOf(itemArray));
    }
}
