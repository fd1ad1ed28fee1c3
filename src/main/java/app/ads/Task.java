/*
 * Declares a runnable unit of work with an integer priority.
 */
package app.ads;

public interface Task {
    public int priority();

    public void run();
}
