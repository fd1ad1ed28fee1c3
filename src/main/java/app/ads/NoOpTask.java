/*
 * Provides a Task with priority 1 whose run does nothing.
 */
package app.ads;

final public class NoOpTask implements Task {
    @Override
    public int priority() {
        return 1;
    }

    @Override
    public void run() {

    }
}
