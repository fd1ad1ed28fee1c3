package app.render2;

public interface RenderRefreshPolicy {
    /**
     * Each policy decides how renderNow is used. The throttled policy ignores it.
     */
    void requestRender(boolean renderNow, SceneViewCallbacks renderView);
}
