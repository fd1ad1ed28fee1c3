/*
 * Wraps a callback as a Task that runs it on each nextRunTime call and reports -1 as the next
 * time.
 */
package app.task;

import yl.a_2;

public final class ActionTask extends Task {

    public final a_2 action;

    public ActionTask(a_2 action, String ignoredName, boolean ignoredRepeating, String name, boolean repeating) {
        super(name, repeating);
        this.action = action;
    }

    @Override 
    public long nextRunTime() {
        this.action.invoke();
        return -1L;
    }
}
