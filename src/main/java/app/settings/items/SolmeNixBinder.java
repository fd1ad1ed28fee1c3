/*
 * Copies the section's state into a fresh WallpaperPickerViewModel: four LiveData values, the
 * provider, the coroutine scope, two resource holders and four actions. SolmeNixSection runs it
 * once before handing the view model to the meter row.
 */
package app.settings.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import picker.WallpaperPickerViewModel;

public final class SolmeNixBinder extends Lambda implements Function1 {
    public final SolmeNixSection parent;

    public SolmeNixBinder(SolmeNixSection solmeNixSection) {
        super(1);
        this.parent = solmeNixSection;
    }

    @Override
    public Object invoke(Object obj) {
        WallpaperPickerViewModel headline = (WallpaperPickerViewModel) obj;
        Intrinsics.checkNotNullParameter(headline, "$receiver");
        SolmeNixSection parent = this.parent;
        // Fields are not paired by name: data goes to headline, data1 to caption, data2 to footer,
        // and data3 to subheadline.
        headline.headline = parent.data;
        headline.caption = parent.data1;
        headline.footer = parent.data2;
        headline.subheadline = parent.data3;
        headline.wallpaperDetails = parent.sectionBuilder;
        headline.coroutineScope = parent.scope;
        // In the same way, feature (UpgradeStrings) lands in stringRepository and feature2
        // (ResourceRepository) lands in dialogController.
        headline.stringRepository = parent.feature;
        headline.dialogController = parent.feature2;
        headline.applyAction = parent.applyAction;
        headline.cancelAction = parent.cancelAction;
        headline.retryAction = parent.retryAction;
        headline.dismissAction = parent.dismissAction;
        return Unit.INSTANCE;
    }
}
