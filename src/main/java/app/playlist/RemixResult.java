/*
 * Three outcomes: Found wraps a remix and compares by it, while Unavailable and Exhausted hold no
 * fields and keep identity equality.
 */
package app.playlist;

import app.wallpaper.design.WallpaperRemix;
import eo.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Outcome of asking for a remix. Only Found carries a value.
 */
public abstract class RemixResult {
    public RemixResult(DefaultConstructorMarker marker) {}

    public static final class Found extends RemixResult {
        public final WallpaperRemix remix;

        public Found(final WallpaperRemix remix) {
            super(null);
            this.remix = remix;
        }

        /**
         * Printed under the name Success rather than Found.
         */
        public String toString() {
            return new StringBuilder()
                    .append("Success(remix=")
                    .append(this.remix)
                    .append(")")
                    .toString();
        }

        public int hashCode() {
            // Hash of the remix alone, 0 for null, matching equals, which compares only that
            // field.
            return remix != null ? remix.hashCode() : 0;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Found) {
                    Found other = (Found) o;
                    return Intrinsics.areEqual(this.remix, other.remix);
                }
                return false;
            }
            else {
                return true;
            }
        }
    }

    public static final class Unavailable extends RemixResult {
        /**
         * Use INSTANCE: the public constructor can still make other objects, and they are not
         * equal to it since equals is not overridden.
         */
        public static final Unavailable INSTANCE = new Unavailable();
        public Unavailable() {
            super(null);
        }
    }

    public static final class Exhausted extends RemixResult {
        public static final Exhausted INSTANCE = new Exhausted();
        public Exhausted() {
            super(null);
        }
    }
}
