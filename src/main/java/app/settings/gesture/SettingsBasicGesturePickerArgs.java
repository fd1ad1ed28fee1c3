/*
 * Carries the gesture a picker screen is opened for. Equality rests on that one field, so two args
 * for the same gesture compare equal and hash alike.
 */
package app.settings.gesture;

import eo.p_2;

import gesture.GestureType;

public final class SettingsBasicGesturePickerArgs {
    public final GestureType gesture;

    public SettingsBasicGesturePickerArgs(GestureType gesture) {
        p_2.g(gesture, "gesture");

        this.gesture = gesture;
    }

    /**
     * Compares all properties to {@code other} and returns {@code true} if they are the same.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsBasicGesturePickerArgs)) {
            return false;
        }
        SettingsBasicGesturePickerArgs p = (SettingsBasicGesturePickerArgs) other;
        return p_2.b(this.gesture, p.gesture);
    }

    @Override
    public int hashCode() {
        final GestureType pgn = this.gesture;
        // Uses only the gesture's hash, or 0 for null, matching equals.
        return ((pgn != null) ? pgn.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SettingsBasicGesturePickerFragmentArgs(" +
                "gesture=" + this.gesture + ")";
    }
}
