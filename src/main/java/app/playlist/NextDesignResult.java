/*
 * Outcomes of moving to the next design: Idle, a shared instance with no data; Found, carrying a
 * design and a remix; and SameDesignError, carrying a single design. Found and SameDesignError are
 * value types whose equals and hashCode cover every field.
 */
package app.playlist;

import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperRemix;
import eo.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NextDesignResult {
    /**
     * The marker is ignored; each subclass passes null.
     */
    public NextDesignResult(DefaultConstructorMarker marker) {}

    public static final class Idle extends NextDesignResult {
        /**
         * Idle does not override equals, so comparisons against this instance rely on identity.
         */
        public static final Idle INSTANCE = new Idle();
        public Idle() {
            super(null);
        }
    }

    public static final class Found extends NextDesignResult {
        public final WallpaperDesign design;
        public final WallpaperRemix remix;

        public Found(final WallpaperDesign design, final WallpaperRemix remix) {
            super(null);
            this.design = design;
            this.remix = remix;
        }

        /**
         * Printed under the name Success rather than Found.
         */
        public String toString() {
            return new StringBuilder()
                    .append("Success(design=")
                    .append(this.design)
                    .append(", remix=")
                    .append(this.remix)
                    .append(")")
                    .toString();
        }

        /**
         * 31 times the design hash plus the remix hash, with 0 for null; example: hashes 2 and 5
         * give 67.
         */
        public int hashCode() {
            int result = design != null ? design.hashCode() : 0;
            result = result * 31 + (remix != null ? remix.hashCode() : 0);
            return result;
        }

        public boolean equals(Object o) {
            // Identity gives true at once; otherwise only another Found with equal design and
            // remix matches.
            if (this != o) {
                if (o instanceof Found) {
                    Found other = (Found) o;
                    return Intrinsics.areEqual(this.design, other.design) && Intrinsics.areEqual(this.remix, other.remix);
                }
                return false;
            }
            else {
                return true;
            }
        }
    }

    public static final class SameDesignError extends NextDesignResult {
        public final WallpaperDesign design;

        public SameDesignError(final WallpaperDesign design) {
            super(null);
            this.design = design;
        }

        /**
         * Printed under the name ErrorNextDesignSameAsCurrent.
         */
        public String toString() {
            return new StringBuilder()
                    .append("ErrorNextDesignSameAsCurrent(design=")
                    .append(this.design)
                    .append(")")
                    .toString();
        }

        public int hashCode() {
            return design != null ? design.hashCode() : 0;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SameDesignError) {
                    SameDesignError other = (SameDesignError) o;
                    return Intrinsics.areEqual(this.design, other.design);
                }
                return false;
            }
            else {
                return true;
            }
        }
    }
}
