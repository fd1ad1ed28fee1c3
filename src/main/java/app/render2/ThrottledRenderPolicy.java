/*
 * Posts one delayed release per frame duration on the given Handler. pending marks an outstanding
 * post; requests that arrive while it is set are dropped, and renderNow plays no part.
 */
package app.render2;

import android.os.Handler;

import app.display.refresh.RefreshRateController;
import bg.m3_2;
import eo.p_2;
import kotlin.Unit;

/**
 * Coalesces render requests into at most one per frame duration.
 */
public final class ThrottledRenderPolicy implements RenderRefreshPolicy {
    public final Handler handler;
    /**
     * Unit.INSTANCE is one shared object, so every ThrottledRenderPolicy instance synchronizes on
     * the same monitor.
     */
    public final Unit lock = Unit.INSTANCE;
    public boolean pending;
    public final RefreshRateController refreshRateController;

    public ThrottledRenderPolicy(RefreshRateController refreshRateController, Handler handler) {
        p_2.g(refreshRateController, "targetRefreshRateController");
        p_2.g(handler, "handler");
        this.refreshRateController = refreshRateController;
        this.handler = handler;
    }

    @Override
    public void requestRender(boolean renderNow, final SceneViewCallbacks renderView) {
        p_2.g(renderView, "renderView");
        synchronized (this.lock) {
            // While a post is pending, this request and its renderView are dropped; only the
            // renderView from the first request is released.
            if (!this.pending) {
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (ThrottledRenderPolicy.this.lock) {
                            renderView.release();
                            // Cleared under the lock after release, so a request arriving during
                            // release waits and then schedules a new post.
                            ThrottledRenderPolicy.this.pending = false;
                        }
                    }
                }, m3_2.v(this.refreshRateController.getFrameDuration()));
                // Set inside the same lock as the post; the runnable needs that lock, so it cannot
                // clear pending before this line has run.
                this.pending = true;
            }
        }
    }
}
