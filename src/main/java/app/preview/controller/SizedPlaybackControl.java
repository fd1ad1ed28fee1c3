/*
 * Adds integer width and height reporting to basic playback control.
 */
package app.preview.controller;

public interface SizedPlaybackControl extends PlaybackControl {

    int getWidth();
    int getHeight();

}
