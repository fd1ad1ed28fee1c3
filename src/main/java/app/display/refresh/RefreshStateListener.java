/*
 * Callback receiving each new RefreshState; RefreshRateManager implements it.
 */
package app.display.refresh;

public interface RefreshStateListener {
    void onStateChanged(RefreshState targetRefreshRateState);
}
