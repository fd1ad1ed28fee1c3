/*
 * Declares one factory method that hands out a Runnable task.
 */
package app.preview.controller;

public interface TaskProvider {

    Runnable createTask();

}
