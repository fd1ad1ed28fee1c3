/*
 * Typed string identifiers for designs, remixes and categories. Each of the three nested kinds
 * wraps one string, which its constructor requires to be non-null, and bases equals, hashCode and
 * toString on that string alone. Because equals also demands the same nested class, a design id
 * and a remix id with equal text never match, so both can be keys in one map without one replacing
 * the other. getIdString gives callers the raw text whatever the kind.
 */
package app.wallpaper.design;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WallpaperId {
    public abstract String getIdString();

    /**
     * The marker is ignored; each subclass passes null.
     */
    public WallpaperId(DefaultConstructorMarker marker) {
    }

    public static final class WallpaperDesignId extends WallpaperId {
        public final String idString;

        public WallpaperDesignId(String idString) {
            super(null);
            // Runs after super and throws on null, so every id that is built holds non-null text.
            Intrinsics.checkNotNullParameter(idString, "idString");
            this.idString = idString;
        }

        public String getIdString() {
            return this.idString;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof WallpaperDesignId) {
                    WallpaperDesignId other = (WallpaperDesignId) obj;
                    // Example: WallpaperDesignId("a") equals another WallpaperDesignId("a") but
                    // not WallpaperRemixId("a"), which fails the instanceof test.
                    return Intrinsics.areEqual(this.idString, other.idString);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.idString;
            // Equals the String hash of the text, so ids that are equal by text hash alike.
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            // Output looks like WallpaperDesignId(idString=abc).
            return "WallpaperDesignId(idString=" + this.idString + ")";
        }
    }

    public static final class WallpaperRemixId extends WallpaperId {
        public final String idString;

        public WallpaperRemixId(String idString) {
            super(null);
            Intrinsics.checkNotNullParameter(idString, "idString");
            this.idString = idString;
        }

        public String getIdString() {
            return this.idString;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof WallpaperRemixId) {
                    WallpaperRemixId other = (WallpaperRemixId) obj;
                    return Intrinsics.areEqual(this.idString, other.idString);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.idString;
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            return "WallpaperRemixId(idString=" + this.idString + ")";
        }
    }

    public static final class WallpaperCategoryId extends WallpaperId {
        public final String idString;

        public WallpaperCategoryId(String idString) {
            super(null);
            Intrinsics.checkNotNullParameter(idString, "idString");
            this.idString = idString;
        }

        public String getIdString() {
            return this.idString;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof WallpaperCategoryId) {
                    WallpaperCategoryId other = (WallpaperCategoryId) obj;
                    return Intrinsics.areEqual(this.idString, other.idString);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.idString;
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            return "WallpaperCategoryId(idString=" + this.idString + ")";
        }
    }
}
