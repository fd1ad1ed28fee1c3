/*
 * Maps wallpaper remix models to the forms the UI needs. It turns a stored image entity or a
 * parallax remix into a WallpaperRemixImage, and builds and binds upgrade-button data for a
 * MaterialButton. It also reads layers to pick a RenderMode, find audio layers, detect video, and
 * check whether a remix's content tier is unlocked. checkAndGetSingleImageRemix links the steps:
 * it runs resolveRenderMode first and only then builds a single-column preview. The enum branches
 * depend on ordinal order, so reordering MonetizationMethod, RenderMode or ContentTier constants
 * changes results.
 */
package remix.wallpaper.mapper;

import action.types.Alignment;
import action.types.AlignmentKt;
import action.types.SideKt;

import telmeto.feature.FeatureFlag;
import telmeto.upgrade.MonetizationMethod;
import telmeto.wallpapers.model.AnimationType;
import telmeto.wallpapers.model.Colors;
import telmeto.wallpapers.model.PreviewType;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import art.cryptowalls.playstore.R;

import com.google.android.material.button.MaterialButton;

import app.wallpaper.design.WallpaperAnimatedImageLayer;
import app.wallpaper.design.WallpaperAudioLayer;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperLayer;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixImage;
import app.wallpaper.design.WallpaperRemixParallax;
import app.wallpaper.design.WallpaperRemixPreviewImages;
import app.wallpaper.design.WallpaperVideoLayer;
import app.wallpaper.design.PreviewTypeSwitchMaps;

import wallpaper.remix2.WallpaperRemixImageEntity;

import kotlin.NoWhenBranchMatchedException;

import app.solmenix.SolmeNixManager;

import app.image2.Image;

import app.content.tier.ContentTiersKt;

import app.prefs.live.ViewAnimations;

import app.prefs4.SettingsFlows;

import render.RenderMode;

import app.upgrade2.UpgradeStrings;

import text.MessageBuilder;

import app.content.tier.ContentTier;

import app.upgrade.UpgradeButtonBindingInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class RemixMappersKt {
    /**
     * Applies the label, icon and theme tint to the button. A null buttonInfo returns at once and
     * leaves the button as it was.
     */
    public static final void bindUpgradeButton(MaterialButton upgradeButton, UpgradeButtonBindingInfo buttonInfo) {
        if (buttonInfo == null) {
            return;
        }
        upgradeButton.setText(buttonInfo.label);
        // An icon id of 0, as getUpgradeButtonInfo sets for ordinal 4, leaves the MaterialButton
        // with no icon.
        upgradeButton.setIconResource(buttonInfo.icon);
        Context context = upgradeButton.getContext();
        // The tint comes from the current theme's buttonTextColor attribute, so the icon follows
        // the button's text colour in each theme.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{R.attr.buttonTextColor});
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(0);
        // If the theme does not give a colour state list for the attribute, this throws
        // IllegalArgumentException before the tint is applied.
        if (colorStateList == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        obtainStyledAttributes.recycle();
        upgradeButton.setIconTint(colorStateList);
    }

    /**
     * Starts from GLRendered and returns SingleImageDynamic only when every check below allows it.
     * Layers are scanned up to three times, and each scan stops at its first match.
     */
    public static final RenderMode resolveRenderMode(WallpaperRemixParallax wallpaperRemixParallax, SettingsFlows appState) {
        RenderMode renderMode = RenderMode.GLRendered;
        List<WallpaperLayer> layers = wallpaperRemixParallax.wallpaperLayers.layers;
        boolean z = false;
        // Lists are always Collections, so this only skips the scan for an empty layer list, which
        // leaves the flag false.
        if (!(layers instanceof Collection) || !layers.isEmpty()) {
            Iterator<WallpaperLayer> it = layers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                WallpaperLayer next = it.next();
                WallpaperAnimatedImageLayer wallpaperAnimatedImageLayer = next instanceof WallpaperAnimatedImageLayer ? (WallpaperAnimatedImageLayer) next : null;
                // Any animated image layer with translationInfo forces GLRendered, whatever the
                // settings or preview images say.
                if ((wallpaperAnimatedImageLayer == null ? null : wallpaperAnimatedImageLayer.translationInfo) != null) {
                    z = true;
                    break;
                }
            }
        }
        if (!z) {
            // Continues only if the observed setting is not GLRendered or there is at most one
            // layer. For example, a setting of GLRendered with 3 layers keeps GLRendered.
            if ((RenderMode) appState.observeStateLowerG().value() != RenderMode.GLRendered || wallpaperRemixParallax.wallpaperLayers.layers.size() <= 1) {
                // Without preview images there is no single image to show, so the result stays
                // GLRendered.
                if (wallpaperRemixParallax.previewImages != null) {
                    boolean z2 = false;
                    List<WallpaperLayer> layers2 = wallpaperRemixParallax.wallpaperLayers.layers;
                    if (!(layers2 instanceof Collection) || !layers2.isEmpty()) {
                        Iterator<WallpaperLayer> it2 = layers2.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            WallpaperLayer next2 = it2.next();
                            WallpaperAnimatedImageLayer wallpaperAnimatedImageLayer2 = next2 instanceof WallpaperAnimatedImageLayer ? (WallpaperAnimatedImageLayer) next2 : null;
                            if ((wallpaperAnimatedImageLayer2 == null ? null : wallpaperAnimatedImageLayer2.rotationInfo) != null) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                    // A rotating layer alone does not block the single-image mode. It stays
                    // GLRendered only if some layer is also centred in the cutout.
                    if (z2) {
                        List<WallpaperLayer> layers3 = wallpaperRemixParallax.wallpaperLayers.layers;
                        boolean z3 = false;
                        if (!(layers3 instanceof Collection) || !layers3.isEmpty()) {
                            Iterator<WallpaperLayer> it3 = layers3.iterator();
                            while (it3.hasNext()) {
                                if (it3.next().isCenterInCutout()) {
                                    z3 = true;
                                    break;
                                }
                            }
                        }
                        if (z3) {
                            return renderMode;
                        }
                    }
                    // This is reached when no rotating layer exists, or a rotating layer exists
                    // but no layer is centred in the cutout.
                    renderMode = RenderMode.SingleImageDynamic;
                    return renderMode;
                }
                return renderMode;
            }
            return renderMode;
        }
        return renderMode;
    }

    /**
     * Returns null for any remix that is not a parallax remix. Otherwise it keeps only the
     * WallpaperAudioLayer entries, in layer order.
     */
    public static final List<WallpaperAudioLayer> getOverlayLayers(WallpaperRemix wallpaperRemix) {
        Iterable iterable;
        if (wallpaperRemix instanceof WallpaperRemixParallax) {
            iterable = ((WallpaperRemixParallax) wallpaperRemix).wallpaperLayers.layers;
        } else {
            iterable = null;
        }
        if (iterable == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (obj instanceof WallpaperAudioLayer) {
                arrayList.add(obj);
            }
        }
        // The filtered list goes through ViewAnimations.nullIfEmpty before it is returned, so
        // callers should check for null.
        return ViewAnimations.nullIfEmpty(arrayList);
    }

    /**
     * The result depends on the enum ordinal. 0 gives a credits label with a coins icon, 2 gives a
     * top-up label with a battery icon, and 4 gives an upgrade label with icon 0. Ordinals 1 and 3
     * return null, so no button is bound, and any higher ordinal throws.
     */
    public static final UpgradeButtonBindingInfo getUpgradeButtonInfo(MonetizationMethod monetizationMethod, UpgradeStrings stringRepository, int i) {
        CharSequence string;
        int ordinal = monetizationMethod.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return new UpgradeButtonBindingInfo(monetizationMethod, stringRepository.getString(R.string.upgrade), 0);
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    return null;
                }
                string = stringRepository.getString(R.string.top_up);
                return new UpgradeButtonBindingInfo(monetizationMethod, string, R.drawable.ic_round_battery_full_24);
            }
            return null;
        }
        // The credits string is a template. The count i fills its "credits" argument, so i = 5
        // produces the label with 5 in that slot.
        string = stringRepository.getString(R.string.upgrade_button_credits);
        MessageBuilder messageBuilder = new MessageBuilder(string, null);
        messageBuilder.addArgument("credits", i);
        string = messageBuilder.build();
        return new UpgradeButtonBindingInfo(monetizationMethod, string, R.drawable.ic_coins_outline_24dp);
    }

    /**
     * Returns true only for a parallax remix with at least one WallpaperVideoLayer. Other remix
     * types, and parallax remixes with no layers, return false.
     */
    public static final boolean isVideoRemix(WallpaperRemix wallpaperRemix) {
        if (wallpaperRemix instanceof WallpaperRemixParallax) {
            List<WallpaperLayer> layers = ((WallpaperRemixParallax) wallpaperRemix).wallpaperLayers.layers;
            boolean z = false;
            if (!(layers instanceof Collection) || !layers.isEmpty()) {
                Iterator<WallpaperLayer> it = layers.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (((WallpaperLayer) it.next()) instanceof WallpaperVideoLayer) {
                        z = true;
                        break;
                    }
                }
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the remix has no preview images. Otherwise it copies the remix's fields
     * into a WallpaperRemixImage whose main image is the one chosen for previewType.
     */
    public static final WallpaperRemixImage toPreviewWallpaperRemixImage(WallpaperRemixParallax wallpaperRemixParallax, PreviewType previewType) {
        Image image;
        WallpaperRemixPreviewImages wallpaperRemixPreviewImages = wallpaperRemixParallax.previewImages;
        if (wallpaperRemixPreviewImages == null) {
            return null;
        }
        // The case labels are indices from PreviewTypeSwitchMaps, not PreviewType ordinals.
        switch (PreviewTypeSwitchMaps.$SwitchMap$telmeto$wallpapers$model$PreviewType[previewType.ordinal()]) {
            case 3:
                // For this case a null thumbnail falls through to the multi-column image. For
                // example, a remix with no thumb still shows its multi-column image, which may
                // itself be null.
                image = wallpaperRemixPreviewImages.thumb;
                if (image != null) {
                    break;
                }
                // no thumbnail: fall back to the multi-column image
            case 1:
                image = wallpaperRemixPreviewImages.multiColumn;
                break;
            case 2:
                image = wallpaperRemixPreviewImages.singleColumn;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        WallpaperId.WallpaperRemixId wallpaperRemixId = wallpaperRemixParallax.getRemixId();
        String str = wallpaperRemixParallax.label;
        Colors colors = wallpaperRemixParallax.colors;
        WallpaperId.WallpaperDesignId wallpaperDesignId = wallpaperRemixParallax.designId;
        boolean z = wallpaperRemixParallax.isDark;
        boolean z2 = wallpaperRemixParallax.hasAnimatedLayer;
        int i = wallpaperRemixParallax.displayOrder;
        List<WallpaperLayer> layers = wallpaperRemixParallax.wallpaperLayers.layers;
        // The list is walked from the end, so the last layer with ROTATION or TRANSLATION
        // animation wins when several qualify.
        ListIterator<WallpaperLayer> listIterator = layers.listIterator(layers.size());
        WallpaperLayer wallpaperLayer;
        while (true) {
            if (!listIterator.hasPrevious()) {
                wallpaperLayer = null;
                break;
            }
            WallpaperLayer previous = listIterator.previous();
            AnimationType animationType = previous.getAnimationType();
            if (animationType == AnimationType.ROTATION || animationType == AnimationType.TRANSLATION) {
                wallpaperLayer = previous;
                break;
            }
        }
        // The chosen layer is passed only if it is a WallpaperAnimatedImageLayer; any other layer
        // type becomes null here.
        return new WallpaperRemixImage(wallpaperRemixId, str, colors, wallpaperRemixPreviewImages, image, wallpaperDesignId, z, z2, i, wallpaperLayer instanceof WallpaperAnimatedImageLayer ? (WallpaperAnimatedImageLayer) wallpaperLayer : null, false, null, null, wallpaperRemixParallax.isMultilayer, wallpaperRemixParallax.contentTier, wallpaperRemixParallax.inputRotationScaler, null, null, null, null, null, null, null, 8330240);
    }

    /**
     * Builds the UI model from a stored entity. Raw ids are wrapped in remix and design id types,
     * and the three stored preview images are grouped in multi-column, single-column, thumbnail
     * order.
     */
    public static final WallpaperRemixImage toWallpaperRemixImage(WallpaperRemixImageEntity wallpaperRemixImageEntity) {
        WallpaperId.WallpaperRemixId wallpaperRemixId = new WallpaperId.WallpaperRemixId(wallpaperRemixImageEntity.id);
        String str = wallpaperRemixImageEntity.label;
        Colors colors = wallpaperRemixImageEntity.colors;
        WallpaperRemixPreviewImages wallpaperRemixPreviewImages = new WallpaperRemixPreviewImages(wallpaperRemixImageEntity.multiColumnImage, wallpaperRemixImageEntity.singleColumnImage, wallpaperRemixImageEntity.thumbnailImage);
        Image image = wallpaperRemixImageEntity.fullImage;
        WallpaperId.WallpaperDesignId wallpaperDesignId = new WallpaperId.WallpaperDesignId(wallpaperRemixImageEntity.designId);
        boolean z = wallpaperRemixImageEntity.isDark;
        int i = wallpaperRemixImageEntity.displayOrder;
        String str2 = wallpaperRemixImageEntity.sceneAlignment;
        // Null alignment and cutout-side strings stay null. Non-null strings are parsed by
        // asAlignment and asSide.
        Alignment asAlignment = str2 == null ? null : AlignmentKt.asAlignment(str2);
        String str3 = wallpaperRemixImageEntity.cutoutSide;
        // Stored entities never mark an animated layer here: that flag is false and the animated
        // layer is null. The content tier is looked up from its stored key.
        return new WallpaperRemixImage(wallpaperRemixId, str, colors, wallpaperRemixPreviewImages, image, wallpaperDesignId, z, false, i, null, false, asAlignment, str3 == null ? null : SideKt.asSide(str3), wallpaperRemixImageEntity.isMultilayer, ContentTiersKt.findContentTierByKey(wallpaperRemixImageEntity.contentTier), wallpaperRemixImageEntity.inputRotationScaler, wallpaperRemixImageEntity.sourceLink, wallpaperRemixImageEntity.sourceLinkDescription, wallpaperRemixImageEntity.buyLink, wallpaperRemixImageEntity.buyLinkDescription, wallpaperRemixImageEntity.author, wallpaperRemixImageEntity.authorLink, wallpaperRemixImageEntity.fallbackImageUrl, 1664);
    }

    /**
     * Only parallax obnovel can yield a single image. The result still depends on RenderMode
     * declaration order: ordinals 0 and 1 produce a single-column preview and ordinal 2 produces
     * null, so reordering RenderMode constants silently changes this outcome.
     */
    public static final WallpaperRemixImage checkAndGetSingleImageRemix(WallpaperRemix wallpaperRemix, SettingsFlows appState) {
        if (!(wallpaperRemix instanceof WallpaperRemixParallax)) {
            return null;
        }
        WallpaperRemixParallax wallpaperRemixParallax = (WallpaperRemixParallax) wallpaperRemix;
        // The RenderMode comes from resolveRenderMode, so the user's render setting in appState
        // can change whether a single image is returned.
        int ordinal = resolveRenderMode(wallpaperRemixParallax, appState).ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return null;
            }
            throw new NoWhenBranchMatchedException();
        }
        // SINGLE_COLUMN is always requested, so the thumbnail fallback never applies here. The
        // result is still null when the remix has no preview images.
        return toPreviewWallpaperRemixImage(wallpaperRemixParallax, PreviewType.SINGLE_COLUMN);
    }

    /**
     * A missing tier and ordinal 0 both check the base tier flag. Ordinals 1 to 4 check the
     * bronze, silver, gold and diamond flags in that order. Any other ordinal throws, so adding a
     * ContentTier constant needs a matching branch here.
     */
    public static final boolean tierUnlocked(WallpaperRemix wallpaperRemix, SolmeNixManager solmeNixManager) {
        FeatureFlag featureFlag;
        FeatureFlag featureFlag2 = FeatureFlag.WallpaperTierBase;
        ContentTier contentTier = wallpaperRemix.getContentTier();
        if (contentTier == null) {
            return solmeNixManager.isFeatureAvailable(featureFlag2);
        }
        int ordinal = contentTier.ordinal();
        if (ordinal == 0) {
            return solmeNixManager.isFeatureAvailable(featureFlag2);
        }
        if (ordinal == 1) {
            featureFlag = FeatureFlag.WallpaperTierBronze;
        } else if (ordinal == 2) {
            featureFlag = FeatureFlag.WallpaperTierSilver;
        } else if (ordinal == 3) {
            featureFlag = FeatureFlag.WallpaperTierGold;
        } else if (ordinal == 4) {
            featureFlag = FeatureFlag.WallpaperTierDiamond;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Whether the chosen tier is unlocked is decided entirely by
        // SolmeNixManager.isFeatureAvailable for that flag.
        return solmeNixManager.isFeatureAvailable(featureFlag);
    }
}
