/*
 * Static helpers, mostly Kotlin-style extension functions that take their receiver as the first
 * parameter, which build user-facing text for wallpapers and remixes from UpgradeStrings
 * resources, plus a few conversions and platform utilities. The label helpers chain:
 * currentWallpaperLabel delegates to wallpaperLabel, and previewFooterToast combines an optional
 * multilayered label with remixTierSummary's per-tier count message. toWallpaperLayer maps a
 * RemixImageItem to a WallpaperRemixParallax, blendModeFromCode finds a blend mode by code,
 * checkAppOpPermission combines a plain permission check with an app-op check, and appendObjectId
 * writes a short class name and identity hash. The class holds no fields.
 */
package wallpaper.text;

import action.types.Alignment;
import action.types.AlignmentKt;
import action.types.Side;
import action.types.SideKt;
import action.widget.TextViewEx;

import telmeto.wallpapers.model.Colors;
import telmeto.wallpapers.model.layermodifier.WallpaperLayerModifierBlendMode;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.k0_2;

import text.MessageBuilder;
import app.content.tier.ContentTier;
import kotlin.NoWhenBranchMatchedException;
import app.feed.items.BaseFeedItem;
import app.content.tier.ContentTiersKt;
import app.update2.AppUtilsKt;
import app.upgrade2.TierLabelMapper;
import app.upgrade2.UpgradeStrings;
import app.wallpaper.design.CurrentSystemWallpaperInfo;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperLayers;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixParallax;
import app.wallpaper.design.WallpaperRemixPreviewImages;

import art.cryptowalls.playstore.R;

import eo.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import ol.CollectionsKt;




import wallpaper.remix2.RemixImageItem;

public class WallpaperTextUtils {

    /**
     * Maps the tier's ordinal to a label string: ordinals 0 and 3 both give the gold label, 1
     * bronze, 2 silver, 4 diamond, and any other ordinal throws NoWhenBranchMatchedException.
     * contentTier must not be null, since ordinal() is called on it directly.
     */
    public static final String contentTierLabel(UpgradeStrings $this$getContentTierInfo, ContentTier contentTier) {
        Intrinsics.g($this$getContentTierInfo, "$this$getContentTierInfo");
        int labelRes;
        switch (contentTier.ordinal()) {
            case 0:
            case 3:
                labelRes = R.string.content_tier_gold_tier;
                break;
            case 1:
                labelRes = R.string.content_tier_bronze_tier;
                break;
            case 2:
                labelRes = R.string.content_tier_silver_tier;
                break;
            case 4:
                labelRes = R.string.content_tier_diamond_tier;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return $this$getContentTierInfo.getString(labelRes);
    }

    public static final String currentWallpaperLabel(UpgradeStrings $this$getCurrentWallpaperLabel, CurrentSystemWallpaperInfo currentWallpaper) {
        Intrinsics.g($this$getCurrentWallpaperLabel, "$this$getCurrentWallpaperLabel");
        // isPremium is passed as showTierImage, so the tier icon suffix appears only when
        // isPremium returns true; currentWallpaper must not be null.
        return wallpaperLabel($this$getCurrentWallpaperLabel, currentWallpaper.wallpaperInfo, currentWallpaper.wallpaperDesign, $this$getCurrentWallpaperLabel.isPremium());
    }

    public static final String previewFooterToast(UpgradeStrings $this$getPreviewFooterToast, List<? extends WallpaperRemix> list, boolean multiLayerLabel) {
        String toast;
        Intrinsics.g($this$getPreviewFooterToast, "$this$getPreviewFooterToast");
        // The multilayered label is read only when the flag is set; otherwise it counts as absent.
        String multilayeredLabelValue = multiLayerLabel ? (String) $this$getPreviewFooterToast.multilayeredLabel.getValue() : null;
        String tierSummary = remixTierSummary($this$getPreviewFooterToast, list);
        // Both parts present gives label, space, separator, space, summary; only one present gives
        // that one alone; neither gives null. For example, flag false with a null list returns
        // null.
        if (multilayeredLabelValue == null || tierSummary == null) {
            toast = multilayeredLabelValue != null ? multilayeredLabelValue : tierSummary != null ? tierSummary : null;
        } else {
            toast = multilayeredLabelValue + ' ' + ((String) $this$getPreviewFooterToast.bulletSeparator.getValue()) + ' ' + tierSummary;
        }
        return toast;
    }

    /**
     * Returns null for a null list. Obnovel without a tier are left out of the per-tier counts but
     * still counted in remix_count.
     */
    public static final String remixTierSummary(UpgradeStrings strings, List<? extends WallpaperRemix> list) {
        String summary;
        if (list == null) {
            summary = null;
        } else {
            List<WallpaperRemix> obnovelWithTier = new ArrayList<>();
            Iterator<? extends WallpaperRemix> iterator = list.iterator();
            while (iterator.hasNext()) {
                WallpaperRemix remix = iterator.next();
                if (remix.getContentTier() != null) {
                    obnovelWithTier.add(remix);
                }
            }
            // Groups remixes by tier with one list per distinct tier, so each tier appears exactly
            // once in the counts.
            Map<ContentTier, List<WallpaperRemix>> obnovelByTier = new LinkedHashMap<>();
            for (WallpaperRemix remix : obnovelWithTier) {
                ContentTier tier = remix.getContentTier();
                List<WallpaperRemix> tierObnovel = obnovelByTier.get(tier);
                if (tierObnovel == null) {
                    tierObnovel = new ArrayList<>();
                    obnovelByTier.put(tier, tierObnovel);
                }
                tierObnovel.add(remix);
            }
            ArrayList<Pair> tierCountPairs = new ArrayList<>(obnovelByTier.size());
            for (Map.Entry<ContentTier, List<WallpaperRemix>> entry : obnovelByTier.entrySet()) {
                ContentTier key = entry.getKey();
                Intrinsics.e(key);
                Integer count = entry.getValue().size();
                tierCountPairs.add(new Pair(key, count));
            }
            // Highest tier first
            List tierCounts = CollectionsKt.K0(tierCountPairs, new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    // Comparing b's ordinal to a's reverses the natural order, so ordinals 1, 4
                    // and 2 come out as 4, 2, 1.
                    return wi.a_2.e(((ContentTier) ((Pair) b).getFirst()).ordinal(), ((ContentTier) ((Pair) a).getFirst()).ordinal());
                }
            });
            // Uses the full list size, not obnovelWithTier. For example, 4 obnovel of which 3 have
            // a tier (2 of one, 1 of another) give remix_count 4 and two tier entries.
            int size = list.size();
            // The template takes two placeholders, remix_count and tier_counts. A non-null empty
            // list still produces a message, with remix_count 0 and no tier pairs.
            MessageBuilder it = strings.messageBuilder(R.string.remix_count_available_with_tiers_message);
            it.putInt("remix_count", size);
            // Each sorted (tier, count) pair is turned into text by TierLabelMapper for the
            // tier_counts placeholder.
            it.putString("tier_counts", CollectionsKt.u0(tierCounts, null, null, null, 0, null, new TierLabelMapper(strings), 31));
            summary = AppUtilsKt.formatString(it);
        }
        return summary;
    }

    /**
     * Fills the wallpaper_name placeholder of the using_wallpaper message with the feed item's
     * text and formats it.
     */
    public static final String usingWallpaperText(UpgradeStrings $this$getUsingWallpaper, BaseFeedItem shuffleItem) {
        Intrinsics.g($this$getUsingWallpaper, "$this$getUsingWallpaper");
        Intrinsics.g(shuffleItem, "shuffleItem");
        MessageBuilder it = $this$getUsingWallpaper.messageBuilder(R.string.using_wallpaper);
        it.putString("wallpaper_name", shuffleItem.text);
        return AppUtilsKt.formatString(it);
    }

    /**
     * The view model's own coroutine scope; repeated calls return the same scope.
     */
    public static final kotlinx.coroutines.CoroutineScope viewModelScopeJob(k0_2 $this$viewModelScopeJob) {
        Intrinsics.g($this$viewModelScopeJob, "$this$viewModelScope");
        return ViewModelKt.getViewModelScope($this$viewModelScopeJob);
    }

    /**
     * Builds the remix label, optionally prefixed with the design label and suffixed with an
     * inline tier image tag.
     */
    public static final String wallpaperLabel(UpgradeStrings $this$getWallpaperLabel, WallpaperRemix remix, WallpaperDesign wallpaperDesign, boolean showTierImage) {
        Intrinsics.g($this$getWallpaperLabel, "$this$getWallpaperLabel");
        Intrinsics.g(remix, "remix");
        String tierImage = "";
        // The image suffix is added only when showTierImage is true and the remix has a tier whose
        // iconRes is non-null and whose drawable name resolves; any missing step leaves the suffix
        // empty.
        if (showTierImage) {
            ContentTier tier = remix.getContentTier();
            if (tier != null) {
                Intrinsics.g($this$getWallpaperLabel, "$this$createWallpaperTierImageSrcKey");
                Intrinsics.g(tier, "contentTier");
                Number iconRes = tier.iconRes;
                String imageSrc = null;
                if (iconRes != null) {
                    int iconResId = iconRes.intValue();
                    String drawableName = $this$getWallpaperLabel.settings.drawableNameFor(iconResId);
                    if (drawableName != null) {
                        StringBuilder builder = new StringBuilder().append(' ');
                        TextViewEx.Companion companion = TextViewEx.Companion;
                        Intrinsics.g(drawableName, "drawableName");
                        // Produces a leading space and then the tag, e.g. drawable name tier_icon
                        // gives " [img src=tier_icon/]".
                        imageSrc = builder.append("[img src=" + drawableName + "/]").toString();
                    }
                }
                if (imageSrc != null) {
                    tierImage = imageSrc;
                }
            }
        }
        // The design label is prepended only when a design is given and its label differs from the
        // remix label: design Waves with remix Blue gives "Waves - Blue", design Blue with remix
        // Blue gives "Blue".
        String label = wallpaperDesign != null && !Intrinsics.b(wallpaperDesign.label, remix.getLabel())
                ? wallpaperDesign.label + " - " + remix.getLabel()
                : remix.getLabel();
        return kotlin.jvm.internal.Intrinsics.stringPlus(label, tierImage);
    }

    /**
     * Copies RemixImageItem fields into a new WallpaperRemixParallax with the given layers; ids
     * are wrapped in their WallpaperId types, and string codes for alignment, side and tier are
     * converted.
     */
    public static final WallpaperRemixParallax toWallpaperLayer(RemixImageItem $this$toWallpaperLayer, WallpaperLayers layers) {
        WallpaperId.WallpaperRemixId it = new WallpaperId.WallpaperRemixId($this$toWallpaperLayer.id);
        String label = $this$toWallpaperLayer.label;
        Colors colors = $this$toWallpaperLayer.colors;
        float rotation = $this$toWallpaperLayer.portraitHorizontalAlignment;
        float scale = $this$toWallpaperLayer.portraitVerticalAlignment;
        WallpaperId.WallpaperDesignId designId = new WallpaperId.WallpaperDesignId($this$toWallpaperLayer.designId);
        boolean victoryStyle = $this$toWallpaperLayer.isDark;
        int displayOrder = $this$toWallpaperLayer.displayOrder;
        WallpaperRemixPreviewImages previewImages = null;
        // Preview images exist only when both the multi- and single-column images are non-null;
        // the thumbnail is passed along even if null.
        if ($this$toWallpaperLayer.multiColumnImage != null && $this$toWallpaperLayer.singleColumnImage != null) {
            previewImages = new WallpaperRemixPreviewImages($this$toWallpaperLayer.multiColumnImage, $this$toWallpaperLayer.singleColumnImage, $this$toWallpaperLayer.thumbnailImage);
        }
        String alignmentString = $this$toWallpaperLayer.sceneAlignment;
        // Missing alignment or side strings become null instead of being parsed.
        Alignment alignment = alignmentString != null ? AlignmentKt.asAlignment(alignmentString) : null;
        String sideString = $this$toWallpaperLayer.cutoutSide;
        Side side = sideString != null ? SideKt.asSide(sideString) : null;
        ContentTier contentTier = ContentTiersKt.findContentTierByKey($this$toWallpaperLayer.contentTier);
        String sourceLink = $this$toWallpaperLayer.sourceLink;
        String sourceLinkLabel = $this$toWallpaperLayer.sourceLinkDescription;
        String buyLink = $this$toWallpaperLayer.buyLink;
        String buyLinkLabel = $this$toWallpaperLayer.buyLinkDescription;
        String attributionText = $this$toWallpaperLayer.author;
        String attributionLink = $this$toWallpaperLayer.authorLink;
        String alignmentString2 = $this$toWallpaperLayer.fallbackImageUrl;
        return new WallpaperRemixParallax(it, label, colors, layers, rotation, scale, designId, victoryStyle, displayOrder, previewImages, false, alignment, side, null, contentTier, null, sourceLink, sourceLinkLabel, buyLink, buyLinkLabel, attributionText, attributionLink, alignmentString2, 41984);
    }

    /**
     * Scans all blend modes in declaration order and returns the first whose code matches; with no
     * match it returns null.
     */
    public static final WallpaperLayerModifierBlendMode blendModeFromCode(String code) {
        for (WallpaperLayerModifierBlendMode it : WallpaperLayerModifierBlendMode.values()) {
            if (Intrinsics.b(it.getCode(), code)) {
                return it;
            }
        }
        return null;
    }

    /**
     * Returns 0 when granted, -1 when the permission itself is denied or no package can be found,
     * and -2 when the permission is held but its app op is not allowed.
     */
    public static int checkAppOpPermission(Context $this$checkAppOpPermission, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = $this$checkAppOpPermission.getPackageName();
        // checkPermission returns -1 for denied, so any other result moves on to the app-op check.
        if ($this$checkAppOpPermission.checkPermission(permission, pid, uid) != -1) {
            String permissionToOp;
            if (Build.VERSION.SDK_INT >= 23) {
                permissionToOp = AppOpsManager.permissionToOp(permission);
            } else {
                permissionToOp = null;
            }
            // Permissions with no associated app op, and every call below API 23, count as granted
            // once the plain check passed.
            if (permissionToOp == null) {
                return 0;
            }
            // Without a package name the first package under this uid is used; a uid with no
            // packages returns -1.
            if (packageName == null) {
                String[] packagesForUid = $this$checkAppOpPermission.getPackageManager().getPackagesForUid(uid);
                if (packagesForUid == null || (packagesForUid.length <= 0)) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            int mode;
            if (Build.VERSION.SDK_INT >= 23) {
                // noteProxyOpNoThrow reports the mode without throwing; only mode 0, allowed,
                // yields 0, and any other mode yields -2.
                mode = $this$checkAppOpPermission.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
            } else {
                mode = 1;
            }
            return mode != 0 ? -2 : 0;
        }
        return -1;
    }

    /**
     * Appends a short class name, '{' and the hex identity hash, e.g. "Foo{1b6d3586", or just
     * "null" for a null object; nothing is written after the hash.
     */
    public static void appendObjectId(Object obj, StringBuilder str) {
        String str2;
        if (obj == null) {
            str2 = "null";
        } else {
            String simpleName = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // '.' (char 46): pkg.Foo$1 becomes Foo$1. A name with no dot, or whose only dot is
            // first, is kept whole.
            if (simpleName.length() <= 0) {
                simpleName = obj.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            str.append(simpleName);
            str.append('{');
            str2 = Integer.toHexString(System.identityHashCode(obj));
        }
        str.append(str2);
    }
}
