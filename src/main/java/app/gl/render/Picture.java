package app.gl.render;

import app.geometry.CutoutBounds;
import app.preview.controller.SizedPlaybackControl;

/**
 * A sized texture that draws itself into destination bounds, optionally cut to a source rect,
 * with an alpha and a texture-coordinate matrix.
 */
public interface Picture extends SizedPlaybackControl {

    void draw(float[] mvpMatrix, CutoutBounds cutout, CutoutBounds destBounds, float alpha, float[] texMatrix, boolean fillRepeat);
}
