/*
 * Holds no state; its sole constructor ignores its marker argument.
 */
package app.feed;

public final class WallpaperFeedModule {
   public WallpaperFeedModule(kotlin.jvm.internal.DefaultConstructorMarker marker) {
   }
}
