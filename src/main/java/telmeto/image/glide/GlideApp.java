/*
 * Static facade over Glide that passes setup, teardown and cache-directory calls straight through
 * and returns request managers typed as GlideRequests. Each with overload gets a request manager
 * from Glide and casts it, so Glide must be set up to hand out GlideRequests or the cast throws a
 * ClassCastException.
 */
package telmeto.image.glide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.util.Objects;

public final class GlideApp
{

    /**
     * The private constructor stops the class from being instantiated outside itself.
     */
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
        Glide.init(glide);
    }


    /**
     * @see Glide
     */
    public static void init(Context context, GlideBuilder builder)
    {
        Glide.init(context, builder);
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
        // Without a name, the cache folder defaults to "image_manager_disk_cache".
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
        // A null activity fails here with the long message, not deeper inside Glide.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The retriever returns the request manager tied to this activity's lifecycle.
        return (GlideRequests) Glide.get(activity).getRequestManagerRetriever().get(activity);
    }


    /**
     * @see Glide#with(FragmentActivity)
     */
    public static GlideRequests with(FragmentActivity activity)
    {
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Same null check and lookup as the Activity overload, resolved through FragmentActivity.
        return (GlideRequests) Glide.get(activity).getRequestManagerRetriever().get(activity);
    }


    /**
     * @see Glide#with(android.app.Fragment)
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    public static GlideRequests with(Fragment fragment)
    {
        return (GlideRequests) Glide.with(fragment);
    }


    /**
     * @see Glide#with(androidx.fragment.app.Fragment)
     */
    public static GlideRequests with(androidx.fragment.app.Fragment fragment)
    {
        // The Fragment overloads delegate straight to Glide.with, with no null check here.
        return (GlideRequests) Glide.with(fragment);
    }


    /**
     * @see Glide#with(View)
     */
    public static GlideRequests with(View view)
    {
        // view.getContext() is called before any check, so a null view throws a
        // NullPointerException with no message.
        RequestManagerRetriever retriever = Glide.get(view.getContext()).getRequestManagerRetriever();
        // Checks the retriever before asking it for the manager that matches the view.
        Objects.requireNonNull(retriever);
        return (GlideRequests) retriever.get(view);
    }
}
