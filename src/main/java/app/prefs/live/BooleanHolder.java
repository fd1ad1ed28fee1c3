/*
 * A mutable box around one boolean, so a flag can be shared and changed by reference.
 */
package app.prefs.live;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
