/*
 * Builds a RemixRenderConfig for a wallpaper remix from the user's anchor preference and the
 * display's cutouts. The stored code is matched against the AnchorPosition values, falling back to
 * DeviceDefault. The position's ordinal then drives two switches: one finds which side the cutout
 * is on, the other places the anchor a 60 dp margin from the top. The scene is mirrored when that
 * side is opposite the remix's own cutout side, and DeviceDefault then swaps the anchor for the
 * first available cutout's visual center.
 */
package app.remix;

import app.geometry.CutoutCenter;

import action.types.Side;

import telmeto.render.AnchorPosition;

import android.content.Context;
import android.graphics.Point;

import app.cutout.CutoutsProvider;
import app.cutout.DisplayCutout2;
import app.cutout.DisplayCutouts;
import app.preferences.UserPreferences;
import app.prefs.live.DisplayInfo;
import app.support.ContextHelper;
import app.wallpaper.design.WallpaperRemix;

import kotlin.NoWhenBranchMatchedException;

import eo.Intrinsics;

public final class RemixRenderConfigResolver extends RemixRenderConfigFactory {
    public final Context context;
    public final CutoutsProvider displayCutoutsRepository;
    public final UserPreferences userPreferences;
    public final DisplayInfo windowDimens;

    public RemixRenderConfigResolver(CutoutsProvider displayCutoutsRepository, DisplayInfo windowDimens, UserPreferences userPreferences, Context context) {
        Intrinsics.checkNotNullParameter(displayCutoutsRepository, "displayCutoutsRepository");
        Intrinsics.checkNotNullParameter(windowDimens, "windowDimens");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(context, "context");
        this.displayCutoutsRepository = displayCutoutsRepository;
        this.windowDimens = windowDimens;
        this.userPreferences = userPreferences;
        this.context = context;
    }

    @Override
    public RemixRenderConfig createConfig(WallpaperRemix wallpaperRemix) {
        CutoutCenter point;
        Intrinsics.checkNotNullParameter(wallpaperRemix, "remix");
        // The preference value is cast to String; a code that no AnchorPosition carries ends up as
        // DeviceDefault.
        String code = (String) userPreferences.getUserPrefP().value();
        Intrinsics.checkNotNullParameter(code, "code");
        AnchorPosition[] positions = AnchorPosition.values();
        // Stays null unless the sides turn out to be opposite; null becomes false in the returned
        // config.
        Boolean invertSceneX = null;
        AnchorPosition found = null;
        for (int i = 0; i < positions.length; i++) {
            AnchorPosition candidate = positions[i];
            if (Intrinsics.areEqual(candidate.code, code)) {
                found = candidate;
                break;
            }
        }
        if (found == null) {
            found = AnchorPosition.DeviceDefault;
        }
        AnchorPosition position = found;
        Side cutoutSide;
        // Ordinals 0 and 2 fix the cutout side at Left and ordinal 1 at Right; ordinal 3 works it
        // out from the cutouts and may leave it null, and any other ordinal throws.
        switch(position.ordinal()) {
            case 0:
                cutoutSide = Side.Left;
                break;
            case 1:
                cutoutSide = Side.Right;
                break;
            case 2:
                cutoutSide = Side.Left;
                break;
            case 3:
                // Side is derived from where the display cutouts sit
                DisplayCutouts cutouts = (DisplayCutouts) this.displayCutoutsRepository.cutouts().getValue();
                if(cutouts != null) {
                    DisplayInfo dimens = this.windowDimens;
                    Intrinsics.checkNotNullParameter(dimens, "windowDimens");
                    DisplayCutout2 topCutout = cutouts.topCutout;
                    if(topCutout != null) {
                        // Top cutout center as a share of screen width: at most 0.2 means Left, at
                        // least 0.8 means Right, anything between gives null; e.g. 0.09 gives
                        // Left, 0.5 null, 0.93 Right.
                        float f = topCutout.visualCenter.x / dimens.getScreenSize().x;
                        if(!(f <= 0.2)) {
                            cutoutSide = f >= 0.8F ? Side.Right : null;
                        } else {
                            cutoutSide = Side.Left;
                        }
                    } else if(cutouts.leftCutout == null) {
                        cutoutSide = cutouts.rightCutout != null ? Side.Right : null;
                    } else {
                        cutoutSide = Side.Left;
                    }
                } else {
                    cutoutSide = null;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Side sceneSide = wallpaperRemix.getCutoutSide();
        Side right = Side.Right;
        // Set only for the pairs Right/Left and Left/Right; a null cutout side or matching sides
        // leave the scene unmirrored.
        if (cutoutSide == right ? sceneSide == Side.Left : cutoutSide == Side.Left && sceneSide == right) {
            invertSceneX = Boolean.TRUE;
        }
        Context ctx = this.context;
        Point displaySize = this.windowDimens.getScreenSize();
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(displaySize, "displaySize");
        // Every anchor sits this many pixels below the top: 60 dp converted for this context.
        float pinMargin = ContextHelper.dpToPx(ctx, 60.0F);
        // Ordinals 0 and 3 use the top-left inset, 1 the top-right inset and 2 the top center;
        // e.g. with a 150 px margin on a 1080 px wide screen, ordinal 1 gives (930, 150) and
        // ordinal 2 gives (540, 150).
        switch(position.ordinal()) {
            case 0:
            case 3:
                point = new CutoutCenter(pinMargin, pinMargin);
                break;
            case 1:
                point = new CutoutCenter(displaySize.x - pinMargin, pinMargin);
                break;
            case 2:
                point = new CutoutCenter(displaySize.x / 2.0F, pinMargin);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Device default uses the visual center of the first available cutout when there is one
        if (position == AnchorPosition.DeviceDefault) {
            // A null cutouts value, no available cutout or a null visual center all keep the inset
            // point chosen above.
            DisplayCutouts currentCutouts = (DisplayCutouts) this.displayCutoutsRepository.cutouts().getValue();
            if (currentCutouts != null) {
                DisplayCutout2 displayCutout = currentCutouts.firstAvailable();
                if(displayCutout != null) {
                    CutoutCenter visualCenter = displayCutout.visualCenter;
                    if (visualCenter != null) {
                        point = visualCenter;
                    }
                }
            }
        }
        // The remix's scene alignment is passed through unchanged.
        return new RemixRenderConfig(Intrinsics.areEqual(invertSceneX, Boolean.TRUE), wallpaperRemix.getSceneAlignment(), point);
    }
}
