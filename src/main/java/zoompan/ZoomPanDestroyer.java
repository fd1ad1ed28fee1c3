package zoompan;

import bg.m3_2;

import nl.o_2;

import yl.p_2;

/**
 * Coroutine body that passes the controller's three observers to k on the matching manager data,
 * mirroring ControllerInitializer; it finishes without suspending.
 */
@tl.e_2(c = "telmeto.render.zoompancontroller.ZoomPanController$destroy$1", f = "ZoomPanController.kt", l = {}, m = "invokeSuspend")
public final class ZoomPanDestroyer extends tl.h_2 implements p_2 {
    public final ZoomPanController zoomPanController;

    public ZoomPanDestroyer(ZoomPanController zoomPanController, rl.d_2 continuation) {
        super(2, continuation);
        this.zoomPanController = zoomPanController;
    }

    @Override
    public final rl.d_2<o_2> create(Object receiver, rl.d_2<?> continuation) {
        eo.p_2.g(continuation, "completion");
        return (rl.d_2<o_2>) (rl.d_2) new ZoomPanDestroyer(this.zoomPanController, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ZoomPanDestroyer) create(receiver, (rl.d_2) completion)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m3_2.y(result);
        ZoomPanController controller = this.zoomPanController;
        ZoomPanManager manager = controller.zoomPanManager;
        // Uses the same observer fields given to h, so each pair matches the initializer's.
        manager.zoomData.removeObserver(controller.zoomStateObserver);
        manager.panData.removeObserver(this.zoomPanController.panStateObserver);
        manager.flingVelocity.removeObserver(this.zoomPanController.flingObserver);
        return o_2.a;
    }
}
