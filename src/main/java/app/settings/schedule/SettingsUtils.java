/*
 * Static helpers for the settings and wallpaper code. They pack key/value pairs into a Bundle,
 * read a trigger's action type from its intent, and wire a Toolbar to a NavController. They also
 * convert a stored remix color entity into a WallpaperRemixColor, copy content tier counts to and
 * from SettingsFlows, map ThemeStyle to a label resource and reset a Lottie view. The helpers keep
 * no shared state and need no call order; each one works only on its arguments.
 */
package app.settings.schedule;

import action.types.Alignment;
import action.types.AlignmentKt;
import action.types.Side;
import action.types.SideKt;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.animation4.AnimatedViewDescriptor;

import theme.ThemeStyle;

import art.cryptowalls.playstore.R;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.NoWhenBranchMatchedException;

import eo.Intrinsics;

import app.prefs4.SettingsFlows;

import java.io.Serializable;
import java.util.HashSet;

import app.text2.SolmeNixLabels;

import kotlin.Pair;

import wallpaper.remix2.WallpaperRemixColorEntity;

import app.support.ContextHelper;

import app.content.tier.ContentTier;
import app.content.tier.ContentTierStats;

import app.launcher.TriggerActionType;
import app.launcher.TriggerItem;

import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemixColor;
import app.wallpaper.design.WallpaperRemixPreviewImages;

public class SettingsUtils {

    /**
     * Builds a Bundle sized to the pair count and stores each value with the put method for its
     * runtime type. Types are tested in the order below, so the first matching branch wins. A
     * later pair with the same key overwrites an earlier one. Unsupported types throw
     * IllegalArgumentException, and the pairs handled before the failure are lost with the
     * unreturned bundle.
     */
    public static final Bundle toBundle(Pair<String, ?>... args) {
        Bundle bundle = new Bundle(args.length);

        for (Pair<String, ?> pair : args) {
            String key = pair.getFirst();
            Object value = pair.getSecond();
// null
            if (value == null) {
                // A null value is stored as a null String whatever type it was meant to be.
                bundle.putString(key, null);
// Boolean
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
// Byte
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Byte) value).byteValue());
// Char
            } else if (value instanceof Character) {
                bundle.putChar(key, (char) value);
// Double
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
// Float
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
// Int
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Integer) value).intValue());
// Long
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Long) value).longValue());
// Short
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Short) value).shortValue());
// Bundle
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
// CharSequence
            } else if (value instanceof CharSequence) {
                // A String is caught here because it is a CharSequence, so non-null strings are
                // stored with putCharSequence, not putString.
                bundle.putCharSequence(key, (CharSequence) value);
// Parcelable
            } else if (value instanceof Parcelable) {
                // Tested before Serializable, so a value that is both goes in as a Parcelable.
                bundle.putParcelable(key, (Parcelable) value);
// BooleanArray
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
// ByteArray
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
// CharArray
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
// DoubleArray
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
// FloatArray
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
// IntArray
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
// LongArray
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
// ShortArray
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
// Array<out T
            } else if (value instanceof Object[]) {
                // Object arrays are classified by their declared element type, not their contents.
                // For example, an Object[] holding only Strings reaches the exception, because
                // Object is not assignable to any of the four types tested.
                Class componentType = value.getClass().getComponentType();
                Intrinsics.checkNotNull(componentType);
// Array<out Parcelable
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                    continue;
                }
// Array<String
                if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                    continue;
                }
// Array<CharSequence
                if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                    continue;
                }
// Serializable
                if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(key, (Serializable) value);
                    continue;
                }
                String canonicalName = componentType.getCanonicalName();
                throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \""
                        + key + "\"");
// Serializable
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
                continue;
// IBinder
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
                continue;
// Size
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
                continue;
// SizeF
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
                continue;
// Anything else
            } else {
                String canonicalName = value.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    public static final TriggerActionType getActionType(TriggerItem $this$getActionType) {
        TriggerActionType actionType;
        // Reads the action key from the trigger's intent; a missing extra gives ACTION_NONE.
        String key = $this$getActionType.getIntent().getStringExtra("extra_trigger_action_type");
        if (key != null) {
            actionType = null;
            for (TriggerActionType candidate : TriggerActionType.values()) {
                // Keys are compared with equals, so the match is exact and case-sensitive, and the
                // first matching constant wins.
                if (Intrinsics.areEqual(candidate.key, key)) {
                    actionType = candidate;
                    break;
                }
            }
            // An unknown key is not allowed here
            Intrinsics.checkNotNull(actionType);
        } else {
            actionType = TriggerActionType.ACTION_NONE;
        }
        return actionType;
    }

    public static void setupToolbar(Toolbar toolbar, NavController navController) {
        // Passes mask 2, so the other overload ignores the null configuration and builds a default
        // one.
        setupToolbar(toolbar, navController, null, 2);
    }

    public static void setupToolbar(Toolbar toolbar, final NavController navController, AppBarConfiguration appBarConfiguration, int i) {
        // The passed configuration is used unless bit 2 of the mask is set; then the default one
        // is built from the graph's start destination.
        AppBarConfiguration configuration = appBarConfiguration;
        if ((i & 2) != 0) {
            // With this default configuration, only the start destination counts as top level, so
            // the toolbar shows Up on every other destination.
            configuration = new AppBarConfiguration.Builder(navController.getGraph()).build();
        }
        Intrinsics.g(configuration, "configuration");
        NavigationUI.setupWithNavController(toolbar, navController, configuration);
    }

    /**
     * Copies a stored remix color entity field by field into a WallpaperRemixColor. Several
     * constructor slots get fixed false or null values instead of entity data.
     */
    public static final WallpaperRemixColor toWallpaperRemixColor(WallpaperRemixColorEntity $this$toWallpaperRemixColor) {
        Intrinsics.g($this$toWallpaperRemixColor, "$this$toWallpaperRemixColor");
        WallpaperId.WallpaperRemixId wallpaperId = new WallpaperId.WallpaperRemixId($this$toWallpaperRemixColor.id);
        String name = $this$toWallpaperRemixColor.label;
        int wallpaperColor = $this$toWallpaperRemixColor.color;
        WallpaperId.WallpaperDesignId backupWallpaperId = new WallpaperId.WallpaperDesignId($this$toWallpaperRemixColor.designId);
        boolean usePlaceholderThumbnails = $this$toWallpaperRemixColor.isDark;
        // Preview images exist only when both the multi-column and single-column images are
        // present; the thumbnail is passed as it is and may still be null.
        WallpaperRemixPreviewImages previewImages = ($this$toWallpaperRemixColor.multiColumnImage != null && $this$toWallpaperRemixColor.singleColumnImage != null) ? new WallpaperRemixPreviewImages($this$toWallpaperRemixColor.multiColumnImage, $this$toWallpaperRemixColor.singleColumnImage, $this$toWallpaperRemixColor.thumbnailImage) : null;
        int displayOrder = $this$toWallpaperRemixColor.displayOrder;
        String alignmentName = $this$toWallpaperRemixColor.sceneAlignment;
        // A missing alignment or cutout side name stays null instead of being parsed.
        Alignment alignment = alignmentName != null ? AlignmentKt.asAlignment(alignmentName) : null;
        String sideName = $this$toWallpaperRemixColor.cutoutSide;
        Side side = sideName != null ? SideKt.asSide(sideName) : null;
        // The content tier is resolved from its stored key through SolmeNixLabels.
        ContentTier contentTier = SolmeNixLabels.findContentTierByKey($this$toWallpaperRemixColor.contentTier);
        String sourceUrl = $this$toWallpaperRemixColor.sourceLink;
        String sourceDescription = $this$toWallpaperRemixColor.sourceLinkDescription;
        String downloadUrl = $this$toWallpaperRemixColor.buyLink;
        String downloadDescription = $this$toWallpaperRemixColor.buyLinkDescription;
        String authorName = $this$toWallpaperRemixColor.author;
        String authorUrl = $this$toWallpaperRemixColor.authorLink;
        String fallbackImageUrl = $this$toWallpaperRemixColor.fallbackImageUrl;
        return new WallpaperRemixColor(wallpaperId, name, wallpaperColor, backupWallpaperId, usePlaceholderThumbnails, false, displayOrder, previewImages, false, alignment, side, null, contentTier, null, sourceUrl, sourceDescription, downloadUrl, downloadDescription, authorName, authorUrl, fallbackImageUrl, 10528);
    }

    /**
     * Writes the five tier counts into five SettingsFlows values: base to T, bronze to U, silver
     * to X, gold to Y, diamond to Z. getContentTierStats reads them back with the same mapping, so
     * any change here must be made in both methods.
     */
    public static final void updateContentTierStats(SettingsFlows $this$updateContentTierStats, ContentTierStats contentTierStats) {
        Intrinsics.g($this$updateContentTierStats, "$this$updateContentTierStats");
        Intrinsics.g(contentTierStats, "contentTierStats");
        $this$updateContentTierStats.observeCountLowerT().setValue(contentTierStats.baseWallsCount);
        $this$updateContentTierStats.observeCountLowerU().setValue(contentTierStats.bronzeWallsCount);
        $this$updateContentTierStats.observeCountLowerX().setValue(contentTierStats.silverWallsCount);
        $this$updateContentTierStats.observeCountLowerY().setValue(contentTierStats.goldWallsCount);
        $this$updateContentTierStats.observeCountLowerZ().setValue(contentTierStats.diamondWallsCount);
    }

    public static final ContentTierStats getContentTierStats(SettingsFlows $this$contentTierStats) {
        Intrinsics.g($this$contentTierStats, "$this$contentTierStats");
        // Reads the five values in the order T, U, X, Y, Z, each as a Number widened to long. This
        // order must match the ContentTierStats constructor so that each count round-trips through
        // updateContentTierStats.
        return new ContentTierStats(((Number) $this$contentTierStats.observeCountLowerT().value()).longValue(), ((Number) $this$contentTierStats.observeCountLowerU().value()).longValue(), ((Number) $this$contentTierStats.observeCountLowerX().value()).longValue(), ((Number) $this$contentTierStats.observeCountLowerY().value()).longValue(), ((Number) $this$contentTierStats.observeCountLowerZ().value()).longValue());
    }

    /**
     * Maps a theme to its label resource by ordinal, so reordering ThemeStyle constants changes
     * which label each one gets. Ordinals past 6 throw NoWhenBranchMatchedException.
     */
    public static final int getLabel(ThemeStyle $this$getLabel) {
        Intrinsics.g($this$getLabel, "$this$getLabel");
        int idRes;
        switch ($this$getLabel.ordinal()) {
            case 0:
                idRes = R.string.theme_app_stylized;
                break;
            case 1:
                idRes = R.string.theme_light_label;
                break;
            case 2:
                idRes = R.string.theme_dark_label;
                break;
            case 3:
                // Ordinal 3 gives the system-default label when ContextHelper reports the system
                // theme as available, and the battery-saver label otherwise.
                idRes = ContextHelper.isSystemThemeAvailable() ? R.string.theme_system_default : R.string.theme_battery_saver;
                break;
            case 4:
                idRes = R.string.theme_wallpaper_label;
                break;
            case 5:
                idRes = R.string.theme_wallpaper_dim_label;
                break;
            case 6:
                idRes = R.string.theme_wallpaper_blur_label;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return idRes;
    }

    /**
     * Acts only when a descriptor is given; the descriptor's contents are never read, and a null
     * descriptor leaves the view unchanged.
     */
    public static final void resetAnimation(LottieAnimationView view, AnimatedViewDescriptor animatedViewDescriptor) {
        Intrinsics.g(view, "view");
        if (animatedViewDescriptor != null) {
            // Speed and repeat count are set before the animation is replaced with
            // setAnimation(0).
            view.setSpeed((float) 0.0);
            view.setRepeatCount(0);
            view.setAnimation(0);
        }
    }
}
