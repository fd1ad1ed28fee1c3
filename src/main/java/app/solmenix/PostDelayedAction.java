/*
 * When invoked, reads the manager's level through requireValue without keeping the number, then
 * calls restoreSavedFeature on the coordinator and returns Unit.
 */
package app.solmenix;

import app.update2.AppUtilsKt;

public final class PostDelayedAction extends zl.j_2 implements yl.a_2 {
    public final SolmeNixCoordinator coordinator;

    public PostDelayedAction(SolmeNixCoordinator solmeNixCoordinator) {
        super(0);
        this.coordinator = solmeNixCoordinator;
    }

    @Override
    public Object invoke() {
        ((Number) AppUtilsKt.requireValue(this.coordinator.solmeNixManager.getLevelData())).doubleValue();
        this.coordinator.restoreSavedFeature();
        return kotlin.Unit.INSTANCE;
    }
}
