package app.jobs;

/**
 * Told once whether a piece of background work succeeded.
 */
public interface ResultCallback {
    void update(boolean success);
}
