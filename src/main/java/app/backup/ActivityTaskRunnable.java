package app.backup;

import telmeto.MainActivity;

/**
 * Runnable that opens the upgrade-success screen from the owner's activity once the pro status is
 * reached.
 */
public final class ActivityTaskRunnable implements Runnable {
    public final MainActivity.RenderListener owner;

    public ActivityTaskRunnable(MainActivity.RenderListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.navigationController.navigateWithTransaction(owner.activity.navigationActions.openUpgradeSuccess(), owner.activity);
    }
}
