/*
 * Coroutine body that registers the controller's zoom, pan and fling observers on the manager's
 * matching LiveData with observeForever, then completes without suspending. ZoomPanController
 * launches it from its constructor, and ZoomPanDestroyer later removes the same three observer
 * instances.
 */
package zoompan;

import bg.m3_2;

import kotlin.Unit;

import yl.p_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "telmeto.render.zoompancontroller.ZoomPanController$1$1", f = "ZoomPanController.kt", l = {}, m = "invokeSuspend")
public final class ControllerInitializer extends tl.h_2 implements p_2 {
    public final ZoomPanManager zoomPanManager;
    public final ZoomPanController zoomPanController;

    public ControllerInitializer(ZoomPanManager zoomPanManager, kotlin.coroutines.Continuation continuation, ZoomPanController zoomPanController) {
        super(2, continuation);
        this.zoomPanManager = zoomPanManager;
        this.zoomPanController = zoomPanController;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object receiver, kotlin.coroutines.Continuation<?> continuation) {
        eo.p_2.g(continuation, "completion");
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ControllerInitializer(this.zoomPanManager, continuation, this.zoomPanController);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ControllerInitializer) (kotlin.coroutines.Continuation) create(receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m3_2.y(result);
        // observeForever ties an observer to no lifecycle, so these stay registered until
        // removeObserver is called on the same instance.
        this.zoomPanManager.zoomData.observeForever(this.zoomPanController.zoomStateObserver);
        this.zoomPanManager.panData.observeForever(this.zoomPanController.panStateObserver);
        this.zoomPanManager.flingVelocity.observeForever(this.zoomPanController.flingObserver);
        return Unit.INSTANCE;
    }
}
