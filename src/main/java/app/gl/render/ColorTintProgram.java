package app.gl.render;

import android.graphics.Bitmap;

/**
 * Holds the GL handles GlRenderItemFactory.init() stores for this program; ready is set once
 * all of them are in place. ColorTintPicture reads them at draw time. Handles and picture are
 * those of TintedTextureProgram; only the shader GlRenderItemFactory builds into this instance
 * differs (each channel multiplied by the tint).
 */
public final class ColorTintProgram extends TintedTextureProgram {

    public final class ColorTintPicture extends TintedTexturePicture {

        public ColorTintPicture(Bitmap bm, String text) {
            super(bm, text);
        }
    }
}
