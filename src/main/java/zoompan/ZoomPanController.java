/*
 * Keeps the zoom and pan state a renderer reads by observing the manager's zoom, pan and fling
 * LiveData and copying each update into its fields. Zoom updates replace focus and scale only
 * while ZOOMING, and pan updates add PANNING deltas to running offsets. A fling derives scroll
 * limits from currentBounds, scales the velocity, restarts the OverScroller and launches a
 * FlingAnimation. The constructor launches ControllerInitializer to register the observers;
 * ZoomPanDestroyer removes them.
 */
package zoompan;

import android.graphics.Matrix;
import android.widget.OverScroller;

import androidx.lifecycle.Observer;

import bg.m3_2;

import app.geometry.CutoutBounds;
import common.Velocity;

import eo.p_2;

import oo.g0_2;
import oo.q0_2;

import coroutine.context.k_2;

public final class ZoomPanController {
    /**
     * Unzoomed reference for the fling's scale, taken as currentBounds width and height over
     * these; when null the scale is 1.
     */
    public CutoutBounds initialBounds;
    /** The bounds of the latest draw (LayerRenderer.render sets it before each frame). */
    public CutoutBounds contentSize;
    /**
     * Focus is replaced on each ZOOMING update; the pan offsets below accumulate PANNING deltas
     * and are never reset here.
     */
    public float zoomFocusX;
    public float zoomFocusY;
    public float panOffsetX;
    public float panOffsetY;
    public final float viewWidth;
    public final float viewHeight;
    public final ZoomPanManager zoomPanManager;
    public CutoutBounds committedBounds;
    public final Matrix committedMatrix;
    public final CutoutBounds currentBounds;
    public final Matrix currentMatrix;
    public final CutoutBounds targetBounds;
    public final Matrix zoomMatrix;
    public final Matrix panMatrix;
    public ZoomState zoomState;
    public PanState panState;
    /**
     * Cumulative factor from the last ZOOMING update, starting at 1.
     */
    public float zoomScale;
    public final OverScroller scroller;
    public final Observer<ZoomData> zoomStateObserver;
    public final Observer<PanData> panStateObserver;
    public final Observer<Velocity> flingObserver;

    public ZoomPanController(float viewWidth, float viewHeight, ZoomPanManager zoomPanManager) {
        p_2.g(zoomPanManager, "zoomPanManager");
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.zoomPanManager = zoomPanManager;
        this.committedBounds = new CutoutBounds(0.0f, 0.0f, 0.0f, 0.0f, 15);
        this.committedMatrix = new Matrix();
        this.currentBounds = new CutoutBounds(0.0f, 0.0f, 0.0f, 0.0f, 15);
        this.currentMatrix = new Matrix();
        this.targetBounds = new CutoutBounds(0.0f, 0.0f, 0.0f, 0.0f, 15);
        this.zoomMatrix = new Matrix();
        this.panMatrix = new Matrix();
        this.zoomState = ZoomState.NOT_ZOOMING;
        this.panState = PanState.NOT_PANNING;
        this.zoomScale = 1.0f;
        // Built from the manager's context; each fling restarts it from origin 0, 0.
        this.scroller = new OverScroller(zoomPanManager.context);
        this.zoomStateObserver = new Observer<ZoomData>() {
            @Override
            public void onChanged(ZoomData zoomData) {
                ZoomPanController controller = ZoomPanController.this;
                ZoomState state = zoomData.zoomState;
                float focusX = zoomData.zoomFocusX;
                float focusY = zoomData.zoomFocusY;
                float factor = zoomData.zoomFactor;
                // The state is stored on every update, but focus and scale change only on ZOOMING,
                // so ZOOM_STARTED and ZOOM_ENDED, which carry 0, 0 and 1, leave the last pinch
                // values in place.
                controller.zoomState = state;
                if (state == ZoomState.ZOOMING) {
                    controller.zoomFocusX = focusX;
                    controller.zoomFocusY = focusY;
                    controller.zoomScale = factor;
                }
            }
        };
        this.panStateObserver = new Observer<PanData>() {
            @Override
            public void onChanged(PanData panData) {
                ZoomPanController controller = ZoomPanController.this;
                PanState state = panData.panState;
                float offsetX = panData.panOffsetX;
                float offsetY = panData.panOffsetY;
                // A pan that starts again while panning ends the current one and stops the scroller
                if (controller.panState == PanState.PANNING && state == PanState.PAN_STARTED) {
                    // Storing PAN_ENDED instead of PAN_STARTED means a new touch during a pan or
                    // fling ends it rather than entering the started state.
                    controller.panState = PanState.PAN_ENDED;
                    controller.scroller.forceFinished(true);
                } else {
                    controller.panState = state;
                }
                // Offsets are summed: deltas 3 then -1 move panOffsetX by 2, while the zero-offset
                // PAN_STARTED and PAN_ENDED updates add nothing.
                if (state == PanState.PANNING) {
                    controller.panOffsetX += offsetX;
                    controller.panOffsetY += offsetY;
                }
            }
        };
        this.flingObserver = new Observer<Velocity>() {
            @Override
            public void onChanged(Velocity velocity) {
                ZoomPanController controller = ZoomPanController.this;
                float velocityX = velocity.x;
                float velocityY = velocity.y;
                // Scroll limits keep the current bounds from leaving the view
                int minX;
                int maxX;
                // Flinging left is limited by the gap between the right edge and the view width,
                // negated, with 0 as the upper limit; flinging right is limited by the left edge's
                // distance, with 0 as the lower limit. Vertical limits follow the same pattern.
                if (velocityX < 0.0f) {
                    minX = -m3_2.u(controller.viewWidth - controller.currentBounds.right);
                    maxX = 0;
                } else {
                    maxX = m3_2.u(controller.currentBounds.left);
                    minX = 0;
                }
                int minY;
                int maxY;
                if (velocityY < 0.0f) {
                    minY = -m3_2.u(controller.viewHeight - controller.currentBounds.bottom);
                    maxY = 0;
                } else {
                    maxY = m3_2.u(controller.currentBounds.top);
                    minY = 0;
                }
                CutoutBounds base = controller.initialBounds;
                // Without initialBounds the zoom scale counts as 1.
                float scaleX = base != null ? controller.currentBounds.width() / base.width() : 1.0f;
                float scaleY = base != null ? controller.currentBounds.height() / base.height() : 1.0f;
                // Content wider than the view scales the velocity by their ratio: viewWidth 1000,
                // committed width 2000, velocity 800 and scale 2 give 800 * 0.5 * 2 * 0.5 = 400.
                float flingX = (controller.viewWidth < controller.committedBounds.width() ? velocityX * (controller.viewWidth / controller.committedBounds.width()) : velocityX) * scaleX * 0.5f;
                float flingY = (controller.viewHeight < controller.committedBounds.height() ? velocityY * (controller.viewHeight / controller.committedBounds.height()) : velocityY) * scaleY * 0.5f;
                ZoomPanManager manager = controller.zoomPanManager;
                // Reports PAN_STARTED through the manager with both offsets forced to 0 by mask 6,
                // before the new fling starts.
                ZoomPanCallback.ZoomPanCallbackDefaults.panWithDefaults(manager, PanState.PAN_STARTED, 0.0f, 0.0f, 6, null);
                // Stopping the earlier fling first lets this one start cleanly from 0, 0 with the
                // new limits.
                controller.scroller.forceFinished(true);
                controller.scroller.fling(0, 0, m3_2.u(flingX), m3_2.u(flingY), minX, maxX, minY, maxY);
                // FlingAnimation runs as a separate coroutine with the manager, controller, scaled
                // velocities and the same limits given to the scroller.
                mo.i_2.s(q0_2.p, g0_2.b, null, new FlingAnimation(manager, null, controller, flingX, flingY, minX, maxX, minY, maxY), 2, null);
            }
        };
        q0_2 scope = q0_2.p;
        g0_2 dispatcher = g0_2.a;
        // ControllerInitializer hands the three observers to the manager's data; ZoomPanDestroyer
        // passes the same three to removeObserver.
        mo.i_2.s(scope, k_2.a.getImmediate(), null, new ControllerInitializer(zoomPanManager, null, this), 2, null);
    }
}
