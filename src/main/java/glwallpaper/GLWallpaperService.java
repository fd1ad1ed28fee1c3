package glwallpaper;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * A wallpaper service whose engines draw with OpenGL ES on their own {@link GLThread}. A subclass
 * engine sets the EGL factories, builds the thread and starts it; the engine forwards the surface
 * callbacks to it.
 */
public abstract class GLWallpaperService extends WallpaperService {

    public class GLEngine extends Engine {
        private GLThread glThread;
        private int eglContextClientVersion;
        private GLSurfaceView.EGLConfigChooser eglConfigChooser;
        private GLSurfaceView.EGLContextFactory eglContextFactory;
        private GLSurfaceView.EGLWindowSurfaceFactory eglWindowSurfaceFactory;

        public GLEngine() {
            super();
        }

        public GLThread getGlThread() {
            return glThread;
        }

        public void setGlThread(GLThread glThread) {
            this.glThread = glThread;
        }

        public int getEglContextClientVersion() {
            return eglContextClientVersion;
        }

        public void setEglContextClientVersion(int version) {
            checkRenderThreadState();
            this.eglContextClientVersion = version;
        }

        public GLSurfaceView.EGLConfigChooser getEglConfigChooser() {
            return eglConfigChooser;
        }

        public void setEglConfigChooser(GLSurfaceView.EGLConfigChooser chooser) {
            checkRenderThreadState();
            this.eglConfigChooser = chooser;
        }

        public GLSurfaceView.EGLContextFactory getEglContextFactory() {
            return eglContextFactory;
        }

        public void setEglContextFactory(GLSurfaceView.EGLContextFactory factory) {
            checkRenderThreadState();
            this.eglContextFactory = factory;
        }

        public GLSurfaceView.EGLWindowSurfaceFactory getEglWindowSurfaceFactory() {
            return eglWindowSurfaceFactory;
        }

        public void setEglWindowSurfaceFactory(GLSurfaceView.EGLWindowSurfaceFactory factory) {
            checkRenderThreadState();
            this.eglWindowSurfaceFactory = factory;
        }

        /** The EGL setup can only change before the render thread exists. */
        public void checkRenderThreadState() {
            if (glThread != null) {
                throw new IllegalStateException("setRenderer has already been called for this instance.");
            }
        }

        public void queueEvent(Runnable r) {
            glThread.queueEvent(r);
        }

        public void requestRender() {
            glThread.requestRender();
        }

        public void onPause() {
            synchronized (glThread.lock) {
                glThread.requestPaused = true;
                glThread.lock.notifyAll();
            }
        }

        public void onResume() {
            synchronized (glThread.lock) {
                glThread.requestPaused = false;
                glThread.requestRender = true;
                glThread.lock.notifyAll();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                onResume();
            } else {
                onPause();
            }
            super.onVisibilityChanged(visible);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            glThread.onWindowResize(width, height);
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            glThread.surfaceCreated(holder);
            super.onSurfaceCreated(holder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            glThread.surfaceDestroyed();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (glThread != null) {
                glThread.requestExitAndWait();
            }
        }
    }
}
