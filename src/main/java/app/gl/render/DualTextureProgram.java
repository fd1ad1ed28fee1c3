/*
 * Draws a bitmap pair as a textured rectangle, with the GL program's handles held in public fields
 * of DualTextureProgram. A DualTexturePicture loads both bitmaps as textures when built. Its
 * static draw looks up the outer program, uploads the mvp and texture matrices, and rebuilds
 * texture and vertex coordinates for the requested cutout and destination. It then binds the
 * textures to units 0 and 1 and draws two triangles with constant-alpha blending. pause deletes
 * both textures.
 */
package app.gl.render;

import android.graphics.Bitmap;
import android.opengl.Matrix;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.geometry.CutoutBounds;

import app.preview.controller.SizedPlaybackControl;

import java.nio.FloatBuffer;

import static android.opengl.GLES20.*;

public final class DualTextureProgram {

    public int program;
    public int positionAttrib;
    public int texCoordAttrib;
    public int mvpUniform;
    public int texMatrixUniform;
    public int texMatrixUniform2;
    public int textureUniform;
    public int alphaUniform;
    public int secondTextureUniform;

    public boolean ready;

    public static final int VERTEX_STRIDE = 3 * Float.BYTES;
    public static final int TEXCOORD_STRIDE = 2 * Float.BYTES;

    /**
     * Texture coordinates for the six vertices when no cutout is given; this is the layout draw
     * builds from a cutout with left and top 0 and right and bottom 1.
     */
    public static final float[] UNIT_QUAD = {
            0.0F, 0.0F,
            0.0F, 1.0F,
            1.0F, 1.0F,

            0.0F, 0.0F,
            1.0F, 1.0F,
            1.0F, 0.0F
    };

    // Logs every pending GL error for the given operation.
    private static void checkGlError(String op) {
        int error;
        while ((error = glGetError()) != GL_NO_ERROR) {
            Log.e("GlUtil", op + ": glError " + error);
        }
    }

    public final class DualTexturePicture implements Drawable2, SizedPlaybackControl {

        public final String label;

        public final int textureId;
        public final int secondTextureId;

        public final int width;
        public final int height;

        public final FloatBuffer vertexBuffer;
        public final FloatBuffer texBuffer;

        /**
         * Reused on every draw; the vertex z entries are never written and stay 0.
         */
        public final float[] vertexCoords = new float[3 * 6];
        public final float[] texCoords = new float[2 * 6];

        public final float[] identityMatrix = new float[16];

        public boolean valid = true;

        {
            Matrix.setIdentityM(identityMatrix, 0);

            vertexBuffer = GlShaderUtils.createFloatBuffer(vertexCoords.length);
            texBuffer = GlShaderUtils.createFloatBuffer(texCoords.length);
        }

        public DualTexturePicture(Bitmap bm, Bitmap bmSecond, String text) {
            this.label = text;

            // Width and height come from the first bitmap only.
            width = bm.getWidth();
            height = bm.getHeight();
            textureId = GlShaderUtils.loadTexture(bm);
            secondTextureId = GlShaderUtils.loadTexture(bmSecond);
        }

        @Override
        public int getWidth() {
            // Returns the bitmap height as width, and getHeight returns the width.
            return height;
        }

        @Override
        public int getHeight() {
            return width;
        }

        @Override
        public void start() {

        }

        public static void draw(DualTexturePicture picture,
                                float[] mvpMatrix,
                                @Nullable CutoutBounds cutout,
                                @NonNull CutoutBounds destBounds,
                                float alpha,
                                boolean fillRepeat,
                                @Nullable float[] firstMatrix,
                                @Nullable float[] secondMatrix,
                                int defaultsMask) {
            // Bit 0x20 marks firstMatrix as left out, so it falls back to the identity.
            if ((defaultsMask & 0x20) != 0) {
                firstMatrix = null;
            }

            // A picture with valid false returns before any GL state changes.
            if (!picture.valid) {
                return;
            }

            if (firstMatrix == null) {
                firstMatrix = picture.identityMatrix;
            }

            // secondMatrix is not used; the identity is always applied.
            float[] secondTransform = picture.identityMatrix;

            DualTextureProgram owner = picture.outerProgram();

            glUseProgram(owner.program);

            glUniformMatrix4fv(owner.mvpUniform, 1, false, mvpMatrix, 0);
            GlShaderUtils.checkGlError("glUniformMatrix4fv");

            // firstMatrix goes to texMatrixUniform2 and the identity to texMatrixUniform, so the
            // caller's matrix only reaches the second uniform.
            glUniformMatrix4fv(owner.texMatrixUniform2, 1, false, firstMatrix, 0);
            GlShaderUtils.checkGlError("glUniformMatrix4fv");

            glUniformMatrix4fv(owner.texMatrixUniform, 1, false, secondTransform, 0);
            GlShaderUtils.checkGlError("glUniformMatrix4fv");

            glEnableVertexAttribArray(owner.positionAttrib);
            // The attribute is pointed at vertexBuffer before its coordinates are written below;
            // GL reads client arrays at glDrawArrays, so the new values are the ones drawn.
            glVertexAttribPointer(owner.positionAttrib, 3, GL_FLOAT, false, VERTEX_STRIDE, picture.vertexBuffer);

            if (cutout == null) {
                picture.texBuffer.put(UNIT_QUAD);
            } else {
                // Writes the cutout per vertex in the same order as UNIT_QUAD: (left,top),
                // (left,bottom), (right,bottom), (left,top), (right,bottom), (right,top).
                float[] texCoords = picture.texCoords;
                texCoords[6] = cutout.left;
                texCoords[0] = texCoords[2] = texCoords[6];

                texCoords[11] = cutout.top;
                texCoords[1] = texCoords[7] = texCoords[11];

                texCoords[10] = cutout.right;
                texCoords[4] = texCoords[8] = texCoords[10];

                texCoords[9] = cutout.bottom;
                texCoords[3] = texCoords[5] = texCoords[9];

                picture.texBuffer.put(texCoords);
            }

            // Rewinding after each put makes the next draw's put start at index 0 and lets GL read
            // from the first vertex.
            picture.texBuffer.position(0);

            glActiveTexture(GL_TEXTURE0);
            glUniform1i(owner.textureUniform, 0);
            glBindTexture(GL_TEXTURE_2D, picture.textureId);
            GlShaderUtils.checkGlError("glBindTexture");

            // Texture unit 1 stays active after this, so the wrap parameters set below apply to
            // the second texture.
            glActiveTexture(GL_TEXTURE1);
            glUniform1i(owner.secondTextureUniform, 1);
            glBindTexture(GL_TEXTURE_2D, picture.secondTextureId);
            GlShaderUtils.checkGlError("glBindTexture");

            glVertexAttribPointer(owner.texCoordAttrib, 2, GL_FLOAT, false, TEXCOORD_STRIDE, picture.texBuffer);
            glEnableVertexAttribArray(owner.texCoordAttrib);

            glUniform1f(owner.alphaUniform, alpha);

            float[] vertexCoords = picture.vertexCoords;

            // Fills x and y of the six vertices in the same order as the texture coordinates, so
            // destination corner (left,top) samples cutout corner (left,top).
            vertexCoords[9] = vertexCoords[3] = vertexCoords[0] = destBounds.left;
            vertexCoords[16] = vertexCoords[10] = vertexCoords[1] = destBounds.top;
            vertexCoords[15] = vertexCoords[12] = vertexCoords[6] = destBounds.right;
            vertexCoords[13] = vertexCoords[7] = vertexCoords[4] = destBounds.bottom;

            picture.vertexBuffer.put(vertexCoords);
            picture.vertexBuffer.position(0);

            // With fillRepeat true, coordinates beyond 0..1 tile the texture; with false, they
            // stretch the edge texels.
            int wrap = fillRepeat ? GL_REPEAT : GL_CLAMP_TO_EDGE;

            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, wrap);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, wrap);

            glEnable(GL_BLEND);
            glBlendColor(1, 1, 1, alpha);
            // The source colour is weighted by the constant alpha set just above, and the
            // destination by one minus the fragment alpha; with alpha 0.5 the new colour counts
            // half.
            glBlendFunc(GL_CONSTANT_ALPHA, GL_ONE_MINUS_SRC_ALPHA);

            // draw
            glDrawArrays(GL_TRIANGLES, 0, vertexCoords.length / 3);

            glDisableVertexAttribArray(owner.positionAttrib);
            glDisableVertexAttribArray(owner.texCoordAttrib);
        }

        @Override
        public void pause() {
            // Deletes both textures; both ids stay in the fields afterwards.
            glDeleteTextures(2, new int[]{textureId, secondTextureId}, 0);

            checkGlError("Destroy picture");
        }

        @Override
        public void stop() {

        }

        /**
         * draw is static, so it reaches the enclosing program through this instance method.
         */
        private DualTextureProgram outerProgram() {
            return DualTextureProgram.this;
        }
    }
}
