/*
 * Single-argument Kotlin function that ignores its Boolean argument. It computes the view model's
 * current connectivity with ContextHelper.isConnected from its network state, passes the result to
 * getConnectedEvent().l and returns Unit.
 */
package wallpaper.preview;

import telmeto.wallpaperui.preview.WallpaperPreviewViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.support.ContextHelper;

public final class ViewModelFocusAction extends Lambda implements Function1 {

    public final WallpaperPreviewViewModel viewModel;

    @Override
    public Object invoke(Object position) {
        ((Boolean) position).booleanValue();
        WallpaperPreviewViewModel viewModel = this.viewModel;
        viewModel.getConnectedEvent().l(ContextHelper.isConnected(viewModel.getNetworkState()));
        return Unit.INSTANCE;
    }

    public ViewModelFocusAction(WallpaperPreviewViewModel wallpaperPreviewViewModel) {
        super(1);
        viewModel = wallpaperPreviewViewModel;
    }
}
