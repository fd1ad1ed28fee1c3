/*
 * Publishes Loading, then a category group read from the view model, then asks the repository to
 * refresh and posts a group read afterward. loadCategoryGroup fetches the category, sorts its
 * designs with CategoryDesignOrder and maps each design id to its obnovel in that sorted order.
 * Any exception, including a missing category, ends execute with a Failure.
 */
package app.wallpapers;

import app.asynctask.LiveDataTask;
import kotlin.collections.MapsKt;
import app.wallpaper.design.WallpaperCategory;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.repository.WallpaperViewModel;
import result.Result;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one category, its designs sorted by their order in that category, and each design's
 * obnovel. The group is delivered once before and once after a refresh.
 */
public final class LoadCategoryGroup extends LiveDataTask<WallpaperId.WallpaperCategoryId, WallpaperCategoryGroup> {
    public final WallpaperViewModel wallpaperRepository;

    @Override
    public void execute(WallpaperId.WallpaperCategoryId wallpaperCategoryId) {
        Intrinsics.checkNotNullParameter(wallpaperCategoryId, "parameters");
        try {
            setResult(Result.Loading.instance);
            WallpaperCategoryGroup initialCategoryGroup = loadCategoryGroup(wallpaperCategoryId);
            setResult(new Result.Success(initialCategoryGroup));
            // The mask 1 makes the callee use its own default for the first argument, so the false
            // passed here is not the value it receives.
            WallpaperViewModel.DefaultImpls.refresh$default(wallpaperRepository, false, 1, null);
            WallpaperCategoryGroup updatedCategoryGroup = loadCategoryGroup(wallpaperCategoryId);
            // If the refresh or this second read throws, the Failure is set after the first
            // Success has already been delivered.
            postResult(new Result.Success(updatedCategoryGroup));
        } catch (Exception e) {
            setResult(new Result.Failure(e));
        }
    }

    public final WallpaperCategoryGroup loadCategoryGroup(WallpaperId.WallpaperCategoryId categoryId) throws Exception {
        WallpaperCategory category = wallpaperRepository.getCategory(categoryId);
        // A missing category becomes an exception that execute turns into a Failure with the
        // message "Category not found".
        if (category == null) {
            throw new Exception("Category not found");
        }
        // sortedWith is stable, so designs with equal or missing order entries keep the
        // repository's order, and missing entries sort first.
        List<WallpaperDesign> designs = CollectionsKt.sortedWith(wallpaperRepository.getDesignsForCategory(categoryId), new CategoryDesignOrder(categoryId));
        List<WallpaperId.WallpaperDesignId> designIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(designs, 10));
        Iterator<WallpaperDesign> iterator = designs.iterator();
        while (iterator.hasNext()) {
            WallpaperDesign design = iterator.next();
            designIds.add(design.id);
        }
        // mapCapacity turns the expected count into a table size that avoids rehashing; the floor
        // of 16 applies to small groups, for example 3 ids give a capacity below 16, so 16 is
        // used.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(designIds, 10));
        // LinkedHashMap keeps the keys in the sorted design order; a repeated design id would
        // overwrite its earlier entry rather than add one.
        Map<WallpaperId.WallpaperDesignId, List<WallpaperRemix>> obnovelByDesign = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator<WallpaperId.WallpaperDesignId> iterator2 = designIds.iterator();
        while (iterator2.hasNext()) {
            WallpaperId.WallpaperDesignId designId = iterator2.next();
            WallpaperId.WallpaperDesignId wallpaperDesignId = (WallpaperId.WallpaperDesignId)designId;
            obnovelByDesign.put(wallpaperDesignId, wallpaperRepository.getObnovelForDesign(wallpaperDesignId));
        }
        // The group holds the sorted list and the map built from it, so both follow the same
        // design order.
        return new WallpaperCategoryGroup(category, designs, obnovelByDesign);
    }


    public LoadCategoryGroup(WallpaperViewModel wallpaperViewModel) {
        Intrinsics.checkNotNullParameter(wallpaperViewModel, "wallpaperRepository");
        this.wallpaperRepository = wallpaperViewModel;
    }
}
