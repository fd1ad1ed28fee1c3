/*
 * Turns the cached network models into app models. Categories and designs are resolved to their
 * preview remix and dropped when that remix is missing, and remixes are converted together with a
 * design id. ensureLoaded is the only synchronized method; it picks a bucket on first use, fetches
 * the data, and swaps the three sets. loadBuckets memoizes the bucket list, and refreshAll clears
 * bucket and stats state before reloading. Preview lookups by remix id bypass the cache and hand
 * the fetched remixes to WallpaperRemixRepository.
 */
package app.wallpapers.repository;

import telmeto.wallpapers.network.WallpaperNetworkRepository;
import telmeto.wallpapers.network.model.ContentTierStatsNetwork;
import telmeto.wallpapers.network.model.WallpaperCategoryNetwork;
import telmeto.wallpapers.network.model.WallpaperCategoryNetworkKt;
import telmeto.wallpapers.network.model.WallpaperData;
import telmeto.wallpapers.network.model.WallpaperDesignNetwork;
import telmeto.wallpapers.network.model.WallpaperDesignNetworkKt;
import telmeto.wallpapers.network.model.WallpaperDesignObnovelNetwork;
import telmeto.wallpapers.network.model.WallpaperDesignObnovelNetworkKt;
import telmeto.wallpapers.network.model.WallpaperRemixNetwork;
import telmeto.wallpapers.network.model.WallpaperRemixNetworkKt;

import app.bucket.Bucket;
import app.bucket.BucketPicker;
import app.content.tier.ContentTierStats;
import app.logging.Logger2;
import app.wallpaper.design.CategoryOrder;
import app.wallpaper.design.WallpaperCategory;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperDesignObnovelResult;
import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;
import app.wallpaper.design.WallpaperRemix;
import obnovel.WallpaperRemixRepository;
import app.wallpapers.source.WallpaperRemixSource;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Caches categories, designs and obnovel for the selected bucket from one request. Lookups read
 * the cache, and the first read of an empty cache triggers a blocking load that throws
 * ActionException on network failure.
 */
public final class WallpaperRepository implements WallpaperNetworkRepository {

	/**
	 * Null until loadBuckets first succeeds; refreshAll sets it back to null, so the next load
	 * refetches.
	 */
	@Nullable
	public List<Bucket> buckets;

	/**
	 * Chosen by the BucketPicker on the first ensureLoaded that has a bucket list, and kept until
	 * refreshAll; while it is null, the data request uses Bucket.NONE.
	 */
	@Nullable
	public Bucket selectedBucket;
	/**
	 * Set only after a full successful load; while it is true, ensureLoaded returns at once, even
	 * if the fetched sets were empty, so an empty catalogue is not refetched on every read.
	 */
	public boolean loaded;
	/**
	 * The three sets are volatile and only ever replaced whole, never mutated after construction,
	 * so readers outside the lock see either the old set or the new one. LinkedHashSet keeps the
	 * response order and drops equal duplicates.
	 */
	public volatile Set<WallpaperCategoryNetwork> categories;
	public volatile Set<WallpaperDesignNetwork> designs;
	public volatile Set<WallpaperRemixNetwork> obnovel;

	/**
	 * Taken from the last loaded data and cleared by refreshAll; it is null before any load, and
	 * getContentTierStats does not trigger one.
	 */
	@Nullable
	public ContentTierStatsNetwork contentTierStats;

	@NotNull
	public final WallpaperNetworkManager networkManager;

	@NotNull
	public final BucketPicker bucketArbitrator;

	/**
	 * Receives the remixes fetched by the two preview methods; nothing in this class reads them
	 * back.
	 */
	@NotNull
	public final WallpaperRemixRepository deepLinkObnovelManager;

	public WallpaperRepository(
			@NotNull WallpaperNetworkManager wallpaperNetworkManager,
			@NotNull BucketPicker bucketArbitrator,
			@NotNull WallpaperRemixRepository deepLinkObnovelManager) {
		super();

		Intrinsics.checkNotNullParameter(wallpaperNetworkManager, "wallpaperNetworkManager");
		Intrinsics.checkNotNullParameter(bucketArbitrator, "bucketArbitrator");
		Intrinsics.checkNotNullParameter(deepLinkObnovelManager, "deepLinkObnovelManager");
		networkManager = wallpaperNetworkManager;
		this.bucketArbitrator = bucketArbitrator;
		this.deepLinkObnovelManager = deepLinkObnovelManager;
		categories = new LinkedHashSet();
		designs = new LinkedHashSet();
		obnovel = new LinkedHashSet();
	}

	/**
	 * The first call fetches the ids and wraps each one in a Bucket, in response order; later
	 * calls return the stored list. A fetch failure throws ActionException and leaves buckets
	 * null, so the next call retries.
	 */
	public final List<Bucket> loadBuckets() {
		if (buckets == null) {
			Iterable bucketIds = networkManager.fetchBuckets().getBuckets();
			Collection bucketList = new ArrayList(ol.k_2.U(bucketIds, 10));

			for (String bucketId : (Iterable<String>) bucketIds) {
				Bucket bucket = new Bucket(bucketId);
				bucketList.add(bucket);
			}

			buckets = (List) bucketList;
		}

		return buckets;
	}

	public final synchronized
	void ensureLoaded() {
		if (loaded) {
			return;
		}

		List<Bucket> bucketList = loadBuckets();
		// The picker is asked only when no bucket has been selected yet, and it gets the full
		// list; its choice is logged and kept until refreshAll.
		if (bucketList != null && selectedBucket == null) {
			Logger2.log("[bucket] deviceBucket=%s",
					selectedBucket = bucketArbitrator.selectBucket(bucketList, true));
		}

		Bucket bucket = selectedBucket;
		if (bucket == null) {
			bucket = Bucket.NONE;
		}

		// A throw here leaves loaded false, so the next cache read retries the load, and any
		// bucket already picked stays selected for that retry.
		WallpaperData data = networkManager.fetchWallpaperData(bucket);

		// The sets are replaced only after the fetch returns, so a failed fetch leaves the previous
		// contents in place.
		Set<WallpaperCategoryNetwork> newCategories = new LinkedHashSet(data.getCategories());
		Set<WallpaperDesignNetwork> newDesigns = new LinkedHashSet(data.getDesigns());
		// Obnovel are stored as RemixMerger returns them from the fetched obnovel and designs.
		Set<WallpaperRemixNetwork> newObnovel = new LinkedHashSet(
				WallpaperRemixSource.RemixMerger.INSTANCE.mergeObnovel(data.getObnovel(), data.getDesigns()));

		categories = newCategories;
		designs = newDesigns;
		obnovel = newObnovel;

		contentTierStats = data.getContentTierStats();

		loaded = true;
	}

	public final List<WallpaperCategoryNetwork> getCachedCategories() {
		// An empty set triggers ensureLoaded, which does nothing once loaded; the caller then gets
		// a list built by ol.o_2.P0 from the current set rather than the set itself.
		if (categories.isEmpty()) {
			ensureLoaded();
		}

		return ol.o_2.P0(categories);
	}

	public final List<WallpaperRemixNetwork> getCachedObnovel() {
		// Same pattern as getCachedCategories, applied to the obnovel set.
		if (obnovel.isEmpty()) {
			ensureLoaded();
		}

		return ol.o_2.P0(obnovel);
	}

	@Override
	@NotNull
	public List<Bucket> getBuckets() {
		// This can fetch over the network through loadBuckets outside the ensureLoaded lock; the
		// EmptyList fallback applies only if loadBuckets returns null.
		List bucketList = loadBuckets();
		return bucketList == null ? (List) EmptyList.INSTANCE : bucketList;
	}

	@Override
	@Nullable
	public ContentTierStats getContentTierStats() {
		ContentTierStatsNetwork stats = contentTierStats;
		return stats != null ? stats.toContentTierStats() : null;
	}

	@Override
	@NotNull
	public List<WallpaperDesign> getAllDesigns() {
		List<WallpaperCategoryNetwork> categoryNetworks = getCachedCategories();
		ArrayList categoryDesigns = new ArrayList();

		// Designs are collected category by category, so a design listed in two categories is
		// added twice before ol.o_2.f0 is applied to the combined list.
		for (WallpaperCategoryNetwork category : categoryNetworks) {
			ol.m_2.Y(categoryDesigns, getDesignsForCategory(new WallpaperCategoryId(category.getId())));
		}

		List designList = ol.o_2.f0(categoryDesigns);

		// Record each design's position within every category that lists it.
		for (WallpaperCategoryNetwork category : getCachedCategories()) {
			// The index counts every listed id, including ids with no matching design, so
			// positions can have gaps; for design ids a, x, c where x is unknown, c is recorded at
			// position 2 under that category's id.
			int index = 0;
			for (Object designIdObject : category.getDesignIds()) {
				String designId = (String) designIdObject;
				WallpaperDesign match = null;
				// Linear search over the final list, where the first design with the same id
				// string wins, so only that object gets the position.
				Iterator designIterator = designList.iterator();
				while (designIterator.hasNext()) {
					WallpaperDesign candidate = (WallpaperDesign) designIterator.next();
					if (Intrinsics.areEqual(candidate.id.idString, designId)) {
						match = candidate;
						break;
					}
				}

				if (match != null) {
					CategoryOrder categoryOrder = match.categoryOrder;
					// Designs without a categoryOrder or orderMap are skipped; otherwise the
					// design's own map is updated in place, keyed by the category id.
					if (categoryOrder != null) {
						Map<String, Integer> positions = categoryOrder.orderMap;
						if (positions != null) {
							positions.put(category.getId(), index);
						}
					}
				}

				index++;
			}
		}

		return designList;
	}

	@Override
	@NotNull
	public List<WallpaperCategory> getCategories() {
		List<WallpaperCategoryNetwork> categoryNetworks = getCachedCategories();
		Collection categoryList = new ArrayList();

		for (WallpaperCategoryNetwork category : categoryNetworks) {
			// obnovel is read directly. The getCachedCategories call above has already filled it
			// through ensureLoaded.
			Iterator remixIterator = obnovel.iterator();

			Object match;
			while (true) {
				if (!remixIterator.hasNext()) {
					match = null;
					break;
				}

				Object candidate = remixIterator.next();
				WallpaperRemixNetwork remix = (WallpaperRemixNetwork) candidate;
				if (Intrinsics.areEqual(remix.getId(), category.getPreviewRemixId())) {
					match = candidate;
					break;
				}
			}

			WallpaperRemixNetwork previewRemix = (WallpaperRemixNetwork) match;
			WallpaperCategory wallpaperCategory = previewRemix != null
					? WallpaperCategoryNetworkKt.toWallpaperCategory(category, previewRemix) : null;
			if (wallpaperCategory != null) {
				categoryList.add(wallpaperCategory);
			}
		}

		return (List) categoryList;
	}

	@Override
	@Nullable
	public WallpaperCategory getCategory(@NotNull WallpaperCategoryId categoryId) {
		Intrinsics.checkNotNullParameter(categoryId, "categoryId");
		// Matches on the raw id string and takes the first category with that id; the result is
		// null both when no category matches and when its preview remix is missing.
		Iterator categoryIterator = getCachedCategories().iterator();

		Object match;
		while (true) {
			if (!categoryIterator.hasNext()) {
				match = null;
				break;
			}

			Object candidate = categoryIterator.next();
			WallpaperCategoryNetwork category = (WallpaperCategoryNetwork) candidate;
			if (Intrinsics.areEqual(category.getId(), categoryId.idString)) {
				match = candidate;
				break;
			}
		}

		WallpaperCategoryNetwork category = (WallpaperCategoryNetwork) match;
		if (category != null) {
			Iterator remixIterator = obnovel.iterator();

			while (true) {
				if (!remixIterator.hasNext()) {
					match = null;
					break;
				}

				Object candidate = remixIterator.next();
				WallpaperRemixNetwork remix = (WallpaperRemixNetwork) candidate;
				if (Intrinsics.areEqual(remix.getId(), category.getPreviewRemixId())) {
					match = candidate;
					break;
				}
			}

			WallpaperRemixNetwork previewRemix = (WallpaperRemixNetwork) match;
			if (previewRemix != null) {
				return WallpaperCategoryNetworkKt.toWallpaperCategory(category, previewRemix);
			}
		}

		return null;
	}

	@Override
	@NotNull
	public List<WallpaperDesign> getDesignsForCategory(@NotNull WallpaperCategoryId categoryId) {
		Intrinsics.checkNotNullParameter(categoryId, "categoryId");
		// Each cached id is wrapped in a WallpaperCategoryId and compared with equals, unlike the
		// raw string match in getCategory. An unknown category yields an empty list, and ids that
		// getDesign cannot resolve are skipped while the rest keep their listed order.
		Iterator categoryIterator = getCachedCategories().iterator();

		Object match;
		while (true) {
			if (!categoryIterator.hasNext()) {
				match = null;
				break;
			}

			Object candidate = categoryIterator.next();
			WallpaperCategoryNetwork category = (WallpaperCategoryNetwork) candidate;
			if (Intrinsics.areEqual(new WallpaperCategoryId(category.getId()), categoryId)) {
				match = candidate;
				break;
			}
		}

		WallpaperCategoryNetwork category = (WallpaperCategoryNetwork) match;
		Iterable designIds = category != null ? category.getDesignIds() : null;
		if (designIds == null) {
			designIds = (Iterable) EmptyList.INSTANCE;
		}

		Collection designList = new ArrayList();

		for (Object designId : designIds) {
			WallpaperDesignId wallpaperDesignId = new WallpaperDesignId((String) designId);
			// Each lookup scans all designs and obnovel, so cost grows with the category's design
			// count times the cache size.
			WallpaperDesign design = getDesign(wallpaperDesignId);
			if (design != null) {
				designList.add(design);
			}
		}

		return (List) designList;
	}

	@Override
	@NotNull
	public List<WallpaperRemix> getAllObnovel() {
		// Every cached remix is converted with a WallpaperDesignId built from its own design id
		// string; nothing is filtered out.
		List<WallpaperRemixNetwork> remixNetworks = getCachedObnovel();
		Collection remixList = new ArrayList(ol.k_2.U(remixNetworks, 10));

		for (WallpaperRemixNetwork remix : remixNetworks) {
			remixList.add(WallpaperRemixNetworkKt.toWallpaperRemix(remix, new WallpaperDesignId(remix.getDesignId())));
		}

		return (List) remixList;
	}

	@Override
	public void refreshAll() {
		// These resets run before ensureLoaded takes its lock, and the cached sets are not
		// cleared: lookups keep serving the old data until the new load replaces it. If the load
		// throws, the old sets stay and loaded stays false. Both the bucket list and the bucket
		// choice are redone.
		buckets = null;
		selectedBucket = null;
		contentTierStats = null;
		loaded = false;
		ensureLoaded();
	}


	@Override
	@Nullable
	public WallpaperDesign getDesign(@NotNull WallpaperDesignId wallpaperDesignId) {
		Intrinsics.checkNotNullParameter(wallpaperDesignId, "wallpaperDesignId");
		// The emptiness check looks only at designs, so a non-empty design set with an empty
		// obnovel set does not trigger a load and every lookup returns null.
		if (designs.isEmpty()) {
			ensureLoaded();
		}

		Iterator designIterator = ol.o_2.P0(designs).iterator();

		Object match;
		while (true) {
			if (!designIterator.hasNext()) {
				match = null;
				break;
			}

			Object candidate = designIterator.next();
			WallpaperDesignNetwork design = (WallpaperDesignNetwork) candidate;
			if (Intrinsics.areEqual(design.getId(), wallpaperDesignId.idString)) {
				match = candidate;
				break;
			}
		}

		WallpaperDesignNetwork design = (WallpaperDesignNetwork) match;
		if (design != null) {
			// The first cached remix whose id equals the design's preview remix id is used; with
			// no such remix the design is treated as absent.
			Iterator remixIterator = obnovel.iterator();

			while (true) {
				if (!remixIterator.hasNext()) {
					match = null;
					break;
				}

				Object candidate = remixIterator.next();
				WallpaperRemixNetwork remix = (WallpaperRemixNetwork) candidate;
				if (Intrinsics.areEqual(remix.getId(), design.getPreviewRemixId())) {
					match = candidate;
					break;
				}
			}

			WallpaperRemixNetwork previewRemix = (WallpaperRemixNetwork) match;
			if (previewRemix != null) {
				return WallpaperDesignNetworkKt.toWallpaperDesign(design, previewRemix);
			}
		}

		return null;
	}

	@Override
	@Nullable
	public WallpaperRemix getRemix(@NotNull WallpaperRemixId id) {
		Intrinsics.checkNotNullParameter(id, "id");
		// Returns the first cached remix with that id, converted with its own design id, or null
		// when there is none.
		Iterator remixIterator = getCachedObnovel().iterator();

		Object match;
		while (true) {
			if (!remixIterator.hasNext()) {
				match = null;
				break;
			}

			Object candidate = remixIterator.next();
			WallpaperRemixNetwork remix = (WallpaperRemixNetwork) candidate;
			if (Intrinsics.areEqual(remix.getId(), id.idString)) {
				match = candidate;
				break;
			}
		}

		WallpaperRemixNetwork remix = (WallpaperRemixNetwork) match;
		return remix != null
				? WallpaperRemixNetworkKt.toWallpaperRemix(remix, new WallpaperDesignId(remix.getDesignId())) : null;
	}

	@Override
	@NotNull
	public List<WallpaperRemix> getObnovelForDesign(@NotNull WallpaperDesignId designId) {
		Intrinsics.checkNotNullParameter(designId, "designId");
		// Cached remixes are filtered by design id string and converted with the given designId
		// rather than their own; the list then goes to ol.o_2.K0 with RemixDesignComparator to
		// produce the result.
		List<WallpaperRemixNetwork> remixNetworks = getCachedObnovel();
		Collection designObnovel = new ArrayList();

		for (WallpaperRemixNetwork remix : remixNetworks) {
			if (Intrinsics.areEqual(remix.getDesignId(), designId.idString)) {
				designObnovel.add(remix);
			}
		}

		Collection remixList = new ArrayList(ol.k_2.U(designObnovel, 10));

		for (Object remix : designObnovel) {
			remixList.add(WallpaperRemixNetworkKt.toWallpaperRemix((WallpaperRemixNetwork) remix, designId));
		}

		return ol.o_2.K0(
				remixList,
				new RemixDesignComparator<Object>());
	}

	@Override
	@NotNull
	public WallpaperRemix getPreviewRemix(
			@NotNull WallpaperRemixId remixId, @Nullable Bucket bucket) {

		Intrinsics.checkNotNullParameter(remixId, "remixId");
		// Always fetches from the network and never reads the cache. The result goes to
		// deepLinkObnovelManager before conversion, so a failed fetch saves nothing.
		WallpaperRemixNetwork remix = networkManager.fetchRemix(remixId, bucket);
		deepLinkObnovelManager.saveObnovel(wi.a_2.C(remix));
		return WallpaperRemixNetworkKt.toWallpaperRemix(remix, new WallpaperDesignId(remix.getDesignId()));
	}

	@Override
	@NotNull
	public WallpaperDesignObnovelResult getPreviewDesignObnovel(
			@NotNull WallpaperRemixId remixId, @Nullable Bucket bucket) {

		// Like getPreviewRemix, this bypasses the cache: the response's obnovel are saved before
		// conversion, and a fetch failure throws ActionException with nothing saved.
		Intrinsics.checkNotNullParameter(remixId, "remixId");
		WallpaperDesignObnovelNetwork networkResponse = networkManager.fetchDesignObnovel(
				remixId, bucket);

		deepLinkObnovelManager.saveObnovel(networkResponse.getObnovel());
		return WallpaperDesignObnovelNetworkKt.toWallpaperDesignObnovelResult(networkResponse);
	}
}
