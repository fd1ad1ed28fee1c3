/*
 * Extends CategoryPreviewUseCase and overrides its empty execute. The category id is fixed at
 * construction from the app config's product name. Each pass reads that category's designs, sorts
 * them by their order entry for the id, and wraps each design in a WallpaperGroupResult with its
 * obnovel. Loading, the first list, a repository refresh and the second list follow in that order,
 * and any exception ends with a Failure.
 */
package app.wallpapers;

import app.config.AppConfig;
import kotlin.comparisons.ComparisonsKt;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpapers.repository.WallpaperViewModel;
import result.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the designs of the flavor's product category, sorted by category order, each with its
 * obnovel. The list is delivered before and after a refresh.
 */
public final class LoadCategoryWithPreviews extends CategoryPreviewUseCase {
    /**
     * Set once in the constructor; a later change to the product name does not reach an existing
     * instance.
     */
    public final WallpaperId.WallpaperCategoryId categoryId;
    public final WallpaperViewModel wallpaperRepository;

    @Override
    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        try {
            setResult(Result.Loading.instance);
            List<WallpaperDesign> designs = this.wallpaperRepository.getDesignsForCategory(this.categoryId),
                designsSorted = CollectionsKt.sortedWith((Iterable)designs, (Comparator)new Comparator() {
                    @Override
                    public final int compare(Object t1, Object t2) {
                        // Same rule as CategoryDesignOrder: a design with no entry for the
                        // category sorts first, and equal entries keep the repository order.
                        return ComparisonsKt.compareValues((Integer) ((WallpaperDesign)t1).categoryOrder.orderMap.get(LoadCategoryWithPreviews.this.categoryId.idString), (Integer) ((WallpaperDesign)t2).categoryOrder.orderMap.get(LoadCategoryWithPreviews.this.categoryId.idString));
                    }

                });
            // Sized to the sorted list, which is a Collection, so the 10 default is not used.
            Collection<WallpaperGroupResult> collection = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)designsSorted, 10));
            Iterator iterator = designsSorted.iterator();
            while (iterator.hasNext()) {
                WallpaperDesign wallpaperDesign = (WallpaperDesign)iterator.next();
                // Mask 12 has no bit 2 (12 & 2 = 0), so the obnovel are kept. The constructor
                // stores null for the design list and map regardless.
                collection.add(new WallpaperGroupResult(wallpaperDesign, this.wallpaperRepository.getObnovelForDesign(wallpaperDesign.id), null, null, 12));
            }
            this.setResult(new Result.Success((List<WallpaperGroupResult>)collection));
            // The mask 1 makes the callee take its own default for the first argument instead of
            // the false passed here.
            WallpaperViewModel.DefaultImpls.refresh$default(this.wallpaperRepository, false, 1, null);
            List<WallpaperDesign> designs2 = this.wallpaperRepository.getDesignsForCategory(this.categoryId);
            designsSorted = CollectionsKt.sortedWith((Iterable)designs2, (Comparator)new Comparator() {
                @Override
                public final int compare(Object t1, Object t2) {
                    // This comparator must match the first one, or the two published lists would
                    // order the same designs differently.
                    return ComparisonsKt.compareValues((Integer) ((WallpaperDesign)t1).categoryOrder.orderMap.get(LoadCategoryWithPreviews.this.categoryId.idString), (Integer) ((WallpaperDesign)t2).categoryOrder.orderMap.get(LoadCategoryWithPreviews.this.categoryId.idString));
                }

            });
            Iterable designWithObnovelList = designsSorted;
            // collection now points at a new list, so the list already inside the first Success is
            // not modified by the second pass.
            Collection designWithObnovelList1 = collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(designWithObnovelList, 10));
            iterator = designWithObnovelList.iterator();
            while (iterator.hasNext()) {
                WallpaperDesign design = (WallpaperDesign)iterator.next();
                collection.add(new WallpaperGroupResult(design, this.wallpaperRepository.getObnovelForDesign(design.id), null, null, 12));
            }
            // Posted only after the refresh and the second read succeed; a throw in either sets a
            // Failure after the first Success.
            this.postResult(new Result.Success((List)designWithObnovelList1));
        } catch (Exception e) {
            this.setResult(new Result.Failure(e));
        }
    }

    public LoadCategoryWithPreviews(WallpaperViewModel wallpaperViewModel, AppConfig flavorConfig) {
        Intrinsics.checkNotNullParameter((Object)wallpaperViewModel, "wallpaperRepository");
        Intrinsics.checkNotNullParameter((Object)flavorConfig, "flavorConfig");
        this.wallpaperRepository = wallpaperViewModel;
        // A null product name fails construction with IllegalArgumentException, so no instance is
        // built without a category id.
        if (flavorConfig.getProductName() == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String productName = flavorConfig.getProductName();
        // getProductName is called a second time; if that call returns null, checkNotNull throws a
        // NullPointerException.
        Intrinsics.checkNotNull((Object)productName);
        this.categoryId = new WallpaperId.WallpaperCategoryId(productName);
    }
}
