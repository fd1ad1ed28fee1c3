package action.ads.inline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.inline.DraleVikAdapter;
import app.ads.inline.DraleVikLayout;
import app.time.NoOpTracer;
import app.time.Tracer;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

/**
 * One inline ad: its config, the adapter that builds and fills its view, and its load state. State
 * changes and view attachment happen on the main thread.
 */
public abstract class DraleVikHandle {
    /** Shared by all handles. */
    public static final Object lock = new Object();

    public final Context context;
    public final DraleVikConfig config;
    public final DraleVikAdapter adapter;
    public final ExecutorService backgroundExecutor;
    public final Handler mainHandler;
    public final Tracer tracer = NoOpTracer.INSTANCE;
    public AdState state = AdState.AD_STATE_UNINITIALIZED;
    /** The layout the ad view was last attached to. */
    public WeakReference<DraleVikLayout> parentViewRef;

    public DraleVikHandle(Context context, DraleVikConfig adConfig, DraleVikAdapter adController,
            ExecutorService backgroundExecutor, Handler mainThreadHandler) {
        this.context = context;
        this.config = adConfig;
        this.adapter = adController;
        this.backgroundExecutor = backgroundExecutor;
        this.mainHandler = mainThreadHandler;
    }

    public final DraleVikAdapter getAdController() {
        return adapter;
    }

    /** Called once the ad's content has arrived. */
    public abstract void markLoaded();

    public final void setState(AdState state) {
        this.state = state;
    }

    public final void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("must be called on the main thread");
        }
    }
}
