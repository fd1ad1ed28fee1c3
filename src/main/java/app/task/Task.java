/*
 * Base for named units of work. Subclasses compute their next run time, the deadline starts at -1,
 * and an owning renderer can be attached.
 */
package app.task;

import app.scene.resources.WallpaperRenderer;
import eo.p_2;

public abstract class Task {

    public final String name;
    public final boolean repeating;
    public WallpaperRenderer owner;
    public long deadline;

    public Task(String name, boolean repeating) {
        p_2.h(name, "name");
        this.name = name;
        this.repeating = repeating;
        this.deadline = -1L;
    }

    public abstract long nextRunTime();

    /**
     * The name alone identifies the task in logs and string output.
     */
    public String toString() {
        return this.name;
    }
}
