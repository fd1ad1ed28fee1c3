/*
 * Loads a JSON asset once, turns its categories, designs and obnovel into app models, and answers
 * WallpaperRemixSource lookups from those lists. Every lookup reaches ensureLoaded first, either
 * directly or through getAllDesigns or getCategory, so the list fields are filled before they are
 * read. Categories and designs are kept only when their preview remix id matches an entry in the
 * parsed obnovel. The exposed obnovel come from RemixMerger, not straight from the asset. The
 * loaded flag is set only after every step succeeds, so a failed parse leaves the object unloaded
 * and the next call tries again.
 */
package app.wallpapers.repository;

import telmeto.wallpapers.network.GsonConverterKt;
import telmeto.wallpapers.network.model.ContentTierStatsNetwork;
import telmeto.wallpapers.network.model.WallpaperCategoryNetwork;
import telmeto.wallpapers.network.model.WallpaperCategoryNetworkKt;
import telmeto.wallpapers.network.model.WallpaperData;
import telmeto.wallpapers.network.model.WallpaperDesignNetwork;
import telmeto.wallpapers.network.model.WallpaperDesignNetworkKt;
import telmeto.wallpapers.network.model.WallpaperRemixNetwork;
import telmeto.wallpapers.network.model.WallpaperRemixNetworkKt;

import app.content.tier.ContentTierStats;
import app.prefs4.SettingsFlows;
import app.settings.schedule.SettingsUtils;
import app.settings3.SettingsStore;
import app.wallpaper.design.WallpaperCategory;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.source.WallpaperRemixSource;

import asset.AssetOpener;

import eo.p_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Wallpaper data bundled with the app as a preset asset, loaded lazily on first use.
 */
public final class BundledWallpaperRepository implements WallpaperRemixSource {
    /**
     * Null until ensureLoaded fills it. The getters throw IllegalArgumentException if a list is
     * still null after loading.
     */
    public List<WallpaperCategory> categories;
    public List<WallpaperDesign> designs;
    public List<? extends WallpaperRemix> obnovel;
    /**
     * Parsed stats as read from the asset, or null when the asset has none. The converted form is
     * written to appState instead of being kept here.
     */
    public ContentTierStatsNetwork contentTierStats;

    /**
     * Guards ensureLoaded. It stays false if loading throws, so the asset is read and parsed again
     * on the next call.
     */
    public boolean loaded;

    /**
     * Not read inside this class. WallpaperRepositoryDefault reads its first and second keys to
     * build default ids.
     */
    public final SettingsStore appConfig;
    public final SettingsFlows appState;
    public final AssetOpener assetManager;

    public BundledWallpaperRepository(
            SettingsStore appConfig, SettingsFlows appState, AssetOpener assetManager
    ) {
        p_2.g(appConfig, "appConfig");
        p_2.g(appState, "appState");
        p_2.g(assetManager, "assetManager");
        this.appConfig = appConfig;
        this.appState = appState;
        this.assetManager = assetManager;
    }

    /**
     * Sizes the buffer from the stream's available() and fills it with one read call, then parses
     * the text with the asset Gson instance.
     */
    public final void ensureLoaded() {
        if (!this.loaded) {
            AssetOpener assetOpener = this.assetManager;
            Objects.requireNonNull(assetOpener);
            p_2.g("preset-data.fullscreen_2200.json", "filename");

            String str;
            try {
                InputStream open = assetOpener.open("preset-data.fullscreen_2200.json");
                byte[] bArr = new byte[open.available()];
                open.read(bArr);
                open.close();
                str = new String(bArr, no.a_2.a);
            } catch (IOException e) {
                e.printStackTrace();
                str = null;
            }

            if (str == null) {
                throw new IllegalArgumentException("Failed to load preset data".toString());
            }

            // Parsing happens before any field is assigned. If fromJson throws, the fields keep
            // their previous values and loaded stays false.
            WallpaperData wallpaperData =
                    GsonConverterKt.getWallpaperAssetsGson()
                            .fromJson(str, WallpaperData.class);

            // Categories are kept only if their preview remix exists.
            List<WallpaperCategory> categoryList = new ArrayList<>();
            // Each category scans the whole remix list for its preview id. With 20 categories and
            // 500 obnovel that is up to 10,000 comparisons. When ids repeat, the first matching
            // remix wins.
            for (WallpaperCategoryNetwork categoryNetwork : (Iterable<WallpaperCategoryNetwork>) wallpaperData.getCategories()) {
                Iterator<WallpaperRemixNetwork> remixIterator = wallpaperData.getObnovel().iterator();
                WallpaperRemixNetwork previewRemix = null;
                while (remixIterator.hasNext()) {
                    WallpaperRemixNetwork candidate = remixIterator.next();
                    if (p_2.b(candidate.getId(), categoryNetwork.getPreviewRemixId())) {
                        previewRemix = candidate;
                        break;
                    }
                }

                // A category whose previewRemixId matches no remix is dropped. For example,
                // previews r1 and r9 with obnovel r1 and r2 yield one category.
                WallpaperCategory category = null;
                if (previewRemix != null) {
                    category = WallpaperCategoryNetworkKt.toWallpaperCategory(categoryNetwork, previewRemix);
                }

                if (category != null) {
                    categoryList.add(category);
                }
            }
            this.categories = categoryList;

            // Designs are kept only if their preview remix exists.
            List<WallpaperDesign> designList = new ArrayList<>();
            // This uses the same lookup as the categories, so designs also match against the
            // parsed obnovel, not the merged list built below.
            for (WallpaperDesignNetwork designNetwork : (Iterable<WallpaperDesignNetwork>) wallpaperData.getDesigns()) {
                Iterator<WallpaperRemixNetwork> remixIterator = wallpaperData.getObnovel().iterator();
                WallpaperRemixNetwork previewRemix = null;
                while (remixIterator.hasNext()) {
                    WallpaperRemixNetwork candidate = remixIterator.next();
                    if (p_2.b(candidate.getId(), designNetwork.getPreviewRemixId())) {
                        previewRemix = candidate;
                        break;
                    }
                }

                WallpaperDesign toWallpaperDesign = null;
                if (previewRemix != null) {
                    toWallpaperDesign = WallpaperDesignNetworkKt
                            .toWallpaperDesign(designNetwork, previewRemix);
                }

                if (toWallpaperDesign != null) {
                    designList.add(toWallpaperDesign);
                }
            }
            this.designs = designList;

            // Which obnovel are exposed is decided by the companion from both the obnovel and the
            // designs. Only its result is converted below.
            Collection<WallpaperRemixNetwork> distinctWallpaperObnovel = WallpaperRemixSource.RemixMerger.INSTANCE.mergeObnovel(
                    wallpaperData.getObnovel(),
                    wallpaperData.getDesigns()
            );

            // Each merged remix is converted with a WallpaperDesignId that wraps its own
            // getDesignId, and the merged order is kept.
            List remixList = new ArrayList(ol.k_2.U(distinctWallpaperObnovel, 10));
            for (WallpaperRemixNetwork remix : distinctWallpaperObnovel) {
                remixList.add(WallpaperRemixNetworkKt.toWallpaperRemix(remix,
                        new WallpaperId.WallpaperDesignId(
                                remix.getDesignId()
                        )
                ));
            }
            this.obnovel = remixList;

            // The raw field is set even when null. Only a non-null value is converted and written
            // to appState through SettingsUtils, so missing stats leave the stored settings as
            // they were.
            this.contentTierStats = wallpaperData.getContentTierStats();

            ContentTierStatsNetwork contentTierStatsNetwork =
                    wallpaperData.getContentTierStats();
            if (contentTierStatsNetwork != null) {
                ContentTierStats stats = contentTierStatsNetwork.toContentTierStats();
                SettingsUtils.updateContentTierStats(appState, stats);
            }

            loaded = true;
        }
    }

    /**
     * Returns the list built by ensureLoaded, cast to List<WallpaperRemix>. Every call hands out
     * that same list instance.
     */
    @Override
    public List<WallpaperRemix> getAllObnovel() {
        this.ensureLoaded();
        List<? extends WallpaperRemix> wallpaperObnovel = this.obnovel;
        if (wallpaperObnovel == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return (List<WallpaperRemix>) wallpaperObnovel;
    }

    /**
     * Scans the merged obnovel by getRemixId. The first match wins, and null means no remix has
     * that id.
     */
    @Override
    public WallpaperRemix getRemix(WallpaperId.WallpaperRemixId id) {
        p_2.g(id, "id");
        this.ensureLoaded();
        List<? extends WallpaperRemix> wallpaperObnovel = this.obnovel;
        if (wallpaperObnovel == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Iterator<? extends WallpaperRemix> it = wallpaperObnovel.iterator();
        while (it.hasNext()) {
            WallpaperRemix remix = it.next();
            if (p_2.b(remix.getRemixId(), id)) {
                return remix;
            }
        }
        return null;
    }

    /**
     * getDesign and getDesignsForCategory go through this method, so they load the asset as
     * needed.
     */
    @Override
    public List<WallpaperDesign> getAllDesigns() {
        ensureLoaded();
        List<WallpaperDesign> designs = this.designs;
        if (designs == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return designs;
    }

    @Override
    public WallpaperDesign getDesign(WallpaperId.WallpaperDesignId wallpaperDesignId) {
        p_2.g(wallpaperDesignId, "wallpaperDesignId");
        Iterator<WallpaperDesign> it = getAllDesigns().iterator();
        while (it.hasNext()) {
            WallpaperDesign design = it.next();
            if (p_2.b(design.id, wallpaperDesignId)) {
                return design;
            }
        }
        return null;
    }

    /**
     * The result follows the order of the category's designIds and skips ids that have no design,
     * so an id listed twice appears twice. An unknown category or null designIds returns ol.r_2.p.
     */
    @Override
    public List<WallpaperDesign> getDesignsForCategory(WallpaperId.WallpaperCategoryId categoryId) {
        p_2.g(categoryId, "categoryId");
        WallpaperCategory wallpaperCategory = getCategory(categoryId);
        List list;
        if (wallpaperCategory != null) {
            List<WallpaperId.WallpaperDesignId> designIds = wallpaperCategory.designIds;
            if (designIds != null) {
                list = new ArrayList<>();
                for (WallpaperId.WallpaperDesignId wallpaperDesignId : designIds) {
                    WallpaperDesign wallpaperDesign = getDesign(wallpaperDesignId);
                    if (wallpaperDesign != null) {
                        list.add(wallpaperDesign);
                    }
                }
                return list;
            }
        }
        list = ol.r_2.p;
        return list;
    }

    /**
     * Keeps the merged list order. Unlike WallpaperRepositoryDefault, no comparator is applied.
     */
    @Override
    public List<WallpaperRemix> getObnovelForDesign(WallpaperId.WallpaperDesignId designId) {
        p_2.g(designId, "designId");
        ensureLoaded();
        List<? extends WallpaperRemix> wallpaperObnovel = this.obnovel;
        if (wallpaperObnovel == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        ArrayList list = new ArrayList();
        for (Object obj : wallpaperObnovel) {
            if (p_2.b(((WallpaperRemix) obj).getDesignId(), designId)) {
                list.add(obj);
            }
        }
        return list;
    }

    /**
     * Matches on category.id and returns the first hit, or null when none matches.
     */
    @Override
    public WallpaperCategory getCategory(WallpaperId.WallpaperCategoryId categoryId) {
        ensureLoaded();
        List<WallpaperCategory> wallpaperCategories = categories;
        if (wallpaperCategories == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Iterator<WallpaperCategory> it = wallpaperCategories.iterator();
        while (it.hasNext()) {
            WallpaperCategory category = it.next();
            if (p_2.b(category.id, categoryId)) {
                return category;
            }
        }
        return null;
    }
}
