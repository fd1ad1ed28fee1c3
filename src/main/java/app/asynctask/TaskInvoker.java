package app.asynctask;

import kotlin.Unit;

import app.prefs.base.j_2;

public final class TaskInvoker extends j_2 implements yl.a_2 {
    public final LiveDataTask task;
    public final Object input;

    public TaskInvoker(LiveDataTask task, Object input) {
        super(0);
        this.task = task;
        this.input = input;
    }

    /**
     * Runs the task on the calling thread with the input fixed at construction, then returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke() {
        task.execute(this.input);
        return Unit.INSTANCE;
    }
}
