/*
 * Coroutine body that moves the owning playlist manager to its next design and starts loading a
 * remix for it. Under the owner's lock, invokeSuspend asks the playlist's resolver for the design
 * after the given one, filtered by the owner's remixFilter, and saves it as currentDesign. It then
 * asks for a remix of that design with no current remix and the owner's remixMatcher, and passes
 * any result to launchLoadResourcesForRemix2. create and invoke each build a fresh instance bound
 * to the same owner and design.
 */
package app.playlist;

import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperRemix;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "telmeto.wallpapers.playlist.PlaylistManagerDefault$fetchAndSetNextDesign$1", f = "PlaylistManagerDefault.kt", l = {}, m = "invokeSuspend")
public final class FetchNextDesignContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlaylistManagerDefault owner;
    public final WallpaperDesign design;

    // Runs a fresh instance's body directly with Unit and always returns Unit.
    public Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        FetchNextDesignContinuation next = new FetchNextDesignContinuation(owner, design, completion);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    public FetchNextDesignContinuation(PlaylistManagerDefault owner, WallpaperDesign design, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.design = design;
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        synchronized (owner) {
            owner.currentDesign = owner.getPlaylist().itemsResolver.nextDesign(design, owner.remixFilter);

            PlaylistManagerDefault owner = this.owner;

            WallpaperDesign nextDesign = this.owner.currentDesign;

            // Null means the resolver found no next design; currentDesign is then left null and
            // nothing loads.
            if (nextDesign != null) {
                WallpaperRemix nextRemix = owner.getPlaylist().itemsResolver.nextRemix(nextDesign, null, this.owner.remixMatcher);
                if (nextRemix != null) {
                    this.owner.launchLoadResourcesForRemix2(nextRemix, "consumeNextItem()");
                }
            }

            return Unit.INSTANCE;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new FetchNextDesignContinuation(owner, design, completion));
    }
}
