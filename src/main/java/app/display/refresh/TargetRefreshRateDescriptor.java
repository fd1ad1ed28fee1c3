/*
 * Value holder for the idle rate divisor and a cool-down duration, with equality, hashing and text
 * built over both fields.
 */
package app.display.refresh;

import display.DeviceRefreshRate;

import java.util.Objects;

public final class TargetRefreshRateDescriptor {
    public final int idleRefreshRateScaler;
    public final int coolDownDuration;

    /**
     * When defaultsMask has the 2 bit set, coolDownDuration falls back to 2500.
     */
    public TargetRefreshRateDescriptor(int idleRefreshRateScaler, int coolDownDuration, int defaultsMask) {
        // Mask 3 has the 2 bit, so the duration becomes 2500 whatever was passed; mask 1 keeps the
        // given coolDownDuration.
        int duration = (defaultsMask & 2) != 0 ? 2500 : coolDownDuration;
        this.idleRefreshRateScaler = idleRefreshRateScaler;
        this.coolDownDuration = duration;
    }

    public final double computeTargetRate(DeviceRefreshRate deviceRefreshRate) {
        // The Double is unboxed and divided as a double, so 90 with scaler 3 gives 30.0 and a
        // positive rate over scaler 0 gives Infinity; an unset rate throws NullPointerException.
        return Objects.requireNonNull(deviceRefreshRate.getRates().getValue()) / idleRefreshRateScaler;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TargetRefreshRateDescriptor) {
            TargetRefreshRateDescriptor descriptor = (TargetRefreshRateDescriptor) other;
            return idleRefreshRateScaler == descriptor.idleRefreshRateScaler
                    && coolDownDuration == descriptor.coolDownDuration;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Scaler 2 and duration 2500 hash to 2 * 31 + 2500 = 2562; descriptors equal under equals
        // hash alike because both use the same two fields.
        return idleRefreshRateScaler * 31 + coolDownDuration;
    }

    @Override
    public String toString() {
        return "TargetRefreshRateDescriptor(idleRefreshRateScaler=" + idleRefreshRateScaler
                + ", coolDownDuration=" + coolDownDuration + ")";
    }
}
