package telmeto.wallpapers.dao;

import action.types.Alignment;
import action.types.Side;

import app.bucket.Bucket;
import app.content.tier.ContentTier;
import app.wallpaper.design.WallpaperAnimatedImageLayer;
import app.wallpaper.design.WallpaperAudioLayer;
import app.wallpaper.design.WallpaperCategory;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperImageLayer;
import app.wallpaper.design.WallpaperLayer;
import app.wallpaper.design.WallpaperLayerMedia;
import app.wallpaper.design.WallpaperLayers;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixColor;
import app.wallpaper.design.WallpaperRemixImage;
import app.wallpaper.design.WallpaperRemixParallax;
import app.wallpaper.design.WallpaperRemixPreviewImages;
import app.wallpaper.design.WallpaperVideoLayer;
import app.wallpaper.layer.LayerModifierFactory;
import app.wallpaper.layer.WallpaperAnimatedImageLayerEntity;
import app.wallpaper.layer.WallpaperAudioLayerEntity;
import app.wallpaper.layer.WallpaperImageLayerEntity;
import app.wallpaper.layer.WallpaperVideoLayerEntity;
import app.wallpaper.layer2.WallpaperLayerModifier;
import app.wallpaper.layer2.WallpaperLayerModifierBlend;
import app.wallpaper.layer2.WallpaperLayerModifierTint;
import app.settings.schedule.SettingsUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import remix.wallpaper.mapper.RemixMappersKt;

import wallpaper.data.BucketEntity;
import wallpaper.data.WallpaperCategoryDesignCrossRef;
import wallpaper.data.WallpaperCategoryEntity;
import wallpaper.data.WallpaperCategoryWithDesignsEntity;
import wallpaper.data.WallpaperDesignEntity;
import wallpaper.remix2.RemixImageItem;
import wallpaper.remix2.WallpaperRemixColorEntity;
import wallpaper.remix2.WallpaperRemixImageEntity;
import wallpaper.text.WallpaperTextUtils;

/**
 * The local catalogue store behind WallpaperRepositoryDefault. Image remixes go to the
 * WallpaperRemixImage table, colour remixes to WallpaperRemixColor and parallax remixes to
 * WallpaperRemixParallax with their layers split by kind into the four layer tables (layerOrder is
 * the layer's place in the remix). Designs and categories keep only their preview remix id, and a
 * category's design ids are cross-reference rows; reading joins them back to the stored remixes,
 * and a design or category whose preview remix is not stored is not returned.
 */
public final class WallpaperDataSource implements WallpaperRepositoryDao {
    public final RemixRecordDao categoryDao;
    public final RemixImageStore parallaxDao;
    public final EntityDao imageRemixDao;
    public final WallpaperSetDao colorRemixDao;
    public final WallpaperLayerDao imageLayerDao;
    public final AnimatedLayerDao animatedLayerDao;
    public final WallpaperVideoLayerDao videoLayerDao;
    public final AudioLayerDao audioLayerDao;
    public final WallpaperDesignDao designDao;
    public final BucketDao bucketDao;

    public WallpaperDataSource(RemixRecordDao categoryDao, RemixImageStore parallaxDao, EntityDao imageRemixDao, WallpaperSetDao colorRemixDao, WallpaperLayerDao imageLayerDao, AnimatedLayerDao animatedLayerDao, WallpaperVideoLayerDao videoLayerDao, AudioLayerDao audioLayerDao, WallpaperDesignDao designDao, BucketDao bucketDao) {
        this.categoryDao = categoryDao;
        this.parallaxDao = parallaxDao;
        this.imageRemixDao = imageRemixDao;
        this.colorRemixDao = colorRemixDao;
        this.imageLayerDao = imageLayerDao;
        this.animatedLayerDao = animatedLayerDao;
        this.videoLayerDao = videoLayerDao;
        this.audioLayerDao = audioLayerDao;
        this.designDao = designDao;
        this.bucketDao = bucketDao;
    }

    @Override
    public void insertBuckets(List<Bucket> buckets) {
        List<BucketEntity> rows = new ArrayList<>();
        for (Bucket bucket : buckets) {
            rows.add(new BucketEntity(bucket.bucketId));
        }
        bucketDao.insertAll(rows);
    }

    @Override
    public void insertWallpapers(List<WallpaperDesign> wallpapers) {
        List<WallpaperDesignEntity> rows = new ArrayList<>();
        for (WallpaperDesign design : wallpapers) {
            rows.add(new WallpaperDesignEntity(design.id.getIdString(), design.label, design.previewRemix.getRemixId().getIdString(), design.categoryOrder, design.sourceLink, design.sourceLinkDescription, design.buyLink, design.buyLinkDescription, design.author, design.authorLink));
        }
        designDao.saveDesigns(rows);
    }

    @Override
    public void insertObnovel(List<? extends WallpaperRemix> obnovel) {
        List<WallpaperRemixImageEntity> images = new ArrayList<>();
        List<WallpaperRemixColorEntity> colors = new ArrayList<>();
        List<RemixImageItem> parallaxes = new ArrayList<>();
        List<WallpaperImageLayerEntity> imageLayers = new ArrayList<>();
        List<WallpaperAnimatedImageLayerEntity> animatedLayers = new ArrayList<>();
        List<WallpaperVideoLayerEntity> videoLayers = new ArrayList<>();
        List<WallpaperAudioLayerEntity> audioLayers = new ArrayList<>();
        for (WallpaperRemix remix : obnovel) {
            String id = remix.getRemixId().getIdString();
            WallpaperRemixPreviewImages previews = remix.getPreviewImages();
            if (remix instanceof WallpaperRemixImage) {
                WallpaperRemixImage image = (WallpaperRemixImage) remix;
                images.add(new WallpaperRemixImageEntity(id, image.label, image.colors, image.fullImage, image.designId.getIdString(), image.isDark, image.displayOrder, previews != null ? previews.multiColumn : null, previews != null ? previews.singleColumn : null, previews != null ? previews.thumb : null, alignmentCode(image.sceneAlignment), sideCode(image.cutoutSide), image.isMultilayer, tierKey(image.contentTier), image.inputRotationScaler, image.sourceLink, image.sourceLinkDescription, image.buyLink, image.buyLinkDescription, image.author, image.authorLink, image.fallbackImageUrl));
            } else if (remix instanceof WallpaperRemixColor) {
                WallpaperRemixColor color = (WallpaperRemixColor) remix;
                colors.add(new WallpaperRemixColorEntity(id, color.label, color.color, color.designId.getIdString(), color.dark, color.displayOrder, previews != null ? previews.multiColumn : null, previews != null ? previews.singleColumn : null, previews != null ? previews.thumb : null, alignmentCode(color.sceneAlignment), sideCode(color.cutoutSide), color.multilayer, tierKey(color.contentTier), color.inputRotationScaler, color.sourceLink, color.sourceLinkDescription, color.buyLink, color.buyLinkDescription, color.author, color.authorLink, color.fallbackImageUrl));
            } else if (remix instanceof WallpaperRemixParallax) {
                WallpaperRemixParallax parallax = (WallpaperRemixParallax) remix;
                parallaxes.add(new RemixImageItem(id, parallax.label, parallax.colors, parallax.portraitHorizontalAlignment, parallax.portraitVerticalAlignment, parallax.designId.getIdString(), parallax.isDark, parallax.displayOrder, previews != null ? previews.multiColumn : null, previews != null ? previews.singleColumn : null, previews != null ? previews.thumb : null, alignmentCode(parallax.sceneAlignment), sideCode(parallax.cutoutSide), parallax.isMultilayer, tierKey(parallax.contentTier), parallax.inputRotationScaler, parallax.sourceLink, parallax.sourceLinkDescription, parallax.buyLink, parallax.buyLinkDescription, parallax.author, parallax.authorLink, parallax.fallbackImageUrl));
                List<WallpaperLayer> layers = parallax.wallpaperLayers != null ? parallax.wallpaperLayers.layers : Collections.<WallpaperLayer>emptyList();
                for (int order = 0; order < layers.size(); order++) {
                    WallpaperLayer layer = layers.get(order);
                    String media = mediaToString(layer.getWallpaperLayerMedia());
                    WallpaperLayerModifier modifier = layer.getWallpaperLayerModifier();
                    Integer tint = modifier instanceof WallpaperLayerModifierTint ? ((WallpaperLayerModifierTint) modifier).tintColor : null;
                    Boolean flat = modifier instanceof WallpaperLayerModifierTint ? ((WallpaperLayerModifierTint) modifier).flatColored : null;
                    String blend = modifier instanceof WallpaperLayerModifierBlend ? ((WallpaperLayerModifierBlend) modifier).blendMode.getCode() : null;
                    if (layer instanceof WallpaperImageLayer) {
                        WallpaperImageLayer l = (WallpaperImageLayer) layer;
                        imageLayers.add(new WallpaperImageLayerEntity(l.image, l.parallaxScale, l.parallaxOnlyOnTilt, l.imageSubsetLayoutParams, l.useImageSubset, id, l.bounceAnimation, order, l.centerInCutout, l.inheritLayerIndexCutoutOffset, l.allowZoomScale, media, tint, blend, flat));
                    } else if (layer instanceof WallpaperAnimatedImageLayer) {
                        WallpaperAnimatedImageLayer l = (WallpaperAnimatedImageLayer) layer;
                        animatedLayers.add(new WallpaperAnimatedImageLayerEntity(l.image, l.rotationInfo, l.translationInfo, l.parallaxScale, l.parallaxOnlyOnTilt, l.imageSubsetLayoutParams, id, order, l.centerInCutout, l.inheritLayerIndexCutoutOffset, l.allowZoomScale, media, tint, blend, flat));
                    } else if (layer instanceof WallpaperVideoLayer) {
                        WallpaperVideoLayer l = (WallpaperVideoLayer) layer;
                        videoLayers.add(new WallpaperVideoLayerEntity(l.videoUrl, l.rotationInfo, l.translationInfo, l.parallaxScale, l.parallaxOnlyOnTilt, l.imageSubsetLayoutParams, id, order, l.centerInCutout, l.inheritLayerIndexCutoutOffset, l.allowZoomScale, media, tint, blend, flat));
                    } else if (layer instanceof WallpaperAudioLayer) {
                        WallpaperAudioLayer l = (WallpaperAudioLayer) layer;
                        audioLayers.add(new WallpaperAudioLayerEntity(l.audioUrl, l.parallaxScale, id, order, media));
                    }
                }
            }
        }
        imageRemixDao.insertAll(images);
        colorRemixDao.insertAll(colors);
        parallaxDao.insertAll(parallaxes);
        imageLayerDao.insertAll(imageLayers);
        animatedLayerDao.insertAll(animatedLayers);
        videoLayerDao.insert(videoLayers);
        audioLayerDao.insertAll(audioLayers);
    }

    @Override
    public void insertLayers(List<WallpaperCategory> layers) {
        List<WallpaperCategoryEntity> rows = new ArrayList<>();
        List<WallpaperCategoryDesignCrossRef> crossRefs = new ArrayList<>();
        for (WallpaperCategory category : layers) {
            String id = category.id.getIdString();
            rows.add(new WallpaperCategoryEntity(id, category.label, category.previewRemix.getRemixId().getIdString(), category.displayOrder, category.sourceLink, category.sourceLinkDescription, category.buyLink, category.buyLinkDescription, category.author, category.authorLink));
            for (WallpaperId.WallpaperDesignId designId : category.designIds) {
                crossRefs.add(new WallpaperCategoryDesignCrossRef(id, designId.getIdString()));
            }
        }
        categoryDao.insertAll(rows);
        categoryDao.insertExtra(crossRefs);
    }

    @Override
    public void clearAll() {
        categoryDao.deleteAll();
        parallaxDao.deleteAll();
        imageRemixDao.deleteAll();
        colorRemixDao.deleteAll();
        imageLayerDao.deleteAll();
        animatedLayerDao.deleteAll();
        videoLayerDao.deleteAll();
        audioLayerDao.deleteAll();
        designDao.deleteAll();
        bucketDao.deleteAll();
    }

    @Override
    public List<Bucket> getBuckets() {
        List<Bucket> buckets = new ArrayList<>();
        for (BucketEntity row : bucketDao.getAll()) {
            buckets.add(new Bucket(row.bucketId));
        }
        return buckets;
    }

    @Override
    public List<WallpaperDesign> getWallpapers() {
        Map<String, WallpaperRemix> remixes = remixesById();
        List<WallpaperDesign> designs = new ArrayList<>();
        for (WallpaperDesignEntity row : designDao.getAll()) {
            WallpaperRemix preview = remixes.get(row.previewRemixId);
            if (preview != null) {
                designs.add(new WallpaperDesign(new WallpaperId.WallpaperDesignId(row.designId), row.label, preview, row.sourceLink, row.sourceLinkDescription, row.buyLink, row.buyLinkDescription, row.author, row.authorLink, row.categoryOrder));
            }
        }
        return designs;
    }

    @Override
    public List<WallpaperRemix> getObnovel() {
        List<WallpaperRemix> obnovel = new ArrayList<>();
        for (WallpaperRemixImageEntity row : imageRemixDao.getAll()) {
            obnovel.add(RemixMappersKt.toWallpaperRemixImage(row));
        }
        for (WallpaperRemixColorEntity row : colorRemixDao.getAll()) {
            obnovel.add(SettingsUtils.toWallpaperRemixColor(row));
        }
        for (RemixImageItem row : parallaxDao.getAll()) {
            obnovel.add(WallpaperTextUtils.toWallpaperLayer(row, new WallpaperLayers(layersOf(row.id))));
        }
        return obnovel;
    }

    @Override
    public List<WallpaperCategory> getLayers() {
        Map<String, WallpaperRemix> remixes = remixesById();
        List<WallpaperCategory> categories = new ArrayList<>();
        for (WallpaperCategoryWithDesignsEntity row : categoryDao.getExtra()) {
            WallpaperCategoryEntity category = row.category;
            WallpaperRemix preview = remixes.get(category.previewRemixId);
            if (preview == null) {
                continue;
            }
            List<WallpaperId.WallpaperDesignId> designIds = new ArrayList<>();
            for (WallpaperDesignEntity design : row.designs) {
                designIds.add(new WallpaperId.WallpaperDesignId(design.designId));
            }
            categories.add(new WallpaperCategory(new WallpaperId.WallpaperCategoryId(category.categoryId), category.label, preview, designIds, category.displayOrder, category.sourceLink, category.sourceLinkDescription, category.buyLink, category.buyLinkDescription, category.author, category.authorLink));
        }
        return categories;
    }

    private Map<String, WallpaperRemix> remixesById() {
        Map<String, WallpaperRemix> remixes = new LinkedHashMap<>();
        for (WallpaperRemix remix : getObnovel()) {
            remixes.put(remix.getRemixId().getIdString(), remix);
        }
        return remixes;
    }

    /**
     * The layers of one parallax remix from the four layer tables, back in layerOrder.
     */
    private List<WallpaperLayer> layersOf(String remixId) {
        Map<Integer, WallpaperLayer> byOrder = new java.util.TreeMap<>();
        for (WallpaperImageLayerEntity l : imageLayerDao.getByRemixId(remixId)) {
            byOrder.put(l.layerOrder, new WallpaperImageLayer(l.image, l.parallaxScale, l.parallaxOnlyOnTilt, l.layoutParams, l.useImageSubset, l.bounceAnimation, l.centerInCutout, l.inheritLayerIndexCutoutOffset, l.allowZoomScale, stringToMedia(l.wallpaperLayerMedia), LayerModifierFactory.createModifier(l.modifierTintColor, l.modifierBlendMode, l.modifierFlatColored)));
        }
        for (WallpaperAnimatedImageLayerEntity l : animatedLayerDao.getByRemixId(remixId)) {
            byOrder.put(l.layerOrder, new WallpaperAnimatedImageLayer(l.image, l.rotationInfo, l.translationInfo, l.parallaxScale, l.parallaxOnlyOnTilt, l.layoutParams, l.centerInCutout, l.inheritLayerIndexCutoutOffset, l.allowZoomScale, stringToMedia(l.wallpaperLayerMedia), LayerModifierFactory.createModifier(l.modifierTintColor, l.modifierBlendMode, l.modifierFlatColored)));
        }
        for (WallpaperVideoLayerEntity l : videoLayerDao.getByWallpaperRemixId(remixId)) {
            byOrder.put(l.layerOrder, new WallpaperVideoLayer(l.videoUrl, l.rotationInfo, l.translationInfo, l.parallaxScale, l.parallaxOnlyOnTilt, l.layoutParams, l.allowZoomScale, l.centerInCutout, l.inheritLayerIndexCutoutOffset, stringToMedia(l.wallpaperLayerMedia), LayerModifierFactory.createModifier(l.modifierTintColor, l.modifierBlendMode, l.modifierFlatColored)));
        }
        for (WallpaperAudioLayerEntity l : audioLayerDao.getByRemixId(remixId)) {
            byOrder.put(l.layerOrder, new WallpaperAudioLayer(l.audioUrl, null, null, l.parallaxScale, false, null, false, false, 0, stringToMedia(l.wallpaperLayerMedia), null));
        }
        return new ArrayList<>(byOrder.values());
    }

    private static String mediaToString(List<WallpaperLayerMedia> media) {
        return media != null ? LayerModifierFactory.gson.toJson(media) : null;
    }

    private static List<WallpaperLayerMedia> stringToMedia(String value) {
        return value != null ? LayerModifierFactory.gson.<List<WallpaperLayerMedia>>fromJson(value, new TypeToken<List<WallpaperLayerMedia>>() {}.getType()) : null;
    }

    private static String alignmentCode(Alignment alignment) {
        return alignment != null ? alignment.getCode() : null;
    }

    private static String sideCode(Side side) {
        return side != null ? side.getCode() : null;
    }

    private static String tierKey(ContentTier tier) {
        return tier != null ? tier.value : null;
    }
}
