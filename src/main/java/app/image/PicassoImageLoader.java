/*
 * Shows an ImageRequest in an ImageView using the first source present. A drawable is set at once.
 * A LiveData is observed by a task posted on the handler. Otherwise a Picasso load from the
 * resource id or Uri runs on the handler. A static weak-keyed map ties each view to its newest
 * LiveData task, so older observers get detached.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import base.BaseActivity;

public final class PicassoImageLoader implements ImageLoader {

    public final Handler mainHandler;

    public PicassoImageLoader(Handler mainThreadHandler) {
        Intrinsics.checkNotNullParameter(mainThreadHandler, "mainThreadHandler");

        this.mainHandler = mainThreadHandler;
    }

    @Override
    public void display(final ImageRequest request, final ImageView view, final Transformation transformation) {
        // A drawable wins even if the request also carries LiveData, a resource id or a Uri.
        Drawable drawable = request.getDrawable();
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else if (request.getLiveData() != null) {
            // Only views whose context is a BaseActivity may use LiveData; any other view throws
            // before anything is posted.
            if (!(view.getContext() instanceof BaseActivity)) {
                throw new IllegalArgumentException("Doesn't support LiveData<Drawable>".toString());
            }

            // The weak reference lets the view be collected while the posted task waits or
            // observes.
            WeakReference<ImageView> viewRef = new WeakReference<>(view);

            mainHandler.post(new DrawableLiveDataTask(request, viewRef));
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    RequestCreator requestCreator = null;
                    // A non-null resource id takes precedence over the Uri.
                    Integer resId = request.getResourceId();
                    if (resId != null) {
                        Picasso picasso = Picasso.get();
                        int resourceId = resId;
                        requestCreator = picasso.load(resourceId);
                    } else {
                        Picasso picasso = Picasso.get();
                        Uri uri = request.getUri();
                        requestCreator = picasso.load(uri);
                    }
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Resizes only when both layout sizes are positive: 120 by 80 resizes to
                    // 120x80, while MATCH_PARENT (-1), WRAP_CONTENT (-2) or 0 on either side skips
                    // resizing.
                    if (layoutParams.width > 0 && layoutParams.height > 0) {
                        requestCreator.resize(layoutParams.width, layoutParams.height);
                    }
                    if (transformation != null) {
                        requestCreator.transform(transformation);
                    }

                    requestCreator.into(view, null);
                }
            });
        }
    }

    /**
     * Binds one LiveData source to one view; only the task stored for the view in ACTIVE may
     * update it.
     */
    static final class DrawableLiveDataTask implements Runnable {
        // Main thread only: the task whose LiveData currently drives each view.
        private static final WeakHashMap<ImageView, DrawableLiveDataTask> ACTIVE = new WeakHashMap<>();
        private final ImageRequest request;
        private final WeakReference reference;
        private LiveData<Drawable> observed;
        private Observer<Drawable> observer;

        public DrawableLiveDataTask(ImageRequest request, WeakReference reference) {
            this.request = request;
            this.reference = reference;
        }

        @Override
        public final void run() {
            final LiveData<Drawable> data = request.getLiveData();
            Object view = reference.get();
            if (data != null && view != null) {
                // Claims the view, then detaches the previous owner's observer from its own
                // LiveData so only the newest source updates the image.
                DrawableLiveDataTask previous = ACTIVE.put((ImageView) view, this);
                if (previous != null && previous.observer != null) {
                    previous.observed.removeObserver(previous.observer);
                }
                observed = data;
                // Updates the view only while it is still referenced and bound to this task
                observer = new Observer<Drawable>() {
                    @Override
                    public void onChanged(Drawable o) {
                        Drawable drawable = (Drawable) o;
                        Object target = reference.get();
                        // Cleanup is lazy: an observer whose view was collected, or was claimed by
                        // a newer task, unregisters itself on its next value instead of drawing.
                        if (target == null || ACTIVE.get(target) != DrawableLiveDataTask.this) {
                            data.removeObserver(this);
                            return;
                        }
                        ((ImageView) target).setImageDrawable(drawable);
                    }
                };
                // observeForever is not tied to a lifecycle, so this observer stays registered
                // until a newer task replaces it or the check above removes it; a value the
                // LiveData already holds is delivered at once.
                data.observeForever(observer);
            }
        }
    }
}
