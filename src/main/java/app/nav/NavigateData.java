package app.nav;

import android.os.Bundle;

import androidx.navigation.NavOptions;

import app.ads.StringBuilderFactory;

import eo.p_2;

public final class NavigateData {
    public final int destinationId;
    public Bundle bundle;
    public NavOptions options;

    // The bundle argument is stored as given.
    public NavigateData(int destinationId, Bundle bundle, NavOptions options) {
        this.destinationId = destinationId;
        this.bundle = bundle;
        this.options = options;
    }

    // Bit 2 of defaults drops the bundle; bit 4 selects NavigationKt.defaultOptions, otherwise the given options are kept.
    public NavigateData(int destinationId, Bundle bundle, NavOptions options, int defaults) {
        // Examples: defaults 6 gives a null bundle and defaultOptions, and defaults 0 keeps the
        // bundle with the given options. The options argument is used when bit 4 is clear.
        NavOptions resolvedOptions = (defaults & 4) != 0 ? NavigationKt.defaultOptions : options;
        Bundle resolvedBundle = (defaults & 2) != 0 ? null : bundle;
        this.destinationId = destinationId;
        this.bundle = resolvedBundle;
        this.options = resolvedOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NavigateData) {
                NavigateData other = (NavigateData) o;
                // bundle and options are mutable and take part in equals and hashCode. Changing
                // them after the object is used as a hash key changes its hash.
                if (destinationId == other.destinationId && p_2.b(bundle, other.bundle) && p_2.b(options, other.options)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: destinationId 5 with both fields null gives 5*31*31 = 4805.
        int result = destinationId * 31;
        result = (result + (bundle != null ? bundle.hashCode() : 0)) * 31;
        return result + (options != null ? options.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("NavigateData(id=").append(destinationId).append(", bundle=").append(bundle)
                .append(", options=").append(options).append(")").toString();
    }
}
