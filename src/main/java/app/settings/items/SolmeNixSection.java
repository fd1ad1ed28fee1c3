/*
 * Stores thirteen constructor values and turns them into a meter row each time it is invoked. Each
 * invoke creates a new view model, so rows built from one section share the stored LiveData, scope
 * and actions but not view-model state.
 */
package app.settings.items;

import androidx.lifecycle.LiveData;
import app.solmenix.SolmeNixProvider;
import resources.ResourceRepository;
import app.upgrade2.UpgradeStrings;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import picker.WallpaperPickerViewModel;

/**
 * Holds everything the feature meter row needs and builds that row on demand through
 * SolmeNixBinder.
 */
public final class SolmeNixSection extends Lambda implements Function0 {
    public final LiveData data;
    public final LiveData data1;
    public final LiveData data2;
    public final LiveData data3;
    public final LiveData data4;
    public final SolmeNixProvider sectionBuilder;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final UpgradeStrings feature;
    public final ResourceRepository feature2;
    /**
     * applyAction, cancelAction, retryAction and dismissAction are copied unchanged into the view
     * model's fields of the same names.
     */
    public final Function0 applyAction;
    public final Function0 cancelAction;
    public final Function0 retryAction;
    public final Function0 dismissAction;

    /**
     * Arguments are stored in order: the five LiveData go to data through data4, followed by the
     * provider, the scope, the UpgradeStrings and ResourceRepository holders, and the four
     * actions.
     */
    public SolmeNixSection(LiveData liveData, LiveData liveData2, LiveData liveData3, LiveData liveData4, LiveData liveData5, SolmeNixProvider solmeNixProvider, kotlinx.coroutines.CoroutineScope coroutineScope, UpgradeStrings upgradeStrings, ResourceRepository resourceRepository, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        super(0);
        this.data = liveData;
        this.data1 = liveData2;
        this.data2 = liveData3;
        this.data3 = liveData4;
        this.data4 = liveData5;
        this.sectionBuilder = solmeNixProvider;
        this.scope = coroutineScope;
        this.feature = upgradeStrings;
        this.feature2 = resourceRepository;
        this.applyAction = function0;
        this.cancelAction = function02;
        this.retryAction = function03;
        this.dismissAction = function04;
    }

    @Override
    public Object invoke() {
        WallpaperPickerViewModel viewModel = new WallpaperPickerViewModel();
        // This is the package's own SolmeNixBinder, which fills the view model. The returned row
        // type has the same simple name, so it is written out as picker.SolmeNixBinder.
        SolmeNixBinder binder = new SolmeNixBinder(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        // The binder has to fill the view model before it is wrapped, because the row receives
        // this same object.
        binder.invoke(viewModel);
        // The meter row's item binds the meter view, its level and highlight onto the row.
        return new picker.SolmeNixBinder(viewModel, R.layout.view_settings_item_feature_meter);
    }
}
