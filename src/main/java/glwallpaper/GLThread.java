package glwallpaper;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * The render thread of a GL wallpaper engine. It runs queued events, and draws a frame through the
 * renderer when it has a sized surface, is not paused and a frame is due (continuous mode, a request or
 * a size change). The flags are guarded by {@link #lock}; callers change them under it and notify.
 */
public class GLThread extends Thread {
    public final Object lock = new Object();

    public boolean requestPaused;
    public boolean requestRender = true;
    public int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;

    private final GLSurfaceView.Renderer renderer;
    private final GLSurfaceView.EGLConfigChooser configChooser;
    private final GLSurfaceView.EGLContextFactory contextFactory;
    private final GLSurfaceView.EGLWindowSurfaceFactory surfaceFactory;
    private final GLSurfaceView.GLWrapper glWrapper;
    private final ArrayList<Runnable> eventQueue = new ArrayList<>();

    /** The native window: a SurfaceHolder, or a TextureView's SurfaceTexture. */
    private Object holder;
    private boolean hasSurface;
    private boolean sizeChanged = true;
    private int width;
    private int height;
    private boolean done;
    private boolean exited;

    private EGL10 egl;
    private EGLDisplay eglDisplay;
    private EGLConfig eglConfig;
    private EGLContext eglContext;
    private EGLSurface eglSurface;

    public GLThread(GLSurfaceView.Renderer renderer, GLSurfaceView.EGLConfigChooser configChooser,
            GLSurfaceView.EGLContextFactory contextFactory, GLSurfaceView.EGLWindowSurfaceFactory surfaceFactory,
            GLSurfaceView.GLWrapper glWrapper) {
        super("GLThread");
        this.renderer = renderer;
        this.configChooser = configChooser;
        this.contextFactory = contextFactory;
        this.surfaceFactory = surfaceFactory;
        this.glWrapper = glWrapper;
    }

    @Override
    public void run() {
        try {
            guardedRun();
        } catch (InterruptedException e) {
            // exits
        } finally {
            destroySurface();
            finishEgl();
            synchronized (lock) {
                exited = true;
                lock.notifyAll();
            }
        }
    }

    private void guardedRun() throws InterruptedException {
        while (true) {
            Runnable event = null;
            boolean createSurface = false;
            boolean changeSize = false;
            int w;
            int h;
            synchronized (lock) {
                while (true) {
                    if (done) {
                        return;
                    }
                    if (!eventQueue.isEmpty()) {
                        event = eventQueue.remove(0);
                        break;
                    }
                    if (!hasSurface && eglSurface != null) {
                        destroySurface();
                        lock.notifyAll();
                    }
                    if (hasSurface && !requestPaused && width > 0 && height > 0
                            && (requestRender || sizeChanged || renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY)) {
                        if (eglSurface == null) {
                            createSurface = true;
                            changeSize = true;
                        }
                        if (sizeChanged) {
                            changeSize = true;
                            sizeChanged = false;
                        }
                        requestRender = false;
                        break;
                    }
                    lock.wait();
                }
                w = width;
                h = height;
            }
            if (event != null) {
                event.run();
                continue;
            }
            GL10 gl = null;
            if (createSurface) {
                gl = createSurface();
                if (gl == null) {
                    continue;
                }
                renderer.onSurfaceCreated(gl, eglConfig);
            } else {
                gl = wrap(eglContext.getGL());
            }
            if (changeSize) {
                renderer.onSurfaceChanged(gl, w, h);
            }
            renderer.onDrawFrame(gl);
            if (!egl.eglSwapBuffers(eglDisplay, eglSurface)) {
                // A lost context is rebuilt on the next frame.
                if (egl.eglGetError() == EGL11.EGL_CONTEXT_LOST) {
                    destroySurface();
                    finishEgl();
                }
            }
        }
    }

    private GL10 createSurface() {
        if (egl == null) {
            egl = (EGL10) EGLContext.getEGL();
            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(eglDisplay, new int[2]);
            eglConfig = configChooser.chooseConfig(egl, eglDisplay);
            eglContext = contextFactory.createContext(egl, eglDisplay, eglConfig);
        }
        Object surfaceHolder;
        synchronized (lock) {
            surfaceHolder = holder;
        }
        eglSurface = surfaceFactory.createWindowSurface(egl, eglDisplay, eglConfig, surfaceHolder);
        if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
            eglSurface = null;
            return null;
        }
        if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            destroySurface();
            return null;
        }
        return wrap(eglContext.getGL());
    }

    private GL10 wrap(GL gl) {
        return (GL10) (glWrapper != null ? glWrapper.wrap(gl) : gl);
    }

    private void destroySurface() {
        if (eglSurface != null && egl != null) {
            egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            surfaceFactory.destroySurface(egl, eglDisplay, eglSurface);
        }
        eglSurface = null;
    }

    private void finishEgl() {
        if (egl != null) {
            if (eglContext != null) {
                contextFactory.destroyContext(egl, eglDisplay, eglContext);
            }
            egl.eglTerminate(eglDisplay);
        }
        egl = null;
        eglContext = null;
    }

    public void surfaceCreated(Object holder) {
        synchronized (lock) {
            this.holder = holder;
            hasSurface = true;
            lock.notifyAll();
        }
    }

    public void surfaceDestroyed() {
        synchronized (lock) {
            hasSurface = false;
            lock.notifyAll();
            while (eglSurface != null && !exited && isAlive()) {
                try {
                    lock.wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public void onWindowResize(int w, int h) {
        synchronized (lock) {
            width = w;
            height = h;
            sizeChanged = true;
            requestRender = true;
            lock.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (lock) {
            requestRender = true;
            lock.notifyAll();
        }
    }

    public void queueEvent(Runnable r) {
        if (r == null) {
            throw new IllegalArgumentException("r must not be null");
        }
        synchronized (lock) {
            eventQueue.add(r);
            lock.notifyAll();
        }
    }

    public void requestExitAndWait() {
        synchronized (lock) {
            done = true;
            lock.notifyAll();
            while (!exited && isAlive()) {
                try {
                    lock.wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
