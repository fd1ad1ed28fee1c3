package app.display.refresh;

/**
 * Lists the possible target refresh rate states.
 */
public enum RefreshState {
    /**
     * No heavy animation is running.
     */
    Idle,

    /**
     * A heavy animation is running.
     */
    HeavyAnimation
}
