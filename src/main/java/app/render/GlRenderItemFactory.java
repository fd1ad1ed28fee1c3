/*
 * Compiles the OpenGL ES 2.0 shader programs into one shared GlResources holder, then creates
 * drawable items bound to those programs. The holder is built lazily on the first getPrograms()
 * call. release() fills each program slot with a linked program and its attribute and uniform
 * locations, sets ready on the slots the create methods check, and sets initialized last. The
 * create methods read those flags and throw IllegalArgumentException if release() has not run yet.
 * So release() must be called first, on a thread whose GL context is current, and every item
 * shares the program objects held in the one holder.
 */
package app.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import app.logging.Logger2;
import app.gl.render.ColorProgram;
import app.gl.render.ColorTintProgram;
import app.gl.render.DualTextureProgram;
import app.gl.render.ExternalTextureProgram;
import app.gl.render.GlResources;
import app.gl.render.GlShaderUtils;
import app.gl.render.ParticleProgram;
import app.gl.render.ProgramHandles;
import app.gl.render.ShaderProgram;
import app.gl.render.TextureProgram;
import app.gl.render.TintedTextureProgram;
import eo.Intrinsics;
import app.preview.controller.PreviewFactory;
import app.preview.controller.SeekablePlaybackControl;
import app.preview.controller.SizedPlaybackControl;
import app.process.ProcessInfo;
import kotlin.Lazy;
import kotlin.Unit;
import io.FileDescriptorProvider;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GlRenderItemFactory implements PreviewFactory {

    /**
     * Used only for the process-name suffix in both log lines, so the log shows which process
     * created the holder and which one initialized the programs.
     */
    public final ProcessInfo process;
    /**
     * Built with Kotlin's lazy, which synchronizes by default, so concurrent first calls still
     * produce a single GlResources.
     */
    public final Lazy<GlResources> programsLazy;


    public GlRenderItemFactory(ProcessInfo process) {
        super();

        Intrinsics.checkNotNullParameter(process, "process");
        this.process = process;

        // Creates the program holder on first use
        final class GlProgramsInitializer extends Lambda implements Function0 {
            /**
             * Runs once, on the first programsLazy.getValue(). It only allocates the holder and
             * logs; no shader work happens here.
             */
            @Override
            public Object invoke() {
                final GlResources resources = new GlResources();

                Logger2.verbose("[%s] create GlFactory()", process.getProcessNameSuffix());

                return resources;
            }

            public GlProgramsInitializer() {
                // Arity 0 tells the Kotlin Lambda base class that this is a no-argument function.
                super(0);
            }
        }
        this.programsLazy = LazyKt.lazy(new GlProgramsInitializer());
    }

    // Compiles and links all shader programs and looks up their handles (the renderer calls this
    // as release() when its GL surface is created)
    @Override
    public void release() {
        // Creates the lazy holder here if no earlier call has done so. Every block below writes
        // into this same instance.
        final GlResources resources = getPrograms();

        {
            final ShaderProgram state = resources.glState;
            // This fragment stage replaces the texel's alpha with uAlpha instead of multiplying
            // it, so a texel with alpha 0.2 drawn with uAlpha 1 comes out fully opaque.
            state.program = GlShaderUtils.createProgram(
                    GlShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;attribute vec4 aPosition;attribute vec2 aTexCoords;varying vec2 vTexCoords;void main(){  vTexCoords = aTexCoords;  gl_Position = uMVPMatrix * aPosition;}"),
                    GlShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, "precision mediump float;uniform sampler2D uTexture;uniform float uAlpha;varying vec2 vTexCoords;void main(){  gl_FragColor = texture2D(uTexture, vTexCoords);  gl_FragColor.a = uAlpha;}"),
                    null);

            GLES20.glGetAttribLocation(state.program, "aPosition");
            GLES20.glGetAttribLocation(state.program, "aTexCoords");
            GLES20.glGetUniformLocation(state.program, "uMVPMatrix");
            GLES20.glGetUniformLocation(state.program, "uTexture");
            GLES20.glGetUniformLocation(state.program, "uAlpha");

            final int[] maxTextureSize = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
            @SuppressWarnings("unused")
            final int width = Math.min(512, maxTextureSize[0]);
        }
        {
            final TextureProgram state = resources.textureState;
            // aTexCoords is transformed by uTransMatrix as the homogeneous (s, t, 0, 1), so a
            // matrix can flip, crop or offset the region that is sampled. Output alpha is texel
            // alpha times uAlpha, e.g. 0.5 × 0.8 = 0.4.
            state.program = GlShaderUtils.createProgram(
                    GlShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;uniform mat4 uTransMatrix;attribute vec4 aPosition;attribute vec2 aTexCoords;varying vec2 vTexCoords;void main(){  vTexCoords = (uTransMatrix * vec4(aTexCoords, 0.0, 1.0)).xy;  gl_Position = uMVPMatrix * aPosition;}"),
                    GlShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, "precision mediump float;uniform sampler2D uTexture;uniform float uAlpha;varying vec2 vTexCoords;void main(){  gl_FragColor = texture2D(uTexture, vTexCoords);  gl_FragColor.a *= uAlpha;}"),
                    null);

            // Locations are stored so items can bind attributes and uniforms without looking them
            // up each frame. A name that is inactive in the linked program yields -1.
            state.positionAttrib               = GLES20.glGetAttribLocation(state.program, "aPosition");
            state.texCoordAttrib               = GLES20.glGetAttribLocation(state.program, "aTexCoords");
            state.mvpUniform                   = GLES20.glGetUniformLocation(state.program, "uMVPMatrix");
            state.textureUniform               = GLES20.glGetUniformLocation(state.program, "uTexture");
            state.alphaUniform                 = GLES20.glGetUniformLocation(state.program, "uAlpha");
            state.texMatrixUniform             = GLES20.glGetUniformLocation(state.program, "uTransMatrix");

            final int[] maxTextureSize = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
            @SuppressWarnings("unused")
            final int maxSize = maxTextureSize[0];

            // Set only after all locations are stored. createSlide refuses to build items until
            // this is true.
            state.ready = true;
        }
        {
            final TintedTextureProgram state = resources.tintState;
            // Recolors the texel's luminance with the tint. The gray value uses weights
            // 0.30/0.59/0.11 and is divided by the tint's own luminance, so before clamping the
            // output luminance equals the texel's gray. Example: tint (0.5, 0.5, 0.5) has normTint
            // 0.5, and a texel with gray 0.4 gives (0.4, 0.4, 0.4). Texel alpha is kept and scaled
            // by uAlpha.
            state.program = GlShaderUtils.createProgram(
                    GlShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;uniform mat4 uTransMatrix;attribute vec4 aPosition;attribute vec2 aTexCoords;varying vec2 vTexCoords;void main(){  vTexCoords = (uTransMatrix * vec4(aTexCoords, 0.0, 1.0)).xy;  gl_Position = uMVPMatrix * aPosition;}"),
                    GlShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, "precision mediump float;uniform sampler2D uTexture;uniform float uAlpha;uniform vec3 uTintColor;varying vec2 vTexCoords;void main(){  float normTint = 0.30 * uTintColor.r + 0.59 * uTintColor.g + 0.11 * uTintColor.b;  vec4 texColor = texture2D(uTexture, vTexCoords);  float gray = 0.30 * texColor.r + 0.59 * texColor.g + 0.11 * texColor.b;  vec3  mixColor = uTintColor * gray / normTint;  gl_FragColor = vec4(mixColor.rgb, texColor.a);  gl_FragColor.a *= uAlpha;}"),
                    null);

            state.positionAttrib               = GLES20.glGetAttribLocation(state.program, "aPosition");
            state.texCoordAttrib               = GLES20.glGetAttribLocation(state.program, "aTexCoords");
            state.mvpUniform                   = GLES20.glGetUniformLocation(state.program, "uMVPMatrix");
            state.textureUniform               = GLES20.glGetUniformLocation(state.program, "uTexture");
            state.alphaUniform                 = GLES20.glGetUniformLocation(state.program, "uAlpha");
            state.tintUniform                  = GLES20.glGetUniformLocation(state.program, "uTintColor");
            state.texMatrixUniform             = GLES20.glGetUniformLocation(state.program, "uTransMatrix");

            final int[] maxTextureSize = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
            @SuppressWarnings("unused")
            final int maxSize = maxTextureSize[0];

            // createStill checks this flag before building an item.
            state.ready = true;
        }
        {
            final ColorTintProgram state = resources.dualTextureState;
            // Multiplies each texel channel by the tint, e.g. tint (1, 0.5, 0) on a white texel
            // gives (1, 0.5, 0). Alpha is texel alpha times uAlpha, and the vertex stage is the
            // same as the texture program's.
            state.program = GlShaderUtils.createProgram(
                    GlShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;uniform mat4 uTransMatrix;attribute vec4 aPosition;attribute vec2 aTexCoords;varying vec2 vTexCoords;void main(){  vTexCoords = (uTransMatrix * vec4(aTexCoords, 0.0, 1.0)).xy;  gl_Position = uMVPMatrix * aPosition;}"),
                    GlShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, "precision mediump float;uniform sampler2D uTexture;uniform float uAlpha;uniform vec3 uTintColor;varying vec2 vTexCoords;void main(){  vec4 texColor = texture2D(uTexture, vTexCoords);  vec3 mixColor = uTintColor * texColor.rgb;  gl_FragColor = vec4(mixColor.rgb, texColor.a);  gl_FragColor.a *= uAlpha;}"),
                    null);

            state.positionAttrib               = GLES20.glGetAttribLocation(state.program, "aPosition");
            state.texCoordAttrib               = GLES20.glGetAttribLocation(state.program, "aTexCoords");
            state.mvpUniform                   = GLES20.glGetUniformLocation(state.program, "uMVPMatrix");
            state.textureUniform               = GLES20.glGetUniformLocation(state.program, "uTexture");
            state.alphaUniform                 = GLES20.glGetUniformLocation(state.program, "uAlpha");
            state.tintUniform                  = GLES20.glGetUniformLocation(state.program, "uTintColor");
            state.texMatrixUniform             = GLES20.glGetUniformLocation(state.program, "uTransMatrix");

            final int[] maxTextureSize = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
            @SuppressWarnings("unused")
            final int maxSize = maxTextureSize[0];

            // createFade checks this flag before building an item.
            state.ready = true;
        }
        {
            final DualTextureProgram state = resources.dualState;
            // Samples two textures from the one aTexCoords, each through its own transform. The
            // mask's red channel scales all four channels of the other texture. Example: mask.r
            // 0.5, texel (1, 1, 1, 1) and uAlpha 0.8 give (0.5, 0.5, 0.5, 0.4).
            state.program = GlShaderUtils.createProgram(
                    GlShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;uniform mat4 uMaskTransMatrix;uniform mat4 uTexTransMatrix;attribute vec4 aPosition;attribute vec2 aTexCoords;varying vec2 vTexCoords;varying vec2 vMaskTexCoords;void main(){  vMaskTexCoords = (uMaskTransMatrix * vec4(aTexCoords, 0.0, 1.0)).xy;  vTexCoords = (uTexTransMatrix * vec4(aTexCoords, 0.0, 1.0)).xy;  gl_Position = uMVPMatrix * aPosition;}"),
                    GlShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, "precision mediump float;uniform sampler2D uTexture;uniform sampler2D uMaskTexture;uniform float uAlpha;varying vec2 vTexCoords;varying vec2 vMaskTexCoords;void main(){  vec4 mask = texture2D(uMaskTexture, vMaskTexCoords);  vec4 text = texture2D(uTexture, vTexCoords);  gl_FragColor = vec4(text.r * mask.r, text.g * mask.r, text.b * mask.r, text.a * mask.r);  gl_FragColor.a *= uAlpha;}"),
                    null);

            state.positionAttrib               = GLES20.glGetAttribLocation(state.program, "aPosition");
            state.texCoordAttrib               = GLES20.glGetAttribLocation(state.program, "aTexCoords");
            state.mvpUniform                   = GLES20.glGetUniformLocation(state.program, "uMVPMatrix");
            state.textureUniform               = GLES20.glGetUniformLocation(state.program, "uTexture");
            // The mask sampler has its own uniform, so it can be pointed at a different texture
            // unit than uTexture.
            state.secondTextureUniform         = GLES20.glGetUniformLocation(state.program, "uMaskTexture");
            state.alphaUniform                 = GLES20.glGetUniformLocation(state.program, "uAlpha");
            // uTexTransMatrix goes to texMatrixUniform and uMaskTransMatrix to texMatrixUniform2.
            // Swapping these two lookups would move the mask with the texture's matrix.
            state.texMatrixUniform             = GLES20.glGetUniformLocation(state.program, "uTexTransMatrix");
            state.texMatrixUniform2            = GLES20.glGetUniformLocation(state.program, "uMaskTransMatrix");

            final int[] maxTextureSize = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
            @SuppressWarnings("unused")
            final int maxSize = maxTextureSize[0];

            // createCrossfade checks this flag before building an item.
            state.ready = true;
        }
        {
            final ColorProgram state = resources.colorState;
            // Fills every covered fragment with the single uColor, so only the position, MVP and
            // color locations are stored.
            state.program = GlShaderUtils.createProgram(
                    GlShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;attribute vec4 aPosition;void main(){  gl_Position = uMVPMatrix * aPosition;}"),
                    GlShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, "precision mediump float;uniform sampler2D uTexture;uniform vec4 uColor;void main() {  gl_FragColor = uColor;}"),
                    null);

            state.positionAttrib               = GLES20.glGetAttribLocation(state.program, "aPosition");
            state.mvpUniform                   = GLES20.glGetUniformLocation(state.program, "uMVPMatrix");
            // No ready flag is set for this program; createPlayback relies on initialized alone.
            state.colorUniform                 = GLES20.glGetUniformLocation(state.program, "uColor");
        }
        {
            final ParticleProgram state = resources.pictureState;
            // Animates point sprites on the GPU. elapsed = uTime - aParticleStartTime, and the
            // position moves by (aDirectionVector + aPositionOffsetFactor) × elapsed and drops by
            // elapsed²/8 in y, e.g. elapsed 2 gives a drop of 0.5. Each sprite spins about its
            // centre at aRotation radians per time unit and is 50 × aScale pixels across. The
            // color is vColor times the rotated texture sample.
            state.program = GlShaderUtils.createProgram(
                    GlShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMatrix;uniform float uTime;attribute vec3 aPosition;attribute vec3 aColor;attribute vec3 aDirectionVector;attribute float aParticleStartTime;attribute float aRotation;attribute float aScale;attribute vec3 aPositionOffsetFactor;varying vec3 vColor;varying float vElapsedTime;varying mat2 vRotation;void main(){vColor = aColor;vElapsedTime = uTime - aParticleStartTime;float gravityFactor = vElapsedTime * vElapsedTime / 8.0;vec3 currentPosition = aPosition + ((aDirectionVector + aPositionOffsetFactor) * vElapsedTime);currentPosition.y -= gravityFactor;gl_Position = uMatrix * vec4(currentPosition, 1.0);float rotation = aRotation * vElapsedTime;float cosRotation = cos(rotation);float sinRotation = sin(rotation);vRotation = mat2(cosRotation, -sinRotation,                 sinRotation, cosRotation);gl_PointSize = 50.0 * aScale;}"),
                    GlShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, "precision mediump float;uniform sampler2D uTexture;varying vec3 vColor;varying float vElapsedTime;varying mat2 vRotation;void main(){vec2 centre = vec2(0.5, 0.5);vec2 rotCoord = vRotation * (gl_PointCoord - centre) + centre;gl_FragColor = vec4(vColor, 1.0)               * texture2D(uTexture, rotCoord);}"),
                    null);

            GLES20.glGetUniformLocation(state.program, "uMatrix");
            GLES20.glGetUniformLocation(state.program, "uTime");
            GLES20.glGetUniformLocation(state.program, "uTexture");
            GLES20.glGetAttribLocation(state.program, "aPosition");
            GLES20.glGetAttribLocation(state.program, "aColor");
            GLES20.glGetAttribLocation(state.program, "aDirectionVector");
            GLES20.glGetAttribLocation(state.program, "aParticleStartTime");
            GLES20.glGetAttribLocation(state.program, "aRotation");
            GLES20.glGetAttribLocation(state.program, "aScale");
            GLES20.glGetAttribLocation(state.program, "aPositionOffsetFactor");

            // Leaves additive blending (ONE, ONE) enabled in the current context, so overlapping
            // particles add up in brightness. This setting stays in force for later draws that do
            // not change it.
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE);
        }
        {
            final ProgramHandles state = resources.handlesState;
            // Uses the same flat-color shaders as the color program, linked again into a separate
            // program whose id is stored in handle.
            state.handle = GlShaderUtils.createProgram(
                    GlShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;attribute vec4 aPosition;void main(){  gl_Position = uMVPMatrix * aPosition;}"),
                    GlShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER,
                            "precision mediump float;uniform sampler2D uTexture;uniform vec4 uColor;void main() {  gl_FragColor = uColor;}"),
                            null);

            GLES20.glGetAttribLocation(state.handle, "aPosition");
            GLES20.glGetUniformLocation(state.handle, "uMVPMatrix");
            GLES20.glGetUniformLocation(state.handle, "uColor");
        }
        {
            final ExternalTextureProgram state = resources.taskState;
            // A #extension directive must sit on its own line, hence the newline before the rest
            // of the single-line source. samplerExternalOES lets the shader read textures backed
            // by external images, such as the frames a VideoLayer supplies.
            state.program = GlShaderUtils.createProgram(
                    GlShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;uniform mat4 uTransMatrix;attribute vec4 aPosition;attribute vec2 aTexCoords;varying vec2 vTexCoords;void main(){  vTexCoords = (uTransMatrix * vec4(aTexCoords, 0.0, 1.0)).xy;  gl_Position = uMVPMatrix * aPosition;}"),
                    GlShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, "#extension GL_OES_EGL_image_external : require\nprecision mediump float;uniform samplerExternalOES uTexture;uniform float uAlpha;varying vec2 vTexCoords;void main(){  gl_FragColor = texture2D(uTexture, vTexCoords);  gl_FragColor.a *= uAlpha;}"),
                    null);

            // Uses the same location layout as the texture program, so items bind both programs
            // the same way.
            state.positionAttrib               = GLES20.glGetAttribLocation(state.program, "aPosition");
            state.texCoordAttrib               = GLES20.glGetAttribLocation(state.program, "aTexCoords");
            state.mvpUniform                   = GLES20.glGetUniformLocation(state.program, "uMVPMatrix");
            state.textureUniform               = GLES20.glGetUniformLocation(state.program, "uTexture");
            state.alphaUniform                 = GLES20.glGetUniformLocation(state.program, "uAlpha");
            state.texMatrixUniform             = GLES20.glGetUniformLocation(state.program, "uTransMatrix");

            final int[] maxTextureSize = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
            @SuppressWarnings("unused")
            final int maxSize = maxTextureSize[0];

            // createCallbackPreview checks this flag before building a VideoLayer.
            state.ready = true;
        }

        // Reached only if every block above finished without throwing. Every create method except
        // createCallbackPreview checks this flag.
        resources.initialized = true;

        Logger2.verbose("[%s] GlFactory.init()", process.getProcessNameSuffix());
    }


    /**
     * Returns the one shared holder, creating it on the first call. RenderPipelineFactoryImpl
     * passes it to each GlLayerRenderer, so renderers draw with the programs that release()
     * linked.
     */
    public final GlResources getPrograms() {
        return this.programsLazy.getValue();
    }

    /**
     * Builds a flat-color quad on the color program and checks only initialized. A null color
     * leaves the ColorQuad's own default color untouched.
     */
    @Override
    public SeekablePlaybackControl createPlayback(Integer color) {
        final GlResources resources = getPrograms();
        if (!resources.initialized) {
            throw new IllegalArgumentException("Must be initialized".toString());
        }

        final ColorProgram programs = resources.colorState;
        // The qualified new binds the quad to this ColorProgram instance, so it draws with the
        // program linked in release().
        final ColorProgram.ColorQuad playback = programs.new ColorQuad();
        if (color != null) {
            playback.color = color;
        }

        return playback;
    }

    /**
     * Builds a two-texture item on the mask program. The size check applies to texture;
     * nextTexture and debugLabel go to the item as given.
     */
    @Override
    public SizedPlaybackControl createCrossfade(Bitmap texture, Bitmap nextTexture, String debugLabel) {
        final GlResources resources = getPrograms();

        if (!resources.initialized) {
            throw new IllegalArgumentException("Must be initialized".toString());
        }

        final DualTextureProgram programs = resources.dualState;
        if (!programs.ready) {
            throw new IllegalArgumentException("Must call init()".toString());
        }
        // A zero width or height is rejected. A null bitmap fails here with NullPointerException
        // from getWidth().
        if (!(texture.getWidth() != 0 && texture.getHeight() != 0)) {
            throw new IllegalArgumentException("Invalid Bitmap".toString());
        }

        return programs.new DualTexturePicture(texture, nextTexture, debugLabel);
    }

    /**
     * Builds an item on the luminance-tint program. After the identifier null check, the checks
     * run in order (holder initialized, program ready, bitmap non-empty), and each failure throws
     * IllegalArgumentException.
     */
    @Override
    public SizedPlaybackControl createStill(Bitmap texture, String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");

        final GlResources resources = getPrograms();

        if (!resources.initialized) {
            throw new IllegalArgumentException("Must be initialized".toString());
        }

        final TintedTextureProgram programs = resources.tintState;
        if (!programs.ready) {
            throw new IllegalArgumentException("Must call init()".toString());
        }
        if (!(texture.getWidth() != 0 && texture.getHeight() != 0)) {
            throw new IllegalArgumentException("Invalid Bitmap".toString());
        }

        return programs.new TintedTexturePicture(texture, identifier);
    }

    /**
     * Same checks and order as createStill, but the item uses the multiply-tint program.
     */
    @Override
    public SizedPlaybackControl createFade(Bitmap texture, String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");

        final GlResources resources = getPrograms();

        if (!resources.initialized) {
            throw new IllegalArgumentException("Must be initialized".toString());
        }

        final ColorTintProgram programs = resources.dualTextureState;
        if (!programs.ready) {
            throw new IllegalArgumentException("Must call init()".toString());
        }
        if (!(texture.getWidth() != 0 && texture.getHeight() != 0)) {
            throw new IllegalArgumentException("Invalid Bitmap".toString());
        }

        return programs.new ColorTintPicture(texture, identifier);
    }

    /**
     * Same checks again, this time on the plain texture program with alpha scaling.
     */
    @Override
    public SizedPlaybackControl createSlide(Bitmap texture, String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");

        final GlResources resources = getPrograms();

        if (!resources.initialized) {
            throw new IllegalArgumentException("Must be initialized".toString());
        }

        final TextureProgram programs = resources.textureState;
        if (!programs.ready) {
            throw new IllegalArgumentException("Must call init()".toString());
        }
        if (!(texture.getWidth() != 0 && texture.getHeight() != 0)) {
            throw new IllegalArgumentException("Invalid Bitmap".toString());
        }

        return programs.new TexturePicture(texture, identifier);
    }

    /**
     * Checks only that the external-texture program is ready; it skips the initialized check and
     * has no bitmap to validate. The file source, label and completion callback go straight to the
     * VideoLayer.
     */
    @Override
    public SizedPlaybackControl createCallbackPreview(FileDescriptorProvider videoPath, String debugLabel, Function1<? super Boolean, Unit> onCompleteListener) {
        final GlResources resources = getPrograms();
        final ExternalTextureProgram programs = resources.taskState;

        if (!programs.ready) {
            throw new IllegalArgumentException("Must call init()".toString());
        }

        return programs.new VideoLayer(videoPath, debugLabel, onCompleteListener);
    }
}
