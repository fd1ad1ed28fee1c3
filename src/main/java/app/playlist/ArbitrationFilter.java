/*
 * Predicate over remixes: invoke is true only for a remix other than the stored one whose access,
 * resolved by the owning PlaylistManagerDefault, is Available or Granted.
 */
package app.playlist;

import app.wallpaper.design.WallpaperRemix;
import eo.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArbitrationFilter extends Lambda implements Function1 {

    public final PlaylistManagerDefault owner;
    public final WallpaperRemix remix;

    @Override
    public Object invoke(Object p0) {
        WallpaperRemix remixToArbitrate = (WallpaperRemix) p0;
        // Access is resolved before the equality test, so resolveRemixAccess runs even for the
        // excluded remix.
        RemixArbitration arbitration = owner.resolveRemixAccess(remixToArbitrate);
        return !Intrinsics.areEqual(remixToArbitrate, remix) && ((arbitration instanceof RemixArbitration.Available) || (arbitration instanceof RemixArbitration.Granted));
    }

    public ArbitrationFilter(PlaylistManagerDefault owner, WallpaperRemix remix) {
        super(1);
        this.owner = owner;
        this.remix = remix;
    }
}
