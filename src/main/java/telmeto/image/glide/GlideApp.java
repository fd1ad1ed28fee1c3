package telmeto.image.glide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.util.Objects;

/**
 * Static facade over Glide. Casts to GlideRequests assume the retriever produces that type, and
 * any other type throws ClassCastException.
 */
public final class GlideApp
{

    private GlideApp() {}


    /**
     * @see Glide
     */
    public static Glide get(Context context)
    {
        return Glide.get(context);
    }


    /**
     * @see Glide
     */
    @Deprecated
    public static void init(Glide glide)
    {
        // The old instance is torn down and replaced under the Glide.class lock, so two concurrent
        // inits cannot interleave.
        synchronized (Glide.class)
        {
            if (Glide.glide != null)
            {
                Glide.tearDown();
            }
            Glide.glide = glide;
        }
    }


    /**
     * @see Glide
     */
    public static void init(Context context, GlideBuilder builder)
    {
        // Generated modules are looked up before taking the lock, so that lookup does not hold
        // Glide.class.
        GeneratedAppGlideModule module = Glide.getAnnotationGeneratedGlideModules(context);
        synchronized (Glide.class)
        {
            if (Glide.glide != null)
            {
                Glide.tearDown();
            }
            // Any existing instance is always torn down before a new one is built.
            Glide.initializeGlide(context, builder, module);
        }
    }


    /**
     * @see Glide
     */
    public static void tearDown()
    {
        Glide.tearDown();
    }


    /**
     * @see Glide
     */
    public static File getPhotoCacheDir(Context context, String cacheName)
    {
        return Glide.getPhotoCacheDir(context, cacheName);
    }


    /**
     * @see Glide
     */
    public static File getPhotoCacheDir(Context context)
    {
        return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }


    /**
     * @see Glide#with(Context)
     */
    public static GlideRequests with(Context context)
    {
        return (GlideRequests) Glide.with(context);
    }


    /**
     * @see Glide#with(Activity)
     */
    public static GlideRequests with(Activity activity)
    {
        // A null activity fails here with this message instead of failing later inside Glide.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        return (GlideRequests) Glide.get(activity).requestManagerRetriever.get(activity);
    }


    /**
     * @see Glide#with(FragmentActivity)
     */
    public static GlideRequests with(FragmentActivity activity)
    {
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        return (GlideRequests) Glide.get(activity).requestManagerRetriever.get(activity);
    }


    /**
     * @see Glide#with(android.app.Fragment)
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    public static GlideRequests with(Fragment fragment)
    {
        return (GlideRequests) Glide.getRetriever(fragment.getActivity()).get(fragment);
    }


    /**
     * @see Glide#with(androidx.fragment.app.Fragment)
     */
    public static GlideRequests with(androidx.fragment.app.Fragment fragment)
    {
        return (GlideRequests) Glide.getRetriever(fragment.u()).get(fragment);
    }


    /**
     * @see Glide#with(View)
     */
    public static GlideRequests with(View view)
    {
        // A null retriever fails immediately, before any view or context lookup.
        RequestManagerRetriever retriever = Glide.getRetriever(view.getContext());
        Objects.requireNonNull(retriever);
        RequestManager requestManager;
        if (!Util.g())
        {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestManagerRetriever.findActivity(view.getContext());
            if (activity != null)
            {
                if (activity instanceof FragmentActivity)
                {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The shared scratch map is cleared before and after the walk, so no views or
                    // fragments from another call remain in it.
                    retriever.tempViewToSupportFragment.clear();
                    RequestManagerRetriever.findAllSupportFragmentsWithViews(
                            fragmentActivity.getSupportFragmentManager().J(), retriever.tempViewToSupportFragment);
                    // The walk stops at the content view, so views above it are never searched.
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    androidx.fragment.app.Fragment fragment = null;
                    // Walk up from the view until a fragment hosting it is found
                    for (; !view.equals(content); view = (View) view.getParent())
                    {
                        fragment = retriever.tempViewToSupportFragment.getOrDefault(view, null);
                        // The walk stops at the first mapped fragment, or when the parent is not a
                        // View, so the cast in the loop step never sees a non-View.
                        if (fragment != null || !(view.getParent() instanceof View))
                        {
                            break;
                        }
                    }
                    retriever.tempViewToSupportFragment.clear();
                    // Without a hosting fragment, the activity's request manager is used.
                    requestManager = fragment != null ? retriever.get(fragment) : retriever.get(fragmentActivity);
                }
                else
                {
                    // Same walk for framework fragments, using their own scratch map.
                    retriever.tempViewToFragment.clear();
                    retriever.findAllFragmentsWithViews(activity.getFragmentManager(), retriever.tempViewToFragment);
                    View content = activity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // Walk up from the view until a fragment hosting it is found
                    for (; !view.equals(content); view = (View) view.getParent())
                    {
                        fragment = retriever.tempViewToFragment.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View))
                        {
                            break;
                        }
                    }
                    retriever.tempViewToFragment.clear();
                    // Without a hosting fragment, the activity's request manager is used.
                    requestManager = fragment == null ? retriever.get(activity) : retriever.get(fragment);
                }
            }
            else
            {
                // With no Activity behind the view's context, the application-context manager is
                // used.
                requestManager = retriever.get(view.getContext().getApplicationContext());
            }
        }
        else
        {
            requestManager = retriever.get(view.getContext().getApplicationContext());
        }
        return (GlideRequests) requestManager;
    }
}
