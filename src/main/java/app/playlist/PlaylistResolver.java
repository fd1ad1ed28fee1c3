/*
 * Strategy for walking a playlist: nextDesign and nextRemix choose what follows the current item,
 * narrowing candidates through the given converter, and isNextRemix tells whether a proposed remix
 * would be the one that follows.
 */
package app.playlist;

import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperRemix;
import kotlin.jvm.functions.Function1;

import java.util.List;

public interface PlaylistResolver {

    WallpaperDesign nextDesign(WallpaperDesign current, Function1<? super List<? extends WallpaperRemix>, ? extends List<? extends WallpaperRemix>> remixConverter);

    WallpaperRemix nextRemix(WallpaperDesign design, WallpaperRemix currentRemix, Function1<? super WallpaperRemix, Boolean> remixConverter);

    boolean isNextRemix(WallpaperDesign design, WallpaperRemix currentRemix, WallpaperRemix newRemix, Function1<? super WallpaperRemix, Boolean> remixConverter);
}
