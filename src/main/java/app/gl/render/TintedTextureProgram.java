/*
 * Draws one bitmap as a textured rectangle tinted by an RGB colour, using GL program handles kept
 * in TintedTextureProgram's public fields. A TintedTexturePicture loads its bitmap as a texture
 * when built. draw binds the outer program, uploads the matrices, and fills reused direct buffers
 * with cutout texture coordinates and destination positions. It then binds the texture on unit 0,
 * sends the tint and alpha, and draws two triangles with constant-alpha blending. pause deletes
 * the texture.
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

public class TintedTextureProgram {

    public int program;
    public int positionAttrib;
    public int texCoordAttrib;
    public int mvpUniform;
    public int texMatrixUniform;
    public int textureUniform;
    public int alphaUniform;
    public int tintUniform;

    public boolean ready;

    public static final int VERTEX_STRIDE = 3 * Float.BYTES;
    public static final int TEXCOORD_STRIDE = 2 * Float.BYTES;

    /**
     * Texture coordinates for the whole image, used when no cutout is given.
     */
    public static final float[] UNIT_QUAD = {
            0F, 0F,
            0F, 1F,
            1F, 1F,

            0F, 0F,
            1F, 1F,
            1F, 0F
    };

    // Logs every pending GL error for the given operation.
    private static void checkGlError(String op) {
        int error;
        while ((error = glGetError()) != GL_NO_ERROR) {
            Log.e("GlUtil", op + ": glError " + error);
        }
    }

    public class TintedTexturePicture implements Drawable2, SizedPlaybackControl {

        public final String label;

        public final int textureId;

        public final int width;
        public final int height;

        public final FloatBuffer vertexBuffer;
        public final FloatBuffer texBuffer;

        /**
         * Overwritten by every draw; the z entries are never set and remain 0.
         */
        public final float[] vertexCoords = new float[3 * 6];
        public final float[] texCoords = new float[2 * 6];

        public boolean valid = true;

        {
            vertexBuffer = GlShaderUtils.createFloatBuffer(vertexCoords.length);
            texBuffer = GlShaderUtils.createFloatBuffer(texCoords.length);
        }

        public TintedTexturePicture(Bitmap bm, String text) {
            this.label = text;

            width = bm.getWidth();
            height = bm.getHeight();
            textureId = GlShaderUtils.loadTexture(bm);
        }

        @Override
        public int getWidth() {
            // Returns the bitmap height; getHeight returns the width.
            return height;
        }

        @Override
        public int getHeight() {
            return width;
        }

        @Override
        public void start() {

        }

        public final void draw(float[] mvpMatrix,
                               @Nullable CutoutBounds cutout,
                               @NonNull CutoutBounds destBounds,
                               float alpha,
                               @Nullable float[] texMatrix,
                               boolean fillRepeat,
                               int fillColor) {
            if (!valid) {
                return;
            }

            // Without a matrix, a fresh identity is built for this call only.
            if (texMatrix == null) {
                texMatrix = new float[16];
                Matrix.setIdentityM(texMatrix, 0);
            }

            glUseProgram(program);

            glUniformMatrix4fv(mvpUniform, 1, false, mvpMatrix, 0);
            checkGlError("glUniformMatrix4fv");

            glUniformMatrix4fv(texMatrixUniform, 1, false, texMatrix, 0);
            checkGlError("glUniformMatrix4fv");

            glEnableVertexAttribArray(positionAttrib);
            // The pointer is set before the buffer is filled; the data is read at glDrawArrays.
            glVertexAttribPointer(positionAttrib, 3, GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);

            if (cutout == null) {
                texBuffer.put(UNIT_QUAD);
            } else {
                float[] texCoords = this.texCoords;
                // The corner order per vertex matches UNIT_QUAD, so a cutout of 0, 0, 1, 1 for
                // left, top, right and bottom yields exactly UNIT_QUAD.
                texCoords[6] = cutout.left;
                texCoords[0] = texCoords[2] = texCoords[6];

                texCoords[11] = cutout.top;
                texCoords[1] = texCoords[7] = texCoords[11];

                texCoords[10] = cutout.right;
                texCoords[4] = texCoords[8] = texCoords[10];

                texCoords[9] = cutout.bottom;
                texCoords[3] = texCoords[5] = texCoords[9];

                texBuffer.put(texCoords);
            }

            // Back to 0 so GL reads from the first vertex and the next put starts at index 0.
            texBuffer.position(0);

            glVertexAttribPointer(texCoordAttrib, 2, GL_FLOAT, false, TEXCOORD_STRIDE, texBuffer);
            glEnableVertexAttribArray(texCoordAttrib);

            glUniform1f(alphaUniform, alpha);

            float[] vertexCoords = this.vertexCoords;

            // Vertices take destination corners in the texture-coordinate order, so each cutout
            // corner lands on the matching destination corner.
            vertexCoords[9] = vertexCoords[3] = vertexCoords[0] = destBounds.left;
            vertexCoords[16] = vertexCoords[10] = vertexCoords[1] = destBounds.top;
            vertexCoords[15] = vertexCoords[12] = vertexCoords[6] = destBounds.right;
            vertexCoords[13] = vertexCoords[7] = vertexCoords[4] = destBounds.bottom;

            vertexBuffer.put(vertexCoords);
            vertexBuffer.position(0);

            glActiveTexture(GL_TEXTURE0);
            glUniform1i(textureUniform, 0);
            glBindTexture(GL_TEXTURE_2D, textureId);
            checkGlError("glBindTexture");

            // Set on the texture bound to unit 0 above.
            int wrap = fillRepeat ? GL_REPEAT : GL_CLAMP_TO_EDGE;

            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, wrap);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, wrap);

            // Only the low 24 bits count: 0xFF336699 gives 0x33/255 = 0.2, 0x66/255 = 0.4 and
            // 0x99/255 = 0.6, and the alpha byte is dropped.
            glUniform3f(tintUniform,
                    ((float) ((fillColor >> 16) & 0xFF)) / 255F,
                    ((float) ((fillColor >> 8) & 0xFF)) / 255F,
                    ((float) (fillColor & 0xFF)) / 255F);


            glEnable(GL_BLEND);
            glBlendColor(1, 1, 1, alpha);
            // The source colour is scaled by alpha through the blend constant, and the destination
            // by one minus the fragment alpha.
            glBlendFunc(GL_CONSTANT_ALPHA, GL_ONE_MINUS_SRC_ALPHA);

            // draw
            glDrawArrays(GL_TRIANGLES, 0, vertexCoords.length / 3);

            glDisableVertexAttribArray(positionAttrib);
            glDisableVertexAttribArray(texCoordAttrib);
        }

        @Override
        public void pause() {
            // Frees the texture while textureId and valid keep their values.
            glDeleteTextures(1, new int[]{textureId}, 0);

            checkGlError("Destroy picture");
        }

        @Override
        public void stop() {

        }
    }
}
