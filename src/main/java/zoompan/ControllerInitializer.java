package zoompan;

import bg.m3_2;

import nl.o_2;

import yl.p_2;

/**
 * Coroutine body that hands the controller's zoom, pan and fling observers to the matching manager
 * data; it has no suspension point and finishes in one run.
 */
@tl.e_2(c = "telmeto.render.zoompancontroller.ZoomPanController$1$1", f = "ZoomPanController.kt", l = {}, m = "invokeSuspend")
public final class ControllerInitializer extends tl.h_2 implements p_2 {
    public final ZoomPanManager zoomPanManager;
    public final ZoomPanController zoomPanController;

    public ControllerInitializer(ZoomPanManager zoomPanManager, rl.d_2 continuation, ZoomPanController zoomPanController) {
        super(2, continuation);
        this.zoomPanManager = zoomPanManager;
        this.zoomPanController = zoomPanController;
    }

    @Override
    public final rl.d_2<o_2> create(Object receiver, rl.d_2<?> continuation) {
        eo.p_2.g(continuation, "completion");
        return (rl.d_2<o_2>) (rl.d_2) new ControllerInitializer(this.zoomPanManager, continuation, this.zoomPanController);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ControllerInitializer) create(receiver, (rl.d_2) completion)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m3_2.y(result);
        // Observer and data must pair by type: zoom with zoomData, pan with panData, fling with
        // flingVelocity.
        this.zoomPanManager.zoomData.observeForever(this.zoomPanController.zoomStateObserver);
        this.zoomPanManager.panData.observeForever(this.zoomPanController.panStateObserver);
        this.zoomPanManager.flingVelocity.observeForever(this.zoomPanController.flingObserver);
        return o_2.a;
    }
}
