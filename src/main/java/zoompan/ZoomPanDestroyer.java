/*
 * Unregisters the controller's zoom, pan and fling observers from the manager's LiveData; after it
 * runs, gestures no longer change the controller's fields. Because observeForever ties them to no
 * lifecycle, this removal is what ends their updates.
 */
package zoompan;

import bg.m3_2;

import kotlin.Unit;

import yl.p_2;

/**
 * Coroutine body that passes the controller's three observers to removeObserver on the matching
 * manager data, mirroring ControllerInitializer; it finishes without suspending.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "telmeto.render.zoompancontroller.ZoomPanController$destroy$1", f = "ZoomPanController.kt", l = {}, m = "invokeSuspend")
public final class ZoomPanDestroyer extends tl.h_2 implements p_2 {
    public final ZoomPanController zoomPanController;

    public ZoomPanDestroyer(ZoomPanController zoomPanController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.zoomPanController = zoomPanController;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object receiver, kotlin.coroutines.Continuation<?> continuation) {
        eo.p_2.g(continuation, "completion");
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ZoomPanDestroyer(this.zoomPanController, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ZoomPanDestroyer) (kotlin.coroutines.Continuation) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m3_2.y(result);
        ZoomPanController controller = this.zoomPanController;
        ZoomPanManager manager = controller.zoomPanManager;
        // Uses the same observer fields given to observeForever, so each pair matches the
        // initializer's.
        manager.zoomData.removeObserver(controller.zoomStateObserver);
        manager.panData.removeObserver(this.zoomPanController.panStateObserver);
        manager.flingVelocity.removeObserver(this.zoomPanController.flingObserver);
        return Unit.INSTANCE;
    }
}
