package app.backup;

import telmeto.MainActivity;

/**
 * Runnable that re-renders the owner's activity using the view model's current state.
 */
public final class ActivityTaskRunnable implements Runnable {
    public final MainActivity.RenderListener owner;

    public ActivityTaskRunnable(MainActivity.RenderListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.getRenderer().render(owner.activity.getViewModel().getState(), owner.activity);
    }
}
