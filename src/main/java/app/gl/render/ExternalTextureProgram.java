package app.gl.render;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES11Ext;
import android.opengl.Matrix;
import android.util.Log;
import android.view.Surface;

import app.geometry.CutoutBounds;
import app.preview.controller.SizedPlaybackControl;
import io.FileDescriptorProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.nio.FloatBuffer;

import static android.opengl.GLES20.*;

/**
 * Holds the GL handles GlRenderItemFactory.init() stores for this program; ready is set once
 * all of them are in place. VideoLayer reads them at draw time.
 */
public final class ExternalTextureProgram {

    public int program;
    public int positionAttrib;
    public int texCoordAttrib;
    public int mvpUniform;
    public int texMatrixUniform;
    public int textureUniform;
    public int alphaUniform;

    public boolean ready;

    public static final int VERTEX_STRIDE = 3 * Float.BYTES;
    public static final int TEXCOORD_STRIDE = 2 * Float.BYTES;

    /** Corners in draw's vertex order, as in TextureProgram. */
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

    /**
     * A looping, muted video decoded by a MediaPlayer into an external (OES) texture. The callback
     * is told once, with true, when the first frame is drawn, or with false when the video can't
     * be opened.
     */
    public final class VideoLayer implements Drawable2, SizedPlaybackControl {

        public final String label;
        public final int textureId;
        public final int width;
        public final int height;
        public final MediaPlayer mediaPlayer;
        public float playbackSpeed = 1.0f;
        public long lastSpeedChange;

        public final SurfaceTexture surfaceTexture;
        public final Surface surface;
        public final FileDescriptorProvider videoPath;
        public final Function1<? super Boolean, Unit> onCompleteListener;

        public final FloatBuffer vertexBuffer = GlShaderUtils.createFloatBuffer(3 * 6);
        public final FloatBuffer texBuffer = GlShaderUtils.createFloatBuffer(2 * 6);
        public final float[] vertexCoords = new float[3 * 6];
        public final float[] texCoords = new float[2 * 6];
        public final float[] surfaceMatrix = new float[16];
        public final float[] drawMatrix = new float[16];

        public volatile boolean frameAvailable;
        public boolean reported;
        public boolean valid = true;

        public VideoLayer(FileDescriptorProvider videoPath, String debugLabel, Function1<? super Boolean, Unit> onCompleteListener) {
            this.label = debugLabel;
            this.videoPath = videoPath;
            this.onCompleteListener = onCompleteListener;

            int[] ids = new int[1];
            glGenTextures(1, ids, 0);
            textureId = ids[0];
            glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
            glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
            glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
            glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
            checkGlError("create external texture");

            surfaceTexture = new SurfaceTexture(textureId);
            surfaceTexture.setOnFrameAvailableListener(st -> frameAvailable = true);
            surface = new Surface(surfaceTexture);
            Matrix.setIdentityM(surfaceMatrix, 0);

            mediaPlayer = new MediaPlayer();
            int w = 0;
            int h = 0;
            try {
                mediaPlayer.setDataSource(videoPath.getFileDescriptor());
                mediaPlayer.setSurface(surface);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.prepare();
                w = mediaPlayer.getVideoWidth();
                h = mediaPlayer.getVideoHeight();
            } catch (IOException | RuntimeException e) {
                Log.e("VideoLayer", "Can't open video " + debugLabel, e);
                pause();
                reported = true;
                if (onCompleteListener != null) {
                    onCompleteListener.invoke(false);
                }
            }
            width = w;
            height = h;
        }

        // Width and height are reported swapped, as by the other pictures.
        @Override
        public int getWidth() {
            return height;
        }

        @Override
        public int getHeight() {
            return width;
        }

        @Override
        public void start() {
            if (valid && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }

        // stop() halts playback and pause() releases, as for the other pictures (whose pause
        // deletes their texture).
        @Override
        public void stop() {
            if (valid && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        @Override
        public void pause() {
            if (!valid) {
                return;
            }
            valid = false;
            mediaPlayer.release();
            surface.release();
            surfaceTexture.release();
            glDeleteTextures(1, new int[]{textureId}, 0);
            try {
                videoPath.close();
            } catch (IOException ignored) {
            }
        }

        /**
         * Latches the newest decoded frame and draws it into destBounds, cut to cutout, with the
         * layer's texture matrix applied before the decoder's own.
         */
        public void draw(float[] mvpMatrix, CutoutBounds cutout, CutoutBounds destBounds, float alpha, float[] texMatrix, boolean fillRepeat) {
            if (!valid) {
                return;
            }
            if (frameAvailable) {
                frameAvailable = false;
                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(surfaceMatrix);
                if (!reported) {
                    reported = true;
                    if (onCompleteListener != null) {
                        onCompleteListener.invoke(true);
                    }
                }
            }
            if (texMatrix == null) {
                System.arraycopy(surfaceMatrix, 0, drawMatrix, 0, 16);
            } else {
                Matrix.multiplyMM(drawMatrix, 0, surfaceMatrix, 0, texMatrix, 0);
            }

            glUseProgram(program);
            glUniformMatrix4fv(mvpUniform, 1, false, mvpMatrix, 0);
            glUniformMatrix4fv(texMatrixUniform, 1, false, drawMatrix, 0);

            glEnableVertexAttribArray(positionAttrib);
            glVertexAttribPointer(positionAttrib, 3, GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);

            if (cutout == null) {
                texBuffer.put(UNIT_QUAD);
            } else {
                float[] t = this.texCoords;
                t[0] = t[2] = t[6] = cutout.left;
                t[1] = t[7] = t[11] = cutout.top;
                t[4] = t[8] = t[10] = cutout.right;
                t[3] = t[5] = t[9] = cutout.bottom;
                texBuffer.put(t);
            }
            texBuffer.position(0);
            glVertexAttribPointer(texCoordAttrib, 2, GL_FLOAT, false, TEXCOORD_STRIDE, texBuffer);
            glEnableVertexAttribArray(texCoordAttrib);

            glUniform1f(alphaUniform, alpha);

            float[] v = this.vertexCoords;
            v[0] = v[3] = v[9] = destBounds.left;
            v[1] = v[10] = v[16] = destBounds.top;
            v[6] = v[12] = v[15] = destBounds.right;
            v[4] = v[7] = v[13] = destBounds.bottom;
            vertexBuffer.put(v);
            vertexBuffer.position(0);

            glActiveTexture(GL_TEXTURE0);
            glUniform1i(textureUniform, 0);
            glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

            glEnable(GL_BLEND);
            glBlendColor(1, 1, 1, alpha);
            glBlendFunc(GL_CONSTANT_ALPHA, GL_ONE_MINUS_SRC_ALPHA);

            glDrawArrays(GL_TRIANGLES, 0, 6);

            glDisableVertexAttribArray(positionAttrib);
            glDisableVertexAttribArray(texCoordAttrib);
            checkGlError("draw video");
        }
    }
}
