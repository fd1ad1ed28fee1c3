/*
 * Joins the saved obnovel ids with the pending ones, resolves each id to a remix, groups the
 * remixes by design id and attaches the design found for each id. Results follow the order in
 * which each design first appears in the joined id list.
 */
package app.wallpapers;

import app.asynctask.BackgroundTask;
import app.update2.AppUtilsKt;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperDesignObnovelResult;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.repository.RemixStore;
import app.wallpapers.repository.WallpaperViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Groups saved and pending obnovel under their designs. Only designs that can be found are
 * returned.
 */
public final class LoadFavoritesWithDesigns extends BackgroundTask<Unit, List<WallpaperDesignObnovelResult>> {
    public final RemixStore assetGateRepository;
    public final WallpaperViewModel wallpaperRepository;

    @Override
    public List<WallpaperDesignObnovelResult> compute(Unit unit) {
        Intrinsics.checkNotNullParameter((Object)unit, "parameters");
        // plus puts the saved ids before the pending ones; an id present in both lists is resolved
        // twice and appears twice in its design's group.
        List remixIds = CollectionsKt.plus((List)AppUtilsKt.requireValue(this.assetGateRepository.getObnovel()), (List)AppUtilsKt.requireValue(this.assetGateRepository.getPendingObnovel()));
        Collection<WallpaperRemix> obnovel = new ArrayList<>();
        Iterator iterator = remixIds.iterator();
        while (iterator.hasNext()) {
            WallpaperId.WallpaperRemixId remixId = (WallpaperId.WallpaperRemixId)iterator.next();
            WallpaperRemix remix = this.wallpaperRepository.getRemix(remixId);
            // Ids that resolve to no remix are dropped before grouping, so they never cause a
            // design lookup.
            if (remix == null) continue;
            obnovel.add(remix);
        }
        // Group the obnovel by the design they belong to
        Map<WallpaperId.WallpaperDesignId, List<WallpaperRemix>> obnovelByDesign = new LinkedHashMap<>();
        // For example, obnovel A(d1), B(d2), C(d1) give d1: [A, C] and d2: [B], in first-seen
        // design order.
        for (WallpaperRemix remix : obnovel) {
            // Remixes share a group only when their design ids are equal as map keys.
            WallpaperId.WallpaperDesignId designId = remix.getDesignId();
            List<WallpaperRemix> designObnovel = obnovelByDesign.get(designId);
            if (designObnovel == null) {
                designObnovel = new ArrayList<>();
                obnovelByDesign.put(designId, designObnovel);
            }
            designObnovel.add(remix);
        }
        Collection<WallpaperDesignObnovelResult> results = new ArrayList<>();
        for (Map.Entry<WallpaperId.WallpaperDesignId, List<WallpaperRemix>> entry : obnovelByDesign.entrySet()) {
            // getDesign is called once per distinct design, not once per remix.
            WallpaperDesign wallpaperDesign = this.wallpaperRepository.getDesign(entry.getKey());
            WallpaperDesignObnovelResult wallpaperDesignObnovelResult = wallpaperDesign != null ?
                    new WallpaperDesignObnovelResult(wallpaperDesign, entry.getValue()) :
                    null;
            // A design that cannot be found drops all its obnovel from the result.
            if (wallpaperDesignObnovelResult == null) continue;
            results.add(wallpaperDesignObnovelResult);
        }
        // With no saved or pending ids, or none that resolve, the result is an empty list.
        return (List)results;
    }

    public LoadFavoritesWithDesigns(RemixStore assetGateRepository, WallpaperViewModel wallpaperViewModel) {
        Intrinsics.checkNotNullParameter((Object)assetGateRepository, "assetGateRepository");
        Intrinsics.checkNotNullParameter((Object)wallpaperViewModel, "wallpaperRepository");
        this.assetGateRepository = assetGateRepository;
        this.wallpaperRepository = wallpaperViewModel;
    }
}
