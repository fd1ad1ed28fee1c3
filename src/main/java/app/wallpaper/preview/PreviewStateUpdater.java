/*
 * One-argument callback for NftWallpaperPreviewViewModel: on each call it reads the view model's
 * networkState, turns it into a connected flag through ContextHelper.isConnected, and sets that
 * flag on retryEvent.
 */
package app.wallpaper.preview;

import telmeto.preview.NftWallpaperPreviewViewModel;

import app.support.ContextHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The argument is ignored. Any call republishes the current connectivity.
 */
public final class PreviewStateUpdater extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final NftWallpaperPreviewViewModel viewModel;

    public PreviewStateUpdater(NftWallpaperPreviewViewModel nftWallpaperPreviewViewModel) {
        super(1);
        this.viewModel = nftWallpaperPreviewViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean connected) {
        NftWallpaperPreviewViewModel nftWallpaperPreviewViewModel = this.viewModel;
        // Reading networkState at call time means the published flag reflects the state the view
        // model holds when invoked.
        nftWallpaperPreviewViewModel.retryEvent.setValue(ContextHelper.isConnected(nftWallpaperPreviewViewModel.networkState));
        return Unit.INSTANCE;
    }
}
