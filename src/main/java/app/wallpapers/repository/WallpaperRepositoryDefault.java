/*
 * Serves wallpaper categories, designs and obnovel from memory. Each list is filled lazily from
 * the database, and BundledWallpaperRepository is used when a list is null or empty. setSelected
 * decides whether a network refresh is due; if so, refreshDataFromNetwork2 stores the network
 * lists in memory and in the database and flips a shared flag in appState. Other processes watch
 * that flag and reload, and a change of the data source preference starts
 * ClearAndRefreshAllDataAction. lastRefreshTime and lastDataPath are written to appState and read
 * back in the constructor.
 */
package app.wallpapers.repository;

import telmeto.image.glide.cache.GlideLruDiskCache;
import telmeto.wallpapers.dao.WallpaperRepositoryDao;
import telmeto.wallpapers.model.Colors;
import telmeto.wallpapers.network.WallpaperNetworkRepository;
import telmeto.wallpapers.network.services.WallpaperApiDefinitions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import app.bucket.Bucket;
import app.bucket.BucketPicker;
import app.config2.LazyConfig;
import app.content.tier.ContentTierStats;
import app.failure.ActionException;
import app.image2.FileUriImage;
import app.livedata.EventLiveData;
import app.logging.Logger2;
import connectivity.ConnectivityState;
import app.prefs2.Preference;
import app.prefs4.SettingsFlows;
import app.process.ProcessInfo;
import app.settings.schedule.SettingsUtils;
import app.settings3.SettingsStore;
import app.support.ContextHelper;
import app.time.DayWindow;
import app.time.TimestampSource;
import app.wallpaper.design.CurrentSystemWallpaperInfo;
import app.wallpaper.design.WallpaperRemixImage;
import app.wallpaper.design.WallpaperCategory;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixPreviewImages;

import eo.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import oo.g0_2;
import oo.q0_2;
import kotlinx.coroutines.CoroutineScope;

public final class WallpaperRepositoryDefault implements WallpaperViewModel {
    /**
     * Null means not yet read, and the first getter call loads the list from dbManager. An empty
     * list stays cached, so later calls go straight to the bundled fallback without querying the
     * database again.
     */
    public List<WallpaperCategory> categories;
    public List<WallpaperDesign> designs;
    public List<? extends WallpaperRemix> obnovel;
    public List<Bucket> buckets;
    public ContentTierStats contentTierStats;
    /**
     * setSelected stops forcing failures once this count reaches 5.
     */
    public int forcedFailureCount;
    public final WallpaperNetworkRepository networkRepository;
    public final BundledWallpaperRepository bundledRepository;
    public final WallpaperRepositoryDao dbManager;
    public final SettingsFlows appState;
    public final TimestampSource timeRepository;
    public final BucketPicker bucketArbitrator;
    public final GlideLruDiskCache glideDiskCache;
    public final ProcessInfo process;
    public final LazyConfig coroutineContextProvider;
    public final SettingsStore appConfig;
    public final UriChecker assetStorage;
    public final WallpaperApiDefinitions wallpaperApiDefinitions;
    public final ConnectivityState networkState;
    /**
     * Receives Unit when ClearAndRefreshAllDataAction finishes.
     */
    public y_2<kotlin.Unit> refreshFinished;
    /**
     * Start time of the last refresh run by setSelected. setSelected compares it against the start
     * of the day.
     */
    public long lastRefreshTime;
    /**
     * API data path used for the last refresh. A different current path forces a refresh.
     */
    public String lastDataPath;
    public final CoroutineScope coroutineScope;
    /**
     * RefreshDataFromDatabaseAction feeds this, and getState returns it.
     */
    public final EventLiveData<kotlin.Unit> refreshResult;

    public WallpaperRepositoryDefault(WallpaperNetworkRepository networkRepository,
            BundledWallpaperRepository bundledRepository, WallpaperRepositoryDao dbManager, SettingsFlows appState,
            TimestampSource timeRepository, BucketPicker bucketArbitrator, GlideLruDiskCache glideDiskCache,
            ProcessInfo process, LazyConfig coroutineContextProvider, SettingsStore appConfig,
            UriChecker assetStorage, WallpaperApiDefinitions wallpaperApiDefinitions,
            ConnectivityState networkState) {
        p_2.g(networkRepository, "networkRepository");
        p_2.g(bundledRepository, "bundledRepository");
        p_2.g(dbManager, "dbManager");
        p_2.g(appState, "appState");
        p_2.g(timeRepository, "timeRepository");
        p_2.g(bucketArbitrator, "bucketArbitrator");
        p_2.g(glideDiskCache, "glideDiskCache");
        p_2.g(process, "process");
        p_2.g(coroutineContextProvider, "coroutineContextProvider");
        p_2.g(appConfig, "appConfig");
        p_2.g(assetStorage, "assetStorage");
        p_2.g(wallpaperApiDefinitions, "wallpaperApiDefinitions");
        p_2.g(networkState, "networkState");
        this.networkRepository = networkRepository;
        this.bundledRepository = bundledRepository;
        this.dbManager = dbManager;
        this.appState = appState;
        this.timeRepository = timeRepository;
        this.bucketArbitrator = bucketArbitrator;
        this.glideDiskCache = glideDiskCache;
        this.process = process;
        this.coroutineContextProvider = coroutineContextProvider;
        this.appConfig = appConfig;
        this.assetStorage = assetStorage;
        this.wallpaperApiDefinitions = wallpaperApiDefinitions;
        this.networkState = networkState;
        refreshFinished = new y_2<>();
        // The persisted time and path are read here, so the first setSelected after construction
        // compares against the values stored by an earlier run.
        lastRefreshTime = ((Number) appState.lastRefreshTimePref().value()).longValue();
        lastDataPath = (String) appState.lastDataPathPref().value();
        coroutineScope = wm.a_2.a(coroutineContextProvider.getFallbackConfig());
        refreshResult = new EventLiveData<>();

        // A change of the data source clears everything and reloads it from the network.
        final class DataSourceObserver extends zl.j_2 implements yl.l_2 {
            @Override
            public Object n(Object value) {
                p_2.g((String) value, "it");
                WallpaperRepositoryDefault repository = WallpaperRepositoryDefault.this;
                Objects.requireNonNull(repository);
                // Hands a new ClearAndRefreshAllDataAction to mo.i_2.s with q0_2.p and g0_2.c
                // rather than with coroutineScope. The new data source value itself is not used.
                mo.i_2.s(q0_2.p, g0_2.c, null, new ClearAndRefreshAllDataAction(repository, null), 2, null);
                return kotlin.Unit.INSTANCE;
            }

            public DataSourceObserver() {
                super(1);
            }
        }
        // This observer is registered in every process, unlike the refresh-event observer below.
        Preference.DefaultImpls.observe(appConfig.dataSourcePref(), null, false, new DataSourceObserver(), 3, null);
        if (!process.isDefaultProcess()) {
            // Other processes reload their data when the main process signals a network refresh.
            final class RefreshEventObserver extends zl.j_2 implements yl.l_2 {
                @Override
                public Object n(Object value) {
                    ((Boolean) value).booleanValue();
                    Logger2.verbose("[datarefresh] received dataRefreshFromNetworkEvent, process=%s",
                            WallpaperRepositoryDefault.this.process.getProcessNameSuffix());
                    mo.i_2.s(WallpaperRepositoryDefault.this.coroutineScope, null, null,
                            new DataRefreshEventAction(WallpaperRepositoryDefault.this, null), 3, null);
                    return kotlin.Unit.INSTANCE;
                }

                public RefreshEventObserver() {
                    super(1);
                }
            }
            Preference.DefaultImpls.observe(appState.dataRefreshFromNetworkEvent(), null, false,
                    new RefreshEventObserver(), 3, null);
        }
    }

    @Override
    public LiveData<kotlin.Unit> getState() {
        return refreshResult;
    }

    @Override
    public WallpaperId.WallpaperDesignId getDesignId() {
        // The default ids come from the bundled repository's SettingsStore keys, not from
        // this.appConfig.
        BundledWallpaperRepository tmp = this.bundledRepository;
        return new WallpaperId.WallpaperDesignId(
                tmp.appConfig.getFirstKey()
        );
    }

    @Override
    public WallpaperId.WallpaperRemixId getRemixId() {
        BundledWallpaperRepository tmp = this.bundledRepository;
        return new WallpaperId.WallpaperRemixId(
                tmp.appConfig.getSecondKey()
        );
    }

    @Override
    public void applyFilter(CurrentSystemWallpaperInfo systemWallpaperInfo) {}

    /**
     * Synchronized, so two calls on one instance never run this refresh check at the same time.
     */
    @Override
    public synchronized boolean setSelected(boolean force) {
        // With forceRefreshFailurePref set, the first five calls throw: counts 0 to 4 are raised
        // to 1 to 5, and from the sixth call on the normal path runs.
        if ((Boolean) appConfig.forceRefreshFailurePref().value()) {
            int failureCount = this.forcedFailureCount;
            if (failureCount < 5) {
                this.forcedFailureCount = failureCount + 1;
                throw new ActionException("Forced failure for test");
            }
        }

        // Offline, no refresh is attempted, and the caller gets ActionException instead of false.
        if (!ContextHelper.isConnected(networkState)) {
            throw new ActionException("Network not connected");
        }

        String networkApiDatasetPath = this.wallpaperApiDefinitions.getAllWallpaperDataPath();

        long startMillis = this.timeRepository.getStartMillis();
        TimestampSource timeSource = this.timeRepository;
        p_2.g(timeSource, "timeRepository");
        // A refresh is due when the last one started before the day's start. With now at 10,000
        // and start of day at 4,000, sinceStartOfDay is 6,000. A last refresh at 3,000 (7,000
        // since) triggers a refresh, but one at 5,000 (5,000 since) does not, unless force is set
        // or the path changed.
        long sinceStartOfDay = startMillis - new DayWindow(Long.valueOf(timeSource.getStartMillis())).startOfDayMillis;
        long sinceLastRefresh = this.timeRepository.getStartMillis() - this.lastRefreshTime;
        boolean shouldRefresh = force || sinceLastRefresh > sinceStartOfDay
                || !p_2.b(this.lastDataPath, networkApiDatasetPath);

        Logger2.verbose("[datarefresh] refreshAll() request, force=%b, lastNetworkApiPath=%s, networkApiPath=%s, shouldRefresh=%b",
                force, this.lastDataPath, networkApiDatasetPath, shouldRefresh);

        if (shouldRefresh) {
            Logger2.verbose("[datarefresh] refreshing all, force=%b, process=%s", force, this.process.getProcessNameSuffix());
            refreshDataFromNetwork2();
            // Time and path are saved only after refreshDataFromNetwork2 returns. A failed fetch
            // leaves them unchanged, so the next call tries again.
            long refreshTime = this.lastRefreshTime = this.timeRepository.getStartMillis();
            this.appState.lastRefreshTimePref().setValue(refreshTime);
            this.lastDataPath = networkApiDatasetPath;
            this.appState.lastDataPathPref().setValue(this.lastDataPath);
        }

        return shouldRefresh;
    }

    /**
     * The bundled fallback is returned but not stored, so an empty database keeps being answered
     * from the asset on every call.
     */
    @Override
    public List<WallpaperDesign> getAllDesigns() {
        if (this.designs == null) {
            this.designs = this.dbManager.getWallpapers();
        }
        Collection current = this.designs;
        List<WallpaperDesign> allDesigns;
        if (current == null || current.isEmpty()) {
            allDesigns = this.bundledRepository.getAllDesigns();
        } else {
            allDesigns = this.designs;
            p_2.e(allDesigns);
        }
        return allDesigns;
    }

    @Override
    public WallpaperCategory getCategory(WallpaperId.WallpaperCategoryId categoryId) {
        p_2.g(categoryId, "categoryId");
        if (this.categories == null) {
            this.categories = this.dbManager.getLayers();
        }
        Collection current = this.categories;
        List anyWallpaperCategoryList;
        if (current == null || current.isEmpty()) {
            BundledWallpaperRepository bundledRepository = this.bundledRepository;
            bundledRepository.ensureLoaded();
            anyWallpaperCategoryList = bundledRepository.categories;
            if (anyWallpaperCategoryList == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        } else {
            anyWallpaperCategoryList = this.categories;
            p_2.e(anyWallpaperCategoryList);
        }

        // Hands the chosen list and a CategoryOrderComparator to ol.o_2.K0, then scans the result
        // for the first category with a matching id, returning null if none matches.
        Iterator iterator = ol.o_2.K0(anyWallpaperCategoryList, new CategoryOrderComparator<>()).iterator();
        while (iterator.hasNext()) {
            WallpaperCategory category = (WallpaperCategory) iterator.next();
            if (p_2.b(category.id, categoryId)) {
                return category;
            }
        }
        return null;
    }

    @Override
    public WallpaperDesign getDesign(WallpaperId.WallpaperDesignId wallpaperDesignId) {
        p_2.g(wallpaperDesignId, "wallpaperDesignId");
        // Searches whatever getAllDesigns returns, from the database or the bundle, and returns
        // the first id match or null.
        Iterator<WallpaperDesign> it = getAllDesigns().iterator();
        while (it.hasNext()) {
            WallpaperDesign design = it.next();
            if (p_2.b(design.id, wallpaperDesignId)) {
                return design;
            }
        }
        return null;
    }

    @Override
    public List<WallpaperDesign> getDesignsForCategory(WallpaperId.WallpaperCategoryId categoryId) {
        p_2.g(categoryId, "categoryId");
        // The lookup walks designIds the same way as BundledWallpaperRepository, but ids resolve
        // through this class's getCategory and getDesign. Database data is therefore used whenever
        // it is present.
        WallpaperCategory category = getCategory(categoryId);
        List list;
        if (category != null) {
            List<WallpaperId.WallpaperDesignId> designIds = category.designIds;
            if (designIds != null) {
                list = new ArrayList();
                for (WallpaperId.WallpaperDesignId designId : designIds) {
                    WallpaperDesign design = getDesign(designId);
                    if (design != null) {
                        list.add(design);
                    }
                }
                return list;
            }
        }
        list = ol.r_2.p;
        return list;
    }

    @Override
    public WallpaperRemix getRemix(WallpaperId.WallpaperRemixId id) {
        p_2.g(id, "id");
        // Same lazy database read as getAllObnovel; loadObnovel does not read the database itself.
        if (this.obnovel == null) {
            this.obnovel = this.dbManager.getObnovel();
        }
        WallpaperRemix wallpaperRemix = null;
        // Keeps the first remix whose getRemixId matches, so later duplicates are ignored.
        Iterator<WallpaperRemix> iterator = loadObnovel().iterator();
        while (iterator.hasNext()) {
            WallpaperRemix candidate = iterator.next();
            if (p_2.b(candidate.getRemixId(), id)) {
                wallpaperRemix = candidate;
                break;
            }
        }
        // Not a known remix: it may be a file picked by the user.
        return wallpaperRemix == null ? findRemix(id.idString) : wallpaperRemix;
    }

    /**
     * Each list from the network replaces its field even when it is null, and only non-null lists
     * are inserted. A null field makes the next getter read the database again, where the older
     * rows are still stored.
     */
    public final void refreshDataFromNetwork2() {
        Logger2.verbose(
                "[datarefresh] refreshDataFromNetwork(), process=%s",
                process.getProcessNameSuffix()
        );

        networkRepository.refreshAll();
        List<WallpaperCategory> layers = networkRepository.getCategories();
        this.categories = layers;
        if (layers != null) {
            dbManager.insertLayers(layers);
        }

        List<WallpaperDesign> wallpaperDesigns = networkRepository.getAllDesigns();
        this.designs = wallpaperDesigns;
        if (wallpaperDesigns != null) {
            dbManager.insertWallpapers(wallpaperDesigns);
        }

        List<WallpaperRemix> wallpaperObnovel = networkRepository.getAllObnovel();
        this.obnovel = wallpaperObnovel;
        if (wallpaperObnovel != null) {
            dbManager.insertObnovel(wallpaperObnovel);
        }

        List<Bucket> buckets = networkRepository.getBuckets();
        this.buckets = buckets;
        if (buckets != null) {
            dbManager.insertBuckets(buckets);
        }

        ContentTierStats stats = networkRepository.getContentTierStats();
        if (stats != null) {
            SettingsUtils.updateContentTierStats(this.appState, stats);
        }
        // Stored even when null, unlike the settings copy, which keeps the last non-null stats.
        this.contentTierStats = stats;

        // Toggling the flag notifies the other processes that new data is available.
        appState.dataRefreshFromNetworkEvent().setValue(!(Boolean) appState.dataRefreshFromNetworkEvent().value());
    }

    /**
     * Wraps an accessible file URI in a WallpaperRemixImage titled My photos, with the same URI
     * for every preview image and for the full image. An inaccessible URI gives null.
     */
    @Override
    public WallpaperRemix findRemix(String fileUri) {
        p_2.g(fileUri, "fileUri");
        if (!this.assetStorage.canAccess(fileUri)) {
            return null;
        }
        return new WallpaperRemixImage(new WallpaperId.WallpaperRemixId(fileUri), "My photos",
                new Colors(-1, null, null, null, null, null, null, null),
                new WallpaperRemixPreviewImages(new FileUriImage(fileUri), new FileUriImage(fileUri),
                        new FileUriImage(fileUri)),
                new FileUriImage(fileUri), null,
                false, false, 0, null, true, null, null, null, null, null, null, null, null, null, null, null, null,
                8387552);
    }

    /**
     * Null or empty in-memory obnovel fall back to the bundled asset. It does not touch the
     * database, so callers fill the field first.
     */
    public final List<WallpaperRemix> loadObnovel() {
        Collection current = this.obnovel;
        List allObnovel;
        if (current == null || current.isEmpty()) {
            allObnovel = this.bundledRepository.getAllObnovel();
        } else {
            allObnovel = this.obnovel;
            p_2.e(allObnovel);
        }
        return allObnovel;
    }

    @Override
    public List<WallpaperRemix> getAllObnovel() {
        // Only fills the field when it is null. The bundled fallback happens in loadObnovel.
        if (this.obnovel == null) {
            this.obnovel = this.dbManager.getObnovel();
        }
        return loadObnovel();
    }

    @Override
    public List<WallpaperRemix> getObnovelForDesign(WallpaperId.WallpaperDesignId designId) {
        p_2.g(designId, "designId");
        if (this.obnovel == null) {
            this.obnovel = this.dbManager.getObnovel();
        }
        Collection collection = new ArrayList<>();
        for (WallpaperRemix remix : loadObnovel()) {
            if (p_2.b(remix.getDesignId(), designId)) {
                collection.add(remix);
            }
        }
        // Filtering runs on either the database list or the bundled one, never both. Unlike
        // getAllObnovel, the result goes through ol.o_2.K0 with a RemixOrderComparator.
        return ol.o_2.K0(collection, new RemixOrderComparator<>());
    }
}
