/*
 * Fetches a preview remix for an id and a bucket from the network repository and wraps it as a
 * one-remix design result. The design is built from the remix itself: its design id, its label and
 * the remix, with the other arguments null and the trailing mask. A null remix gives a null
 * result.
 */
package app.wallpapers;

import telmeto.wallpapers.network.WallpaperNetworkRepository;
import app.asynctask.BackgroundTask;
import kotlin.collections.CollectionsKt;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperDesignObnovelResult;
import app.wallpaper.design.WallpaperRemix;

import kotlin.jvm.internal.Intrinsics;

public final class LoadRemotePreviewRemix extends BackgroundTask<RemixPreviewParameters, WallpaperDesignObnovelResult> {

    public final WallpaperNetworkRepository wallpaperNetworkRepository;

    @Override
    public WallpaperDesignObnovelResult compute(RemixPreviewParameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        WallpaperRemix remix = wallpaperNetworkRepository.getPreviewRemix(parameters.remixId, parameters.bucket);
        // The obnovel list holds only this remix, so the result never lists other remixes of the
        // design.
        return remix != null ? new WallpaperDesignObnovelResult(new WallpaperDesign(remix.getDesignId(), remix.getLabel(), remix, null, null, null, null, null, null, null, 1016), CollectionsKt.listOf(remix)) : null;
    }

    public LoadRemotePreviewRemix(WallpaperNetworkRepository wallpaperNetworkRepository) {
        Intrinsics.checkNotNullParameter(wallpaperNetworkRepository, "wallpaperNetworkRepository");
        this.wallpaperNetworkRepository = wallpaperNetworkRepository;
    }
}
