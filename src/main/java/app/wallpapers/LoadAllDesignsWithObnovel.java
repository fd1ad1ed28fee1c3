/*
 * Pairs each design from the view model with its obnovel, in the order getAllDesigns returns, and
 * publishes the list as a single Success, or a Failure with any exception thrown along the way.
 */
package app.wallpapers;

import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperDesignObnovelResult;
import app.wallpapers.repository.WallpaperViewModel;
import result.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-shot load of every design with its obnovel. Unlike the refreshing use cases, it publishes no
 * Loading state and does no repository refresh.
 */
public final class LoadAllDesignsWithObnovel extends WallpaperUseCase {
    public final WallpaperViewModel wallpaperRepository;

    @Override
    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        try {
            List<WallpaperDesign> allDesigns = this.wallpaperRepository.getAllDesigns();
            // The design list is a Collection, so the ArrayList is sized to its exact length; the
            // 10 applies only to an Iterable that is not a Collection.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(allDesigns, 10));
            for (WallpaperDesign wallpaperDesign : allDesigns) {
                // One obnovel lookup runs per design, so a list of n designs makes n + 1
                // repository calls.
                collection.add(new WallpaperDesignObnovelResult(wallpaperDesign, this.wallpaperRepository.getObnovelForDesign(wallpaperDesign.id)));
            }
            this.setResult(new Result.Success((List<WallpaperDesignObnovelResult>)collection));
        } catch (Exception e) {
            // A throw from getAllDesigns or from any single lookup discards the partial list; only
            // the Failure is published.
            this.setResult(new Result.Failure(e));
        }
    }

    public LoadAllDesignsWithObnovel(WallpaperViewModel wallpaperViewModel) {
        this.wallpaperRepository = wallpaperViewModel;
    }
}
