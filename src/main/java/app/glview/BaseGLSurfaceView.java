package app.glview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.TextureView;

import glwallpaper.BaseConfigChooser;
import glwallpaper.DefaultContextFactory;
import glwallpaper.DefaultWindowSurfaceFactory;
import glwallpaper.GLThread;

import touch.RenderTarget;

/**
 * A TextureView drawn by a GLSurfaceView.Renderer on its own GL thread, set up the way a
 * GLSurfaceView is (EGL version and config first, then the renderer). Touches go to the
 * renderer's touch events manager when one is set.
 */
public class BaseGLSurfaceView extends TextureView implements TextureView.SurfaceTextureListener {

   private int eglContextClientVersion;
   private GLSurfaceView.EGLConfigChooser configChooser;
   private GLSurfaceView.Renderer renderer;
   private GLThread glThread;
   private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
   private boolean preserveEGLContextOnPause;
   private boolean detached;
   private RenderTarget rendererTouchEventsManager;

   public BaseGLSurfaceView(Context context) {
      super(context);
      setSurfaceTextureListener(this);
   }

   public void setEGLContextClientVersion(int version) {
      checkRenderThreadState();
      this.eglContextClientVersion = version;
   }

   public void setEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
      checkRenderThreadState();
      this.configChooser = new BaseConfigChooser.ComponentSizeChooser(redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize, this.eglContextClientVersion);
   }

   /** Starts the GL thread drawing with this renderer; the EGL setup can't change afterwards. */
   public void setGLSurfaceViewRenderer(GLSurfaceView.Renderer renderer) {
      checkRenderThreadState();
      if(this.configChooser == null) {
         this.configChooser = new BaseConfigChooser.SimpleEGLConfigChooser(true, this.eglContextClientVersion);
      }
      this.renderer = renderer;
      startThread();
   }

   private void startThread() {
      this.glThread = new GLThread(this.renderer, this.configChooser, new DefaultContextFactory(this.eglContextClientVersion), new DefaultWindowSurfaceFactory(), null);
      this.glThread.renderMode = this.renderMode;
      this.glThread.start();
   }

   private void checkRenderThreadState() {
      if(this.glThread != null) {
         throw new IllegalStateException("setRenderer has already been called for this instance.");
      }
   }

   public void setRenderMode(int renderMode) {
      this.renderMode = renderMode;
      if(this.glThread != null) {
         synchronized(this.glThread.lock) {
            this.glThread.renderMode = renderMode;
            this.glThread.lock.notifyAll();
         }
      }
   }

   /** The GL thread keeps its EGL context while paused either way; the wish is only kept. */
   public void setPreserveEGLContextOnPause(boolean preserve) {
      this.preserveEGLContextOnPause = preserve;
   }

   public void queueEvent(Runnable r) {
      this.glThread.queueEvent(r);
   }

   public void requestRender() {
      this.glThread.requestRender();
   }

   public void onPause() {
      synchronized(this.glThread.lock) {
         this.glThread.requestPaused = true;
         this.glThread.lock.notifyAll();
      }
   }

   public void onResume() {
      synchronized(this.glThread.lock) {
         this.glThread.requestPaused = false;
         this.glThread.requestRender = true;
         this.glThread.lock.notifyAll();
      }
   }

   public void setRendererTouchEventsManager(RenderTarget rendererTouchEventsManager) {
      this.rendererTouchEventsManager = rendererTouchEventsManager;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if(this.rendererTouchEventsManager != null && this.rendererTouchEventsManager.onTouch(event)) {
         return true;
      }
      return super.onTouchEvent(event);
   }

   /** Like a GLSurfaceView, a view attached again after a detach gets a new GL thread. */
   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      if(this.detached && this.renderer != null) {
         startThread();
      }
      this.detached = false;
   }

   @Override
   protected void onDetachedFromWindow() {
      if(this.glThread != null) {
         this.glThread.requestExitAndWait();
      }
      this.detached = true;
      super.onDetachedFromWindow();
   }

   @Override
   public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
      this.glThread.surfaceCreated(surface);
      this.glThread.onWindowResize(width, height);
   }

   @Override
   public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
      this.glThread.onWindowResize(width, height);
   }

   @Override
   public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
      this.glThread.surfaceDestroyed();
      return true;
   }

   @Override
   public void onSurfaceTextureUpdated(SurfaceTexture surface) {
   }
}
