package keyguard;

/**
 * Whether the keyguard (lock screen) is showing.
 */
public interface KeyguardState {

    boolean isLocked();
}
