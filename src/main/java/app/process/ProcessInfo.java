/*
 * Describes the current process by its name, its name suffix and whether it is the default
 * process.
 */
package app.process;

public interface ProcessInfo {
    String getProcessName();

    String getProcessNameSuffix();

    boolean isDefaultProcess();
}
