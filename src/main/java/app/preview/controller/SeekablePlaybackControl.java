/*
 * Adds a readable and settable integer position to basic playback control.
 */
package app.preview.controller;

public interface SeekablePlaybackControl extends PlaybackControl {

    int getPosition();

    void setPosition(int position);

}
