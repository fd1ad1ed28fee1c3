/*
 * Marks a type as drawable while adding nothing to PlaybackControl.
 */
package app.gl.render;

import app.preview.controller.PlaybackControl;

public interface Drawable2 extends PlaybackControl {
}
