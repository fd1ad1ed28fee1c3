/*
 * Returns a new NoOpTask from each get call; Holder.INSTANCE keeps one shared provider.
 */
package app.ads;

public final class TaskProvider implements ml.a_2 {

    public TaskProvider() {}

    @Override
    public Object get() {
        Task task = (Task)(new NoOpTask());
        return task;
    }

    public static final class Holder {
        public static final TaskProvider INSTANCE = new TaskProvider();
    }
}
