/*
 * Playback contract with start, pause and stop for a preview.
 */
package app.preview.controller;

public interface PlaybackControl {

    void start();

    void pause();

    void stop();

}
