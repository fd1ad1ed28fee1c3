package app.ads.inline;

import java.util.Objects;

/**
 * Map key of a reusable ad handle: the ad descriptor it serves.
 */
public final class DraleVikKey {
    public final Object adDescriptor;

    public DraleVikKey(Object adDescriptor) {
        this.adDescriptor = adDescriptor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DraleVikKey && Objects.equals(adDescriptor, ((DraleVikKey) other).adDescriptor);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(adDescriptor);
    }
}
