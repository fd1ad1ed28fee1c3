/*
 * Turns wallpaper remix models into feed items for display: preview cards for single remixes,
 * grouped sections with a placeholder header category, audio preview cards for parallax remixes,
 * and a footer card for the wallpaper currently set on the system. Each builder picks the item
 * class from the remix subtype, a render mode resolved against appState, flags read from appConfig
 * and featureGate, and whether the caller asked for a bordered card. The built items receive live
 * data from the injected repositories, such as the current wallpaper and the sensor rotation
 * scale. State kept between calls is limited to the per-prefix header cache and three lazily
 * resolved resource colors.
 */
package app.feed;

import telmeto.wallpapers.model.AnimationType;
import telmeto.wallpapers.model.Colors;
import telmeto.wallpapers.model.PreviewType;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import app.wallpaper.design.CurrentSystemWallpaperInfo;
import app.wallpaper.design.PreviewTypeSwitchMaps;
import app.wallpaper.design.TierComparator;
import app.wallpaper.design.WallpaperAnimatedImageLayer;
import app.wallpaper.design.WallpaperAudioLayer;
import app.wallpaper.design.WallpaperCategory;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperDesignItem;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperLayer;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixColor;
import app.wallpaper.design.WallpaperRemixImage;
import app.wallpaper.design.WallpaperRemixParallax;
import app.wallpaper.design.WallpaperRemixPreviewImages;
import device.DeviceModel;
import app.favorites.FavoritesStore;
import app.solmenix.DimmingState;
import app.solmenix.SolmeNixState;
import kotlin.jvm.functions.Function0;
import app.image2.AudioUrlImage;
import app.image2.Image;
import app.image2.UrlImage;
import app.info.AppInfo;
import kotlin.jvm.internal.Intrinsics;
import app.feed.items.AudioPreviewFeedItem;
import app.feed.items.CurrentLockAndHomeScreenFeedItem;
import app.feed.items.CurrentLockAndHomeScreenImageFeedItem;
import app.feed.items.GroupedFeedItem;
import app.feed.items.ImagePreviewBorderedFeedItem;
import app.feed.items.ParallaxPreviewBorderedFeedItem;
import app.feed.items.PreviewFeedItem;
import app.feed.items.WallpaperColorPreviewFeedItem;
import app.feed.items.WallpaperImagePreviewFeedItem;
import app.feed.items.WallpaperImageRandomFeedItem;
import app.feed.items.WallpaperParallaxPreviewFeedItem;
import kotlin.LazyKt;
import remix.wallpaper.mapper.RemixMappersKt;
import app.ads.MessageBuilder;
import permissions.PermissionsProvider;
import app.prefs4.SettingsFlows;
import wallpaper.remix.WallpaperRepository;
import resources.ResourceRepository;
import app.sensor.FlickSource;
import app.sensor.RotationScaleInfo;
import app.settings3.SettingsStore;
import wallpaper.text.WallpaperTextUtils;
import app.content.tier.ContentTier;
import app.upgrade2.UpgradeStrings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

public class WallpaperItemFactory {

    /**
     * All thirteen dependencies are required. The constructor rejects a null for any of them
     * before assigning a field.
     */
    public final FeedConfig feedConfig;
    public final SettingsStore appConfig;
    public final WallpaperRepository currentWallpaperManager;
    public final UpgradeStrings stringRepository;
    public final ResourceRepository resourceRepository;
    public final AppInfo buildConfig;
    public final DeviceModel deviceModel;
    public final SolmeNixState solmeNixState;
    public final FavoritesStore favoritesRepository;
    public final PermissionsProvider permissionsProvider;
    public final FlickSource sensorRepository;
    public final DimmingState featureGate;
    public final SettingsFlows appState;
    /**
     * Each color is resolved through resourceRepository on the first getValue() and kept
     * afterwards. Kotlin's default lazy is synchronized, so concurrent first reads compute it
     * once. getTranslucentDarkColor reads the first of these three.
     */
    public final Lazy translucentDarkColor = LazyKt.lazy(new TranslucentDarkColorProvider());
    public final Lazy warningColor = LazyKt.lazy(new WarningColorProvider());
    public final Lazy accentColor = LazyKt.lazy(new AccentColorProvider());

    /**
     * Maps a section prefix to the placeholder header category built for it, so repeated
     * createGroupedSection calls with the same prefix reuse one WallpaperCategory instance. The
     * map keeps insertion order and is not synchronized. Nothing in this class removes entries, so
     * it grows by one entry per distinct prefix.
     */
    public final Map<String, WallpaperCategory> headerCache = new LinkedHashMap<>();

    public WallpaperItemFactory(FeedConfig feedConfig,
                                SettingsStore appConfig,
                                WallpaperRepository currentWallpaperManager,
                                UpgradeStrings stringRepository,
                                ResourceRepository resourceRepository,
                                AppInfo buildConfig,
                                DeviceModel deviceModel,
                                SolmeNixState solmeNixState,
                                FavoritesStore favoritesRepository,
                                PermissionsProvider permissionsProvider,
                                FlickSource sensorRepository,
                                DimmingState featureGate,
                                SettingsFlows appState) {
        Intrinsics.checkNotNullParameter(feedConfig, "feedConfig");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        Intrinsics.checkNotNullParameter(currentWallpaperManager, "currentWallpaperManager");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(solmeNixState, "solmeNixState");
        Intrinsics.checkNotNullParameter(favoritesRepository, "favoritesRepository");
        Intrinsics.checkNotNullParameter(permissionsProvider, "permissionsProvider");
        Intrinsics.checkNotNullParameter(sensorRepository, "sensorRepository");
        Intrinsics.checkNotNullParameter(featureGate, "featureGate");
        Intrinsics.checkNotNullParameter(appState, "appState");
        this.feedConfig = feedConfig;
        this.appConfig = appConfig;
        this.currentWallpaperManager = currentWallpaperManager;
        this.stringRepository = stringRepository;
        this.resourceRepository = resourceRepository;
        this.buildConfig = buildConfig;
        this.deviceModel = deviceModel;
        this.solmeNixState = solmeNixState;
        this.favoritesRepository = favoritesRepository;
        this.permissionsProvider = permissionsProvider;
        this.sensorRepository = sensorRepository;
        this.featureGate = featureGate;
        this.appState = appState;
    }

    /**
     * Wraps children in a GroupedFeedItem whose title is derived from prefix. The header category
     * is looked up in headerCache; on a miss it is built from ids derived from the same prefix, an
     * empty name, zeroed colors, default preview images and an empty remix list. Only the category
     * is cached, while the title and children come from each call. Two sections with the same
     * prefix therefore share one header object but keep their own children.
     */
    public final GroupedFeedItem createGroupedSection(List<? extends FeedItem> children,
                                                      String prefix) {
        String title = MessageBuilder.prefixed("GroupedHeader-", prefix);

        WallpaperCategory horizontalCategory = headerCache.get(prefix);
        if (horizontalCategory == null) {
            String categoryId = MessageBuilder.prefixed("GroupedHeaderHorizontal-", prefix);
            WallpaperId.WallpaperCategoryId id = new WallpaperId.WallpaperCategoryId(categoryId);
            String channelId = MessageBuilder.prefixed("GroupedHeaderRemix-", prefix);
            WallpaperId.WallpaperRemixId remixId = new WallpaperId.WallpaperRemixId(channelId);
            Colors colors = new Colors(0, null, null, null, null, null, null, null);
            WallpaperRemixPreviewImages previewImages = WallpaperRemixPreviewImages.DEFAULT;
            UrlImage image = new UrlImage(null, 1);
            WallpaperRemixImage remix = new WallpaperRemixImage(remixId, "", colors, previewImages, image, null,
                    false, false, 0, null, false, null, null, null, null, null, null, null, null, null, null, null,
                    null, 8388576);
            EmptyList noObnovel = EmptyList.INSTANCE;
            horizontalCategory = new WallpaperCategory(id, "", remix, noObnovel, 0, null, null, null, null, null,
                    null, 2016);
            // Stored after building, so the next call with this prefix skips the construction
            // above.
            headerCache.put(prefix, horizontalCategory);
        }

        return new GroupedFeedItem(title, horizontalCategory, children);
    }

    /**
     * Picks the feed item by remix subtype: parallax, plain image, or color. Any other subtype
     * throws NoWhenBranchMatchedException. When wallpaperObnovel is null, the option count is null and no
     * tier icons are shown. wallpaperRemix itself is not null-checked, so a null value fails at
     * the first dereference.
     */
    public final PreviewFeedItem createWallpaperItem(WallpaperRemix wallpaperRemix,
                                                      WallpaperDesignItem wallpaperGroup,
                                                      String label,
                                                      List<? extends WallpaperRemix> wallpaperObnovel,
                                                      WallpaperId.WallpaperCategoryId category,
                                                      LiveData<Boolean> tiltInvertHorizontal,
                                                      LiveData<Boolean> tiltInvertVertical,
                                                      LiveData<Integer> dimmingAmount,
                                                      boolean bordered,
                                                      boolean hasOverlay) {
        // Only label is null-checked. wallpaperGroup, wallpaperObnovel, category and the LiveData
        // arguments pass through unchecked, and the branches below test wallpaperGroup and
        // wallpaperObnovel for null where they use them.
        Intrinsics.checkNotNullParameter(label, "label");

        // Icons of the content tiers found among the listed obnovel
        boolean dimmingEnabled = Intrinsics.areEqual((Boolean) featureGate.getSolmeNixDim().getValue(), Boolean.TRUE);
        // Tiers are computed only when the dimming flag's current value is exactly TRUE and a
        // remix list was given. A null or false flag leaves tiers null, and all three icon slots
        // stay null.
        List<ContentTier> tiers;
        if (dimmingEnabled && wallpaperObnovel != null) {
            List<WallpaperRemix> tieredObnovel = new ArrayList<>();
            for (WallpaperRemix remix : wallpaperObnovel) {
                if (remix.getContentTier() != null) {
                    tieredObnovel.add(remix);
                }
            }
            // Grouping keeps each distinct tier once, in first-seen order. Only the key set is
            // read afterwards, so the per-tier lists do not affect the result.
            Map<ContentTier, List<WallpaperRemix>> groupedTiers = new LinkedHashMap<>();
            for (WallpaperRemix tieredRemix : tieredObnovel) {
                ContentTier contentTier = tieredRemix.getContentTier();
                Intrinsics.checkNotNull(contentTier);
                List<WallpaperRemix> list = groupedTiers.get(contentTier);
                if (list == null) {
                    list = new ArrayList<>();
                    groupedTiers.put(contentTier, list);
                }
                list.add(tieredRemix);
            }
            tiers = new ArrayList<>();
            // The distinct tiers are sorted with TierComparator, and tiers without an icon
            // resource are dropped. Example: remixes tiered B, none, A, B give the keys {B, A}; if
            // the comparator puts A first and B has no iconRes, tiers becomes [A].
            Iterable allTiers = CollectionsKt.sortedWith(groupedTiers.keySet(), new TierComparator<>());
            for (Object tier : allTiers) {
                if (((ContentTier) tier).iconRes != null) {
                    tiers.add((ContentTier) tier);
                }
            }
        } else {
            tiers = null;
        }
        // At most three icons reach the item. A fourth tier and any beyond it are ignored, and
        // missing positions stay null.
        Integer tier0IconRes = tiers != null && tiers.size() >= 1 ? tiers.get(0).iconRes : null;
        Integer tier1IconRes = tiers != null && tiers.size() >= 2 ? tiers.get(1).iconRes : null;
        Integer tier2IconRes = tiers != null && tiers.size() >= 3 ? tiers.get(2).iconRes : null;

        // A null isMultilayer() counts as false.
        boolean isMultilayer = Intrinsics.areEqual(wallpaperRemix.isMultilayer(), true);

        PreviewFeedItem feedItem;
        if (wallpaperRemix instanceof WallpaperRemixParallax) {
            WallpaperRemixParallax parallaxRemix = (WallpaperRemixParallax) wallpaperRemix;
            // Render modes 0 and 1 get an image preview, mode 2 gets none
            int renderMode = RemixMappersKt.resolveRenderMode(parallaxRemix, appState).ordinal();
            WallpaperRemixImage targetRemixImage;
            // Any ordinal above 2 throws, so a new render mode needs a branch here and in
            // createRemixItem.
            if (renderMode != 0 && renderMode != 1) {
                if (renderMode != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                targetRemixImage = null;
            } else {
                targetRemixImage = RemixMappersKt.toPreviewWallpaperRemixImage(parallaxRemix, getPreviewType());
            }

            if (targetRemixImage != null) {
                // The random-feed card takes precedence over bordered when the flag is on and a
                // group was given. The flag value is unboxed, so a null value throws here.
                if ((Boolean) appConfig.randomFeedFlag().value() && wallpaperGroup != null) {
                    PreviewType previewType = getPreviewType();
                    LiveData<RotationScaleInfo> rotationScale = sensorRepository.getRotationScale();
                    feedItem = new WallpaperImageRandomFeedItem(wallpaperGroup,
                            label,
                            wallpaperObnovel,
                            targetRemixImage,
                            previewType,
                            rotationScale,
                            tiltInvertHorizontal,
                            tiltInvertVertical,
                            dimmingAmount);
                } else if (bordered) {
                    MutableLiveData<WallpaperRemixImage> liveData =
                            new MutableLiveData<>(targetRemixImage);
                    // numberOfOptions is null when no remix list was given and otherwise the list
                    // size, for example 4 for four remixes.
                    Integer numberOfOptions = wallpaperObnovel != null ? wallpaperObnovel.size() : null;
                    PreviewType previewType = getPreviewType();
                    LiveData<RotationScaleInfo> rotationScale = sensorRepository.getRotationScale();
                    LiveData<WallpaperRemix> currentWallpaper =
                            currentWallpaperManager.getCurrentWallpaper();
                    feedItem = new ImagePreviewBorderedFeedItem(liveData,
                            label,
                            numberOfOptions,
                            category,
                            previewType,
                            hasOverlay,
                            rotationScale,
                            tiltInvertHorizontal,
                            tiltInvertVertical,
                            dimmingAmount,
                            currentWallpaper);
                } else {
                    MutableLiveData<WallpaperRemixImage> liveData =
                            new MutableLiveData<>(targetRemixImage);
                    Integer numberOfOptions = wallpaperObnovel != null ? wallpaperObnovel.size() : null;
                    // Only the unbordered image card gets the footer toast text and the tier
                    // icons; the bordered card gets neither.
                    String authorMessage =
                            WallpaperTextUtils.previewFooterToast(stringRepository,
                                    wallpaperObnovel,
                                    isMultilayer);
                    PreviewType previewType = getPreviewType();
                    LiveData<RotationScaleInfo> rotationScale = sensorRepository.getRotationScale();
                    LiveData<WallpaperRemix> currentWallpaper =
                            currentWallpaperManager.getCurrentWallpaper();
                    feedItem = new WallpaperImagePreviewFeedItem(liveData,
                            label,
                            numberOfOptions,
                            authorMessage,
                            category,
                            previewType,
                            rotationScale,
                            tiltInvertHorizontal,
                            tiltInvertVertical,
                            dimmingAmount,
                            currentWallpaper,
                            tier0IconRes,
                            tier1IconRes,
                            tier2IconRes,
                            isMultilayer,
                            hasOverlay);
                }
            } else {
                // This render mode has no preview image, so the parallax remix itself goes to a
                // parallax card, bordered or not.
                if (bordered) {
                    Integer numberOfOptions = wallpaperObnovel != null ? wallpaperObnovel.size() : null;
                    WallpaperId.WallpaperDesignId designId = wallpaperRemix.getDesignId();
                    LiveData<WallpaperRemix> currentWallpaper =
                            currentWallpaperManager.getCurrentWallpaper();
                    feedItem = new ParallaxPreviewBorderedFeedItem(label,
                            numberOfOptions,
                            wallpaperRemix,
                            category,
                            designId,
                            hasOverlay,
                            currentWallpaper);
                } else {
                    Integer numberOfOptions = wallpaperObnovel != null ? wallpaperObnovel.size() : null;
                    String authorMessage =
                            WallpaperTextUtils.previewFooterToast(stringRepository,
                                    wallpaperObnovel,
                                    isMultilayer);
                    WallpaperId.WallpaperDesignId designId = wallpaperRemix.getDesignId();
                    LiveData<WallpaperRemix> currentWallpaper =
                            currentWallpaperManager.getCurrentWallpaper();
                    feedItem = new WallpaperParallaxPreviewFeedItem(label,
                            numberOfOptions, authorMessage, wallpaperRemix,
                            category,
                            designId,
                            currentWallpaper,
                            tier0IconRes,
                            tier1IconRes,
                            tier2IconRes,
                            isMultilayer);
                }
            }
        } else if (wallpaperRemix instanceof WallpaperRemixImage) {
            // Plain image remixes ignore wallpaperGroup, bordered and hasOverlay. The item gets
            // null for the rotation scale and both tilt inputs and false for the overlay, while
            // dimmingAmount and the tier icons still pass through.
            MutableLiveData<WallpaperRemix> remix = new MutableLiveData<>(wallpaperRemix);
            String authorMessage =
                    WallpaperTextUtils.previewFooterToast(stringRepository, wallpaperObnovel, isMultilayer);
            Integer numberOfOptions = wallpaperObnovel != null ? wallpaperObnovel.size() : null;
            PreviewType previewType = getPreviewType();
            LiveData<WallpaperRemix> currentWallpaper =
                    currentWallpaperManager.getCurrentWallpaper();
            feedItem = new WallpaperImagePreviewFeedItem(remix,
                    label,
                    numberOfOptions,
                    authorMessage,
                    category,
                    previewType,
                    null,
                    null,
                    null,
                    dimmingAmount,
                    currentWallpaper,
                    tier0IconRes,
                    tier1IconRes,
                    tier2IconRes,
                    isMultilayer,
                    false,
                    33216);
        } else {
            // Color remixes use only the remix id, label, color, category and design id; the remix
            // list, tiers and flags are not used.
            if (!(wallpaperRemix instanceof WallpaperRemixColor)) {
                throw new NoWhenBranchMatchedException();
            }
            WallpaperId.WallpaperRemixId id = wallpaperRemix.getRemixId();
            int color = ((WallpaperRemixColor) wallpaperRemix).color;
            WallpaperId.WallpaperDesignId designId = wallpaperRemix.getDesignId();
            feedItem = new WallpaperColorPreviewFeedItem(id, label, color, wallpaperRemix, category, designId);
        }

        return feedItem;

    }

    public final PreviewFeedItem createRemixItem(WallpaperRemix wallpaperRemix,
                                                  String label,
                                                  List<? extends WallpaperRemix> wallpaperObnovel,
                                                  WallpaperId.WallpaperCategoryId category,
                                                  LiveData<Boolean> tiltInvertHorizontal,
                                                  LiveData<Boolean> tiltInvertVertical,
                                                  LiveData<Integer> dimmingAmount,
                                                  boolean bordered,
                                                  WallpaperDesign design) {
        // Unlike in createWallpaperItem, the remix is null-checked here.
        Intrinsics.checkNotNullParameter(wallpaperRemix, "wallpaperRemix");
        Intrinsics.checkNotNullParameter(label, "label");

        // The cast happens before any null or type handling, so this method only accepts parallax
        // obnovel.
        WallpaperRemixParallax parallaxRemix = (WallpaperRemixParallax) wallpaperRemix;
        // Render modes 0 and 1 get an image preview, mode 2 gets none
        int renderMode = RemixMappersKt.resolveRenderMode(parallaxRemix, appState).ordinal();
        WallpaperRemixImage targetRemixImage;
        if (renderMode != 0 && renderMode != 1) {
            if (renderMode != 2) {
                throw new NoWhenBranchMatchedException();
            }
            targetRemixImage = null;
        } else {
            // Builds the preview image inline. It picks an image for the preview type, replaces it
            // with an audio URL image when the remix has an audio overlay, finds the animated
            // layer, and then assembles a WallpaperRemixImage.
            PreviewType previewType = getPreviewType();
            Intrinsics.checkNotNullParameter(parallaxRemix, "$this$toAudioPreviewRemixImage");
            Intrinsics.checkNotNullParameter(previewType, "previewType");
            WallpaperRemixPreviewImages previewImages = parallaxRemix.previewImages;
            // Without preview images no target image is built, and the method falls back to the
            // original remix below.
            if (previewImages != null) {
                Image fullImage;
                // The switch-map array turns the PreviewType ordinal into a case label. A type
                // mapped to none of 1, 2 or 3 throws.
                switch (PreviewTypeSwitchMaps.$SwitchMap$telmeto$wallpapers$model$PreviewType$[previewType.ordinal()]) {
                    case 3:
                        fullImage = previewImages.thumb;
                        if (fullImage != null) {
                            break;
                        }
                        // no tertiary image: use the primary one
                    case 1:
                        fullImage = previewImages.multiColumn;
                        break;
                    case 2:
                        fullImage = previewImages.singleColumn;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                WallpaperId.WallpaperRemixId remixId = parallaxRemix.getRemixId();
                String name = parallaxRemix.label;
                Colors colors = parallaxRemix.colors;
                // The first audio layer's URL replaces the preview image
                List<WallpaperAudioLayer> audioLayers = RemixMappersKt.getOverlayLayers(parallaxRemix);
                if (audioLayers != null) {
                    WallpaperAudioLayer audioLayer = CollectionsKt.firstOrNull(audioLayers);
                    if (audioLayer != null) {
                        String audioUrl = audioLayer.audioUrl;
                        // Without an audio layer, or with a null URL, fullImage stays the preview
                        // image chosen above.
                        if (audioUrl != null) {
                            fullImage = new AudioUrlImage(audioUrl);
                        }
                    }
                }
                WallpaperId.WallpaperDesignId designId = parallaxRemix.designId;
                boolean premium = parallaxRemix.isDark;
                boolean selected = parallaxRemix.hasAnimatedLayer;
                int order = parallaxRemix.displayOrder;
                // Last layer that rotates or translates
                List<WallpaperLayer> layers = parallaxRemix.wallpaperLayers.layers;
                // The iterator starts past the last element and walks backwards. Example: layers
                // [rotation, none, translation, none] stop at the third layer. An empty list, or
                // one with no rotating or translating layer, yields null.
                ListIterator<WallpaperLayer> iterator = layers.listIterator(layers.size());
                WallpaperLayer movingLayer;
                do {
                    if (!iterator.hasPrevious()) {
                        movingLayer = null;
                        break;
                    }
                    movingLayer = iterator.previous();
                } while (movingLayer.getAnimationType() != AnimationType.ROTATION
                        && movingLayer.getAnimationType() != AnimationType.TRANSLATION);
                // A matching layer that is not an animated image layer is passed on as null.
                WallpaperAnimatedImageLayer animatedLayer = movingLayer instanceof WallpaperAnimatedImageLayer
                        ? (WallpaperAnimatedImageLayer) movingLayer : null;
                ContentTier contentTier = parallaxRemix.contentTier;
                Boolean multilayer = parallaxRemix.isMultilayer;
                Double scale = parallaxRemix.inputRotationScaler;
                // The new image keeps the remix's id, name, colors, preview images, design id,
                // tier, multilayer flag and rotation scaler. Its fullImage may be the audio URL
                // image set above.
                targetRemixImage = new WallpaperRemixImage(remixId, name, colors, previewImages, fullImage, designId,
                        premium, selected, order, animatedLayer, false, null, null, multilayer, contentTier, scale,
                        null, null, null, null, null, null, null, 8330240);
            } else {
                targetRemixImage = null;
            }
        }

        AudioPreviewFeedItem feedItem;
        // With a target image, the audio URL is read back from fullImage. It is set only if the
        // audio swap above happened, and is null otherwise.
        if (targetRemixImage != null) {
            MutableLiveData<WallpaperRemix> liveData = new MutableLiveData<>(targetRemixImage);
            Integer numberOfOptions = wallpaperObnovel != null ? wallpaperObnovel.size() : null;
            PreviewType previewType = getPreviewType();
            LiveData<RotationScaleInfo> rotationScale = sensorRepository.getRotationScale();
            LiveData<WallpaperRemix> currentWallpaper =
                    currentWallpaperManager.getCurrentWallpaper();
            feedItem = new AudioPreviewFeedItem(liveData,
                    label,
                    numberOfOptions,
                    null,
                    category,
                    previewType,
                    rotationScale,
                    tiltInvertHorizontal,
                    tiltInvertVertical,
                    dimmingAmount,
                    currentWallpaper,
                    false,
                    bordered,
                    design != null ? design.author : null,
                    targetRemixImage.fullImage instanceof AudioUrlImage ?
                            ((AudioUrlImage) targetRemixImage.fullImage).audioUrl : null,
                    2048);

        } else {
            // Fallback for render mode 2 or missing preview images: the original remix is shown,
            // and the audio URL comes straight from its first overlay layer.
            MutableLiveData<WallpaperRemix> liveData = new MutableLiveData<>(wallpaperRemix);
            Integer numberOfOptions = wallpaperObnovel != null ? wallpaperObnovel.size() : null;
            PreviewType previewType = getPreviewType();
            LiveData<RotationScaleInfo> rotationScale = sensorRepository.getRotationScale();
            LiveData<WallpaperRemix> currentWallpaper =
                    currentWallpaperManager.getCurrentWallpaper();
            String author = design != null ? design.author : null;
            List<WallpaperAudioLayer> audioLayers = RemixMappersKt.getOverlayLayers(wallpaperRemix);
            WallpaperAudioLayer audioLayer;
            String audioUrl;
            if (audioLayers != null && (audioLayer = CollectionsKt.firstOrNull(audioLayers)) != null) {
                audioUrl = audioLayer.audioUrl;
            } else {
                audioUrl = null;
            }
            feedItem = new AudioPreviewFeedItem(liveData,
                    label,
                    numberOfOptions,
                    null,
                    category,
                    previewType,
                    rotationScale,
                    tiltInvertHorizontal,
                    tiltInvertVertical,
                    dimmingAmount,
                    currentWallpaper,
                    false,
                    bordered,
                    author,
                    audioUrl,
                    2048);
        }

        return feedItem;

    }

    /**
     * Reads the feed flag on each call. The value is unboxed, so a null flag value throws.
     */
    public final boolean isFeedFlagEnabled() {
        return (Boolean) appConfig.feedFlag().value();
    }

    /**
     * The first call resolves the color from resources; later calls reuse the stored value.
     */
    public final int getTranslucentDarkColor() {
        return ((Number) translucentDarkColor.getValue()).intValue();
    }

    /**
     * Returns MULTI_COLUMN whatever feedConfig holds. feedConfig is checked for null but not
     * otherwise read.
     */
    public final PreviewType getPreviewType() {
        Objects.requireNonNull(feedConfig);
        return PreviewType.MULTI_COLUMN;
    }

    /**
     * currentSystemWallpaperInfo is not null-checked, and its wallpaperInfo is read at once. When
     * the remix resolves to a single image, the result is an image card with SINGLE_COLUMN preview
     * and sensor rotation. Otherwise it is a plain card whose favorite state is looked up in
     * favoritesRepository by remix id.
     */
    public final FeedItem createFooterItem(CurrentSystemWallpaperInfo currentSystemWallpaperInfo,
                                           boolean canFavorite,
                                           LiveData<CharSequence> footerLabel,
                                           LiveData<Boolean> tiltInvertHorizontal,
                                           LiveData<Boolean> tiltInvertVertical,
                                           LiveData<Integer> dimmingAmount) {
        Intrinsics.checkNotNullParameter(footerLabel, "footerLabel");
        WallpaperRemix currentWallpaperRemix = currentSystemWallpaperInfo.wallpaperInfo;
        WallpaperRemixImage targetRemixImage =
                RemixMappersKt.checkAndGetSingleImageRemix(currentWallpaperRemix, appState);

        FeedItem feedItem;
        if (targetRemixImage != null) {
            MutableLiveData<WallpaperRemixImage> liveData =
                    new MutableLiveData<>(targetRemixImage);
            String label = WallpaperTextUtils.currentWallpaperLabel(stringRepository,
                    currentSystemWallpaperInfo);
            WallpaperId.WallpaperDesignId designId = currentWallpaperRemix.getDesignId();
            PreviewType previewType = PreviewType.SINGLE_COLUMN;
            LiveData<RotationScaleInfo> rotationScale = sensorRepository.getRotationScale();
            feedItem = new CurrentLockAndHomeScreenImageFeedItem(liveData,
                    label,
                    footerLabel,
                    previewType,
                    rotationScale,
                    tiltInvertHorizontal,
                    tiltInvertVertical,
                    dimmingAmount,
                    canFavorite,
                    false,
                    null,
                    designId, 1536);
        } else {
            WallpaperId.WallpaperRemixId remixId = currentWallpaperRemix.getRemixId();
            String label = WallpaperTextUtils.currentWallpaperLabel(stringRepository,
                    currentSystemWallpaperInfo);
            // The favorite state is a snapshot taken at this call; the image branch above does not
            // look it up.
            boolean isFavorite = favoritesRepository.isFavorite(currentWallpaperRemix.getRemixId());
            WallpaperId.WallpaperDesignId designId = currentWallpaperRemix.getDesignId();

            feedItem = new CurrentLockAndHomeScreenFeedItem(remixId,
                    currentWallpaperRemix,
                    label,
                    footerLabel,
                    canFavorite,
                    isFavorite,
                    null,
                    designId, 64);
        }
        return feedItem;

    }

    /**
     * Each of these three providers reads one color resource when its Lazy is first read. They are
     * inner classes so they can reach the enclosing factory's resourceRepository.
     */
    private final class TranslucentDarkColorProvider extends Lambda<Integer> implements Function0<Integer> {
        TranslucentDarkColorProvider() {
            super(0);
        }

        @Override
        public Integer invoke() {
            return resourceRepository.getColor(
                    art.cryptowalls.playstore.R.color.translucent_chrome_dark_background);
        }
    }

    private final class WarningColorProvider extends Lambda<Integer> implements Function0<Integer> {
        WarningColorProvider() {
            super(0);
        }

        @Override
        public Integer invoke() {
            return resourceRepository.getColor(art.cryptowalls.playstore.R.color.info_item_warning);
        }
    }

    private final class AccentColorProvider extends Lambda<Integer> implements Function0<Integer> {
        AccentColorProvider() {
            super(0);
        }

        @Override
        public Integer invoke() {
            return resourceRepository.getColor(art.cryptowalls.playstore.R.color.accent);
        }
    }
}
