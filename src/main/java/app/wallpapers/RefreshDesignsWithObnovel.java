/*
 * Publishes Loading, then every design paired with its obnovel, then refreshes the repository and
 * posts the rebuilt list. Any exception, from a read or from the refresh, ends with a Failure,
 * even after the first Success has gone out.
 */
package app.wallpapers;

import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperDesignObnovelResult;
import app.wallpapers.repository.WallpaperViewModel;
import result.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshDesignsWithObnovel extends WallpaperUseCase {

    public final WallpaperViewModel wallpaperRepository;

    @Override
    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        try {
            setResult(Result.Loading.instance);
            List<WallpaperDesignObnovelResult> initialDesignsWithObnovel = loadDesignsWithObnovel();
            setResult(new Result.Success(initialDesignsWithObnovel));
            // Refresh the repository and deliver the updated data as well
            WallpaperViewModel.DefaultImpls.refresh$default(wallpaperRepository, false, 1, null);
            // This second build reads the repository after the refresh, so it can differ from the
            // first list in both designs and obnovel.
            List<WallpaperDesignObnovelResult> updateDesignsWithObnovel = loadDesignsWithObnovel();
            postResult(new Result.Success(updateDesignsWithObnovel));
        } catch (Exception e) {
            // Failure replaces whatever was published last, including the first Success.
            setResult(new Result.Failure(e));
        }
    }

    /**
     * Keeps the order from getAllDesigns and makes one obnovel lookup per design; an empty design
     * list gives an empty result.
     */
    public final List<WallpaperDesignObnovelResult> loadDesignsWithObnovel() {
        List<WallpaperDesign> designs = wallpaperRepository.getAllDesigns();
        // Sized to the design count; the 10 applies only to an Iterable that is not a Collection.
        Collection<WallpaperDesignObnovelResult> result =  new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)designs, 10));
        Iterator<WallpaperDesign> iterator = designs.iterator();
        while (iterator.hasNext()) {
            WallpaperDesign design = iterator.next();
            result.add(new WallpaperDesignObnovelResult(design, wallpaperRepository.getObnovelForDesign(design.id)));
        }
        return (List)result;
    }

    public RefreshDesignsWithObnovel(WallpaperViewModel wallpaperRepository) {
        Intrinsics.checkNotNullParameter(wallpaperRepository, "wallpaperRepository");
        this.wallpaperRepository = wallpaperRepository;
    }
}
