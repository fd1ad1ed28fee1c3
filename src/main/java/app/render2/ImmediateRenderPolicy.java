/*
 * Calls renderView.release at once when renderNow is true and does nothing otherwise;
 * ThrottledRenderPolicy, by contrast, ignores renderNow.
 */
package app.render2;

import eo.p_2;

public final class ImmediateRenderPolicy implements RenderRefreshPolicy {
    @Override
    public void requestRender(boolean renderNow, SceneViewCallbacks renderView) {
        p_2.g(renderView, "renderView");
        if (renderNow) {
            renderView.release();
        }
    }
}
