/*
 * Picks designs and obnovel from a map of obnovel by design, either at random in mode 0 or in map
 * order with wrap-around otherwise. Except random-mode isNextRemix, each method first narrows
 * candidates with the optional converter: remix methods keep the obnovel it accepts, while
 * nextDesign keeps designs whose converted list is non-empty. Random mode avoids handing back the
 * current item when another candidate exists, and ordered mode steps to the item after it. The map
 * is stored as given, so its iteration order fixes the ordered sequence.
 */
package app.playlist;

import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperRemix;
import kotlin.random.Random;
import eo.Intrinsics;
import ol.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaylistResolverImpl implements PlaylistResolver {

    // 0 picks designs and obnovel at random, any other value walks them in order
    public final int mode;
    public final Map<WallpaperDesign, List<WallpaperRemix>> itemsByDesign;

    /**
     * Both arms store the map as passed, without copying; only mode changes behaviour.
     */
    public PlaylistResolverImpl(final Map itemsByDesign, final int mode) {
        this.mode = mode;
        switch (mode) {
            default: {
                this.itemsByDesign = itemsByDesign;
                break;
            }
            case 1: {
                this.itemsByDesign = itemsByDesign;
                break;
            }
        }
    }

    @Override
    public WallpaperRemix nextRemix(final WallpaperDesign currentDesign, final WallpaperRemix currentRemix, final Function1<? super WallpaperRemix, Boolean> remixConverter) {
        switch (mode) {
            case 0: {
                // A design missing from the map throws IllegalArgumentException instead of
                // returning null.
                final List<WallpaperRemix> obnovel = itemsByDesign.get(currentDesign);
                if (obnovel == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                final List<WallpaperRemix> acceptableObnovel;
                // A null converter keeps every remix; otherwise a new list is built, leaving the
                // map's list untouched.
                if (remixConverter != null) {
                    acceptableObnovel = new ArrayList<>();
                    for (WallpaperRemix remix : obnovel) {
                        if (remixConverter.invoke(remix)) {
                            acceptableObnovel.add(remix);
                        }
                    }
                }
                else {
                    acceptableObnovel = obnovel;
                }
                // Null when no remix of this design passes the converter.
                if (acceptableObnovel.isEmpty()) {
                    return null;
                }
                WallpaperRemix newRemix;
                // Redraws while the pick equals currentRemix, unless there is only one candidate,
                // which is then returned even if current. Example: [a, b] with current a draws
                // until b comes up.
                do {
                    newRemix = (WallpaperRemix) CollectionsKt.random(acceptableObnovel, Random.Default);
                } while (Intrinsics.areEqual(newRemix, currentRemix) && acceptableObnovel.size() > 1);
                return newRemix;
            }
            default: {
                final List<WallpaperRemix> obnovel2 = itemsByDesign.get(currentDesign);
                if (obnovel2 == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                final List<WallpaperRemix> obnovel;
                if (remixConverter != null) {
                    obnovel = new ArrayList<>();
                    for (WallpaperRemix remix : obnovel2) {
                        if (remixConverter.invoke(remix)) {
                            obnovel.add(remix);
                        }
                    }
                }
                else {
                    obnovel = obnovel2;
                }
                // A null or filtered-out current remix gives index -1, so the n0 branch is taken
                // instead of stepping forward.
                final int index = CollectionsKt.indexOf(obnovel, currentRemix);
                WallpaperRemix wallpaperRemix;
                if (index < 0) {
                    wallpaperRemix = (WallpaperRemix)CollectionsKt.n0(obnovel);
                }
                else {
                    final List<WallpaperRemix> list = obnovel;
                    // Wraps around. Example: with 3 obnovel and current at index 2, index 0 is
                    // returned.
                    final int i = index + 1;
                    wallpaperRemix = list.get((i >= list.size()) ? 0 : i);
                }
                return wallpaperRemix;
            }
        }
    }

    @Override
    public WallpaperDesign nextDesign(final WallpaperDesign currentDesign, final Function1<? super List<? extends WallpaperRemix>, ? extends List<? extends WallpaperRemix>> remixConverter) {
        switch (mode) {
            case 0: {
                final Set<WallpaperDesign> designs;
                // A design is kept only if the converter's result for its obnovel is non-empty.
                // LinkedHashMap preserves the source map's order.
                if (remixConverter != null) {
                    final LinkedHashMap<WallpaperDesign, List<WallpaperRemix>> playlistItems = new LinkedHashMap<>();
                    for (Map.Entry<WallpaperDesign, List<WallpaperRemix>> entry : itemsByDesign.entrySet()) {
                        if (!remixConverter.invoke(entry.getValue()).isEmpty()) {
                            playlistItems.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The key set of a fresh map, so the draw below sees only designs with usable
                    // obnovel.
                    designs = playlistItems.keySet();
                }
                else {
                    designs = itemsByDesign.keySet();
                }
                // Fewer than two eligible designs gives null, even when exactly one remains.
                if (designs.size() < 2) {
                    return null;
                }
                WallpaperDesign newDesign;
                // With two or more candidates the loop stops at the first draw other than
                // currentDesign, and keeps the first draw when currentDesign is absent. Example:
                // {x, y} with current x ends on y.
                do {
                    newDesign = (WallpaperDesign) CollectionsKt.random(designs, Random.Default);
                } while (Intrinsics.areEqual(newDesign, currentDesign) && itemsByDesign.size() > 1);
                return newDesign;
            }
            default: {
                final Set<WallpaperDesign> designs2;
                if (remixConverter != null) {
                    final LinkedHashMap<WallpaperDesign, List<WallpaperRemix>> playlistItems = new LinkedHashMap<>();
                    for (Map.Entry<WallpaperDesign, List<WallpaperRemix>> entry : itemsByDesign.entrySet()) {
                        if (!remixConverter.invoke(entry.getValue()).isEmpty()) {
                            playlistItems.put(entry.getKey(), entry.getValue());
                        }
                    }
                    designs2 = playlistItems.keySet();
                }
                else {
                    designs2 = itemsByDesign.keySet();
                }
                // Unlike random mode, a single eligible design is returned, possibly the current
                // one.
                if (designs2.isEmpty()) {
                    return null;
                }
                // found turns true at the current design, so the following element is returned.
                // Example: order [a, b, c] with current b returns c.
                if (currentDesign != null) {
                    boolean found = false;
                    final Iterator<WallpaperDesign> iterator = designs2.iterator();
                    while (iterator.hasNext()) {
                        final WallpaperDesign next = iterator.next();
                        if (found) {
                            return next;
                        }
                        found = Intrinsics.areEqual(currentDesign, next);
                    }
                }
                // the current design was last or not in the playlist: start over
                return (WallpaperDesign)CollectionsKt.k0(designs2);
            }
        }
    }

    @Override
    public boolean isNextRemix(final WallpaperDesign design, final WallpaperRemix currentRemix, final WallpaperRemix newRemix, final Function1<? super WallpaperRemix, Boolean> remixConverter) {
        boolean b2 = false;
        switch (mode) {
            case 0: {
                // Random mode ignores position: any remix whose id differs from the current one
                // counts as next, with null on either side taken as a null id. Example: current
                // null and new non-null give true.
                final WallpaperId.WallpaperRemixId remixId = (currentRemix == null) ? null : currentRemix.getRemixId();
                WallpaperId.WallpaperRemixId remixId2;
                if (newRemix == null) {
                    remixId2 = null;
                }
                else {
                    remixId2 = newRemix.getRemixId();
                }
                if (!Intrinsics.areEqual(remixId, remixId2)) {
                    b2 = true;
                }
                return b2;
            }
            default: {
                // Same missing-design rule and converter filtering as nextRemix, so both see the
                // same list.
                final List<WallpaperRemix> obnovel = itemsByDesign.get(design);
                if (obnovel == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                final List<WallpaperRemix> obnovelResolved;
                if (remixConverter == null) {
                    obnovelResolved = obnovel;
                }
                else {
                    obnovelResolved = new ArrayList<>();
                    for (WallpaperRemix remix : obnovel) {
                        if (remixConverter.invoke(remix)) {
                            obnovelResolved.add(remix);
                        }
                    }
                }
                // Only the remix right after the current one in the filtered list counts, wrapping
                // from last to first. Example: [a, b, c] with current c accepts only a; a current
                // remix absent from the list gives false.
                final int currentIndex = CollectionsKt.indexOf(obnovelResolved, currentRemix);
                final int newIndex = CollectionsKt.indexOf(obnovelResolved, newRemix);
                boolean b3;
                if (currentIndex < 0) {
                    b3 = false;
                }
                else if (currentIndex == obnovelResolved.size() - 1) {
                    b3 = (newIndex == 0);
                }
                else {
                    b3 = (newIndex == currentIndex + 1);
                }
                return b3;
            }
        }
    }
}
