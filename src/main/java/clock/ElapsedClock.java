package clock;

/**
 * The stored start of the licence trial, in milliseconds (AppStateClock reads it from the app
 * state); the trial window runs 48 hours from it.
 */
public interface ElapsedClock {
    long elapsedMillis();
}
