/*
 * Draws solid-colour quads with the GL program whose handles sit in ColorProgram's public fields.
 * Each ColorQuad is an inner instance, so its draw binds the outer program and locations, feeds a
 * fixed six-vertex quad from a direct buffer, uploads the matrix and a colour whose alpha may be
 * scaled, then draws two triangles. The quad's playback position is the same int as its colour.
 */
package app.gl.render;

import app.preview.controller.SeekablePlaybackControl;

import android.graphics.Color;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

import kotlin.math.MathKt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import static android.opengl.GLES20.*;

public final class ColorProgram {

    /**
     * ColorQuad.draw uses these handles as they stand, so they must hold a linked program and its
     * locations before any quad draws.
     */
    public int program;
    public int positionAttrib;
    public int colorUniform;
    public int mvpUniform;

    // Logs every pending GL error for the given operation.
    private static void checkGlError(String op) {
        int error;
        // glGetError reports one flag per call, so the loop repeats until it returns GL_NO_ERROR.
        while ((error = glGetError()) != GL_NO_ERROR) {
            Log.e("GlUtil", op + ": glError " + error);
        }
    }

    public final class ColorQuad implements Drawable2, ColorContent, SeekablePlaybackControl {

        public int color;

        /**
         * Two triangles covering -1..1 in x and y at z 0, three floats per vertex, before the mvp
         * matrix is applied.
         */
        public final float[] vertices = {
                -1f, 1f, 0f,
                -1f, -1f, 0f,
                1f, -1f, 0f,
                -1f, 1f, 0f,
                1f, -1f, 0f,
                1f, 1f, 0f,
        };
        public final FloatBuffer vertexBuffer;

        {
            // GL reads client-side arrays from native memory, hence a direct buffer in native byte
            // order; the position goes back to 0 after the put so reading starts at the first
            // vertex.
            vertexBuffer = ByteBuffer.allocateDirect(vertices.length * Float.BYTES)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer();

            vertexBuffer.position(0);
            vertexBuffer.put(vertices);
            vertexBuffer.position(0);
        }

        @Override
        public int getColor() {
            return color;
        }

        @Override
        public void setColor(int color) {
            this.color = color;
        }

        // The seekable position of a colour quad is its colour.
        @Override
        public int getPosition() {
            return color;
        }

        @Override
        public void setPosition(int position) {
            this.color = position;
        }

        @Override
        public void start() {

        }

        @Override
        public void draw(float[] mvpMatrix, Float alpha, boolean withBlend) {
            glUseProgram(program);

            // Указываем, что в атрибут позиции загрузили вершины декартовых координат.
            glEnableVertexAttribArray(positionAttrib);
            glVertexAttribPointer(positionAttrib, 3, GL_FLOAT, false, 3 * Float.BYTES, vertexBuffer);

            glUniformMatrix4fv(mvpUniform, 1, false, mvpMatrix, 0);
            checkGlError("glUniformMatrix4fv");

            int color;

            if (alpha != null) {
                // Scales the colour's own alpha: alpha 0.5 on an opaque colour gives
                // roundToInt(127.5) = 128, sent below as about 0.502.
                int computedAlpha = MathKt.roundToInt(alpha * Color.alpha(getColor()));
                color = ColorUtils.setAlphaComponent(getColor(), computedAlpha);
            } else {
                color = getColor();
            }

            glUniform4f(colorUniform,
                    1f * Color.red(color) / 255,
                    1f * Color.green(color) / 255,
                    1f * Color.blue(color) / 255,
                    1f * Color.alpha(color) / 255);

            // When withBlend is false, blending keeps whatever state earlier GL calls left.
            if (withBlend) {
                glEnable(GL_BLEND);
                glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
            }

            // draw
            glDrawArrays(GL_TRIANGLES, 0, vertices.length / 3);

            glDisableVertexAttribArray(positionAttrib);
        }

        @Override
        public void pause() {

        }

        @Override
        public void stop() {

        }
    }
}
