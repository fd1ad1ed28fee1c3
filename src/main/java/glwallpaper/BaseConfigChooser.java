package glwallpaper;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * EGL config choosers of the wallpaper engine: the first config matching a spec, or the one with
 * exactly the asked component sizes.
 */
public abstract class BaseConfigChooser implements GLSurfaceView.EGLConfigChooser {
    private static final int EGL_OPENGL_ES2_BIT = 4;

    protected final int[] configSpec;

    public BaseConfigChooser(int[] configSpec, int eglContextClientVersion) {
        this.configSpec = filterConfigSpec(configSpec, eglContextClientVersion);
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] numConfig = new int[1];
        if (!egl.eglChooseConfig(display, configSpec, null, 0, numConfig)) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }
        int numConfigs = numConfig[0];
        if (numConfigs <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }
        EGLConfig[] configs = new EGLConfig[numConfigs];
        if (!egl.eglChooseConfig(display, configSpec, configs, numConfigs, numConfig)) {
            throw new IllegalArgumentException("eglChooseConfig#2 failed");
        }
        EGLConfig config = chooseConfig(egl, display, configs);
        if (config == null) {
            throw new IllegalArgumentException("No config chosen");
        }
        return config;
    }

    abstract EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs);

    // An ES 2 context needs EGL_RENDERABLE_TYPE in the spec.
    private static int[] filterConfigSpec(int[] configSpec, int eglContextClientVersion) {
        if (eglContextClientVersion != 2) {
            return configSpec;
        }
        int len = configSpec.length;
        int[] newConfigSpec = new int[len + 2];
        System.arraycopy(configSpec, 0, newConfigSpec, 0, len - 1);
        newConfigSpec[len - 1] = EGL10.EGL_RENDERABLE_TYPE;
        newConfigSpec[len] = EGL_OPENGL_ES2_BIT;
        newConfigSpec[len + 1] = EGL10.EGL_NONE;
        return newConfigSpec;
    }

    /**
     * Picks a config with exactly the given red, green, blue and alpha sizes and at least the
     * given depth and stencil sizes.
     */
    public static class ComponentSizeChooser extends BaseConfigChooser {
        private final int[] value = new int[1];
        protected int redSize;
        protected int greenSize;
        protected int blueSize;
        protected int alphaSize;
        protected int depthSize;
        protected int stencilSize;

        public ComponentSizeChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize, int eglContextClientVersion) {
            super(new int[] {
                    EGL10.EGL_RED_SIZE, redSize,
                    EGL10.EGL_GREEN_SIZE, greenSize,
                    EGL10.EGL_BLUE_SIZE, blueSize,
                    EGL10.EGL_ALPHA_SIZE, alphaSize,
                    EGL10.EGL_DEPTH_SIZE, depthSize,
                    EGL10.EGL_STENCIL_SIZE, stencilSize,
                    EGL10.EGL_NONE}, eglContextClientVersion);
            this.redSize = redSize;
            this.greenSize = greenSize;
            this.blueSize = blueSize;
            this.alphaSize = alphaSize;
            this.depthSize = depthSize;
            this.stencilSize = stencilSize;
        }

        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
            for (EGLConfig config : configs) {
                int d = findConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
                int s = findConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE);
                if (d >= depthSize && s >= stencilSize) {
                    int r = findConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
                    int g = findConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
                    int b = findConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
                    int a = findConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE);
                    if (r == redSize && g == greenSize && b == blueSize && a == alphaSize) {
                        return config;
                    }
                }
            }
            return null;
        }

        private int findConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
            if (egl.eglGetConfigAttrib(display, config, attribute, value)) {
                return value[0];
            }
            return 0;
        }
    }

    /**
     * An RGB888 config, with a 16-bit depth buffer when asked for.
     */
    public static class SimpleEGLConfigChooser extends ComponentSizeChooser {
        public SimpleEGLConfigChooser(boolean withDepthBuffer, int eglContextClientVersion) {
            super(8, 8, 8, 0, withDepthBuffer ? 16 : 0, 0, eglContextClientVersion);
        }
    }
}
