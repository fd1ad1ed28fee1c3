/*
 * Holds an application-wide object graph as public fields. The constructor keeps a module object
 * and the MainApplication instance. A large set of ml.a_2 fields, each parameterized by one type,
 * covers Android system services, Firebase clients, databases, wallpaper network services, shared
 * preferences and many other types. The nested ChildInjectorFactory pairs this component with one
 * ParentInjector and, for each i4.b_2 instance it is given, builds a new ChildInjector over all
 * three. Every ml.a_2 field is public and non-final, so any holder of the component can read or
 * replace a binding, and several types are held by more than one field, so callers select by field
 * name rather than by type.
 */
package app.di;

import action.devicepackage.data.db.AppInfoDatabase;
import telmeto.application.ApplicationLifecycleObserver;
import telmeto.application.MainApplication;
import telmeto.image.glide.cache.GlideLruDiskCache;
import telmeto.wallpapers.credits.CreditsDatabase;
import telmeto.wallpapers.db.WallpaperDatabase;
import telmeto.wallpapers.network.services.PreviewApiService;
import telmeto.wallpapers.network.services.WallpaperApiDefinitions;
import telmeto.wallpapers.network.services.WallpaperApiService;
import telmeto.wallpapers.network.services.WallpaperApiVersion;
import android.app.WallpaperManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.UserManager;
import android.view.WindowManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Apart from appComponent, module and mainApplication, which are final, every field is a public,
 * non-final ml.a_2, and the compiler checks only its type, not its name.
 */
public final class AppComponent implements MainApplicationInjector {

    /**
     * Creates child injectors that share this component and one ParentInjector; the factory itself
     * only casts and checks its argument, so one factory can serve any number of i4.b_2 instances.
     */
    public static final class ChildInjectorFactory implements yk.a_2.a_3 {
        /**
         * Final and set once by the constructor, so every ChildInjector this factory creates
         * receives this same component.
         */
        public final AppComponent component;
        /**
         * Final as well; every ChildInjector from this factory gets this same parent, never a
         * per-call one.
         */
        public final ParentInjector parent;

        // The third parameter only marks the constructor; it is not stored.
        public ChildInjectorFactory(AppComponent component, ParentInjector parent, AccessMarker marker) {
            // No null check is made on component or parent; a null value is stored as is and
            // passed on to every ChildInjector built by a().
            this.component = component;
            this.parent = parent;
        }

        /**
         * Fulfils the yk.a_2.a_3 contract: takes an untyped instance and returns a yk.a_2, which
         * here is always a newly built ChildInjector.
         */
        @Override
        public yk.a_2 a(Object instance) {
            // The cast runs first: a non-null object of another type throws ClassCastException
            // here, while null passes the cast unchanged.
            i4.b_2 target = (i4.b_2) instance;
            // Catches the null that the cast let through, throwing NullPointerException before any
            // ChildInjector is built; for example a(null) fails on this line, while a(new
            // Object()) already failed on the cast.
            Objects.requireNonNull(target);
            // Each call builds a new ChildInjector and nothing is cached, so two calls with the
            // same instance give two distinct injectors that share the same component and parent.
            return new ChildInjector(component, parent, target);
        }
    }
    /**
     * Each field below holds an ml.a_2 parameterized by one type; the field name mirrors that
     * type's package and class letters, but only the type is checked, so a misnamed field still
     * compiles.
     */
    public ml.a_2<y1.n_2> y1NProvider;
    public ml.a_2<g2.c_2> g2CProvider;
    /**
     * Android system service types each get their own field here and further down, among them
     * PackageManager, UserManager, LauncherApps, ConnectivityManager, WindowManager, SensorManager
     * and JobScheduler.
     */
    public ml.a_2<WallpaperManager> wallpaperManagerProvider;
    public ml.a_2<a4.b_2> a4BProvider;
    public ml.a_2<w2.a_2> w2AProvider;
    public ml.a_2<m5.a_2> m5AProvider;
    public ml.a_2<y1.m_2> y1MProvider;
    public ml.a_2<e2.a_2> e2AProvider;
    public ml.a_2<g7.b_2> g7BProvider;
    public ml.a_2<a4.a_2> a4AProvider;
    /**
     * oo.z_2 is held by two fields, this one and ooZProvider2; only the numeric suffix tells them
     * apart, so swapping them still compiles but changes which binding a caller gets.
     */
    public ml.a_2<oo.z_2> ooZProvider1;
    public ml.a_2<i2.h_2> i2HProvider;
    public ml.a_2<i7.c_2> i7CProvider;
    public ml.a_2<f0.b_2> f0BProvider;
    public ml.a_2<z1.a_2> z1AProvider;
    public ml.a_2<r5.a_2> r5AProvider;
    public ml.a_2<v0.b_2> v0BProvider;
    public ml.a_2<i2.g_2> i2GProvider;
    public ml.a_2<q7.a_2> q7AProvider;
    public ml.a_2<t2.a_2> t2AProvider;
    public ml.a_2<PackageManager> packageManagerProvider;
    public ml.a_2<UserManager> userManagerProvider;
    public ml.a_2<v0.d_2> v0DProvider;
    public ml.a_2<j2.b_2> j2BProvider;
    public ml.a_2<h7.h_2> h7HProvider;
    public ml.a_2<t2.c_2> t2CProvider;
    /**
     * One of two String fields, the other being stringProvider1; the type says nothing about what
     * either string holds, so callers depend on reading the right field.
     */
    public ml.a_2<String> stringProvider2;
    public ml.a_2<LauncherApps> launcherAppsProvider;
    public ml.a_2<v0.a_2> v0AProvider;
    public ml.a_2<j2.a_2> j2AProvider;
    public ml.a_2<o.b_2> oBProvider;
    public ml.a_2<n.a_2> nAProvider;
    public ml.a_2<k4.b_2> k4BProvider;
    public ml.a_2<c2.a_2> c2AProvider;
    public ml.a_2<z2.a_2> z2AProvider;
    public ml.a_2<k0.c_2> k0CProvider;
    public ml.a_2<o.a_2> oAProvider;
    public ml.a_2<f0.a_2> f0AProvider;
    public ml.a_2<k4.a_2> k4AProvider;
    public ml.a_2<a7.b_2> a7BProvider;
    public ml.a_2<e0.e_2> e0EProvider;
    public ml.a_2<i2.j_2> i2JProvider;
    public ml.a_2<h7.j_2> h7JProvider;
    public ml.a_2<r6.b_2> r6BProvider;
    public ml.a_2<k9.p_2> k9PProvider;
    /**
     * AppInfoDatabase, WallpaperDatabase and CreditsDatabase each have exactly one field, so each
     * database type has a single binding in this component.
     */
    public ml.a_2<AppInfoDatabase> appInfoDatabaseProvider;
    public ml.a_2<e0.c_2> e0CProvider;
    public ml.a_2<i2.k_2> i2KProvider;
    public ml.a_2<WallpaperDatabase> wallpaperDatabaseProvider;
    public ml.a_2<r6.a_2> r6AProvider;
    public ml.a_2<h4.f_2> h4FProvider;
    public ml.a_2<b0.a_2> b0AProvider;
    public ml.a_2<z2.c_2> z2CProvider;
    public ml.a_2<i2.i_2> i2IProvider;
    public ml.a_2<m7.h_2> m7HProvider;
    public ml.a_2<AssetManager> assetManagerProvider;
    public ml.a_2<h4.j_2> h4JProvider;
    public ml.a_2<z.i_2> zIProvider;
    public ml.a_2<z2.b_2> z2BProvider;
    public ml.a_2<m7.u_2> m7UProvider;
    public ml.a_2<p6.b_2> p6BProvider;
    public ml.a_2<h4.b_2> h4BProvider;
    public ml.a_2<z.h_2> zHProvider;
    public ml.a_2<k6.e_2> k6EProvider;
    public ml.a_2<m7.s_2> m7SProvider;
    public ml.a_2<p6.a_2> p6AProvider;
    public ml.a_2<h4.a_2> h4AProvider;
    public ml.a_2<t3.c_2> t3CProvider;
    public ml.a_2<oo.z_2> ooZProvider2;
    public ml.a_2<m7.q_2> m7QProvider;
    public ml.a_2<x3.b_2> x3BProvider;
    public ml.a_2<com.google.android.gms.auth.api.signin.a_2> signInAProvider;
    public ml.a_2<z.n_2> zNProvider;
    public ml.a_2<i3.f0_2> i3F0Provider;
    public ml.a_2<m7.o_2> m7OProvider;
    public ml.a_2<x3.a_2> x3AProvider;
    public ml.a_2<xb.b_2> xbBProvider;
    public ml.a_2<a0.e_2> a0EProvider;
    public ml.a_2<j2.d_2> j2DProvider;
    public ml.a_2<m7.d_2> m7DProvider;
    public ml.a_2<y3.b_2> y3BProvider;
    public ml.a_2<xb.a_2> xbAProvider;
    public ml.a_2<a0.d_2> a0DProvider;
    public ml.a_2<i2.n_2> i2NProvider;
    public ml.a_2<m7.w_2> m7WProvider;
    public ml.a_2<y3.a_2> y3AProvider;
    /**
     * FirebaseAuth and FirebaseFirestore, both Firebase SDK client types, each have one field
     * here.
     */
    public ml.a_2<FirebaseAuth> firebaseAuthProvider;
    /**
     * Executor is an interface, so this field's type fixes neither the thread nor the ordering of
     * work submitted through it.
     */
    public ml.a_2<Executor> executorProvider;
    public ml.a_2<i2.e_2> i2EProvider;
    public ml.a_2<m7.f_2> m7FProvider;
    public ml.a_2<j5.h_2> j5HProvider;
    public ml.a_2<wb.b_2> wbBProvider;
    public ml.a_2<z.l_2> zLProvider;
    public ml.a_2<d7.e_2> d7EProvider;
    public ml.a_2<m7.m_2> m7MProvider;
    public ml.a_2<o5.n_2> o5NProvider;
    public ml.a_2<wb.a_2> wbAProvider;
    public ml.a_2<z.j_2> zJProvider;
    public ml.a_2<t7.m_2> t7MProvider;
    public ml.a_2<m7.a_2> m7AProvider;
    public ml.a_2<x1.b_2> x1BProvider;
    public ml.a_2<FirebaseFirestore> firebaseFirestoreProvider;
    public ml.a_2<Intent> intentProvider;
    public ml.a_2<t7.n_2> t7NProvider;
    public ml.a_2<m7.l_2> m7LProvider;
    public ml.a_2<x1.a_2> x1AProvider;
    public ml.a_2<ub.b_2> ubBProvider;
    public ml.a_2<t6.b_2> t6BProvider;
    public ml.a_2<n3.b_2> n3BProvider;
    public ml.a_2<GlideLruDiskCache> glideLruDiskCacheProvider;
    public ml.a_2<l7.b_2> l7BProvider;
    public ml.a_2<ub.c_2> ubCProvider;
    public ml.a_2<t6.a_2> t6AProvider;
    public ml.a_2<e2.b_2> e2BProvider;
    public ml.a_2<h7.e_2> h7EProvider;
    public ml.a_2<a5.b_2> a5BProvider;
    public ml.a_2<ub.a_2> ubAProvider;
    public ml.a_2<w0.b_2> w0BProvider;
    public ml.a_2<c7.b_2> c7BProvider;
    public ml.a_2<h7.d_2> h7DProvider;
    public ml.a_2<x4.d_2> x4DProvider;
    public ml.a_2<t7.b_2> t7BProvider;
    public ml.a_2<w0.a_2> w0AProvider;
    public ml.a_2<c7.a_2> c7AProvider;
    public ml.a_2<h3.c_2> h3CProvider;
    public ml.a_2<ConnectivityManager> connectivityManagerProvider;
    public ml.a_2<c3.c_2> c3CProvider;
    public ml.a_2<s6.b_2> s6BProvider;
    public ml.a_2<x6.p_2> x6PProvider;
    public ml.a_2<a3.f_2> a3FProvider;
    public ml.a_2<o6.b_2> o6BProvider;
    public ml.a_2<c1.b_2> c1BProvider;
    public ml.a_2<i0.f_2> i0FProvider;
    public ml.a_2<s6.a_2> s6AProvider;
    public ml.a_2<x6.a_2> x6AProvider;
    public ml.a_2<a3.e_2> a3EProvider;
    public ml.a_2<i3.v_2> i3VProvider;
    public ml.a_2<h7.k_2> h7KProvider;
    public ml.a_2<x.g_2> xGProvider;
    public ml.a_2<d3.c_2> d3CProvider;
    public ml.a_2<yb.c_2> ybCProvider;
    public ml.a_2<q2.c_2> q2CProvider;
    public ml.a_2<i3.u_2> i3UProvider;
    public ml.a_2<n4.f_2> n4FProvider;
    public ml.a_2<c3.a_2> c3AProvider;
    public ml.a_2<k7.b_2> k7BProvider;
    public ml.a_2<yb.b_2> ybBProvider;
    public ml.a_2<q2.a_2> q2AProvider;
    public ml.a_2<WindowManager> windowManagerProvider;
    public ml.a_2<n4.h_2> n4HProvider;
    public ml.a_2<c3.d_2> c3DProvider;
    public ml.a_2<k7.a_2> k7AProvider;
    public ml.a_2<tb.b_2> tbBProvider;
    public ml.a_2<z2.e_2> z2EProvider;
    public ml.a_2<SensorManager> sensorManagerProvider;
    public ml.a_2<g5.b_2> g5BProvider;
    public ml.a_2<i0.d_2> i0DProvider;
    /**
     * w3.a_2 is held twice, here and in w3AProvider2; as with the other numbered pairs, the suffix
     * alone decides which binding a caller receives.
     */
    public ml.a_2<w3.a_2> w3AProvider1;
    public ml.a_2<tb.a_2> tbAProvider;
    public ml.a_2<c.b_2> cBProvider;
    public ml.a_2<o5.i_2> o5IProvider;
    public ml.a_2<g9.d_2> g9DProvider;
    public ml.a_2<z7.c_2> z7CProvider;
    public ml.a_2<s7.b_2> s7BProvider;
    public ml.a_2<zb.c_2> zbCProvider;
    public ml.a_2<c.a_2> cAProvider;
    public ml.a_2<y.c_2> yCProvider;
    public ml.a_2<x7.i_2> x7IProvider;
    public ml.a_2<z7.b_2> z7BProvider;
    public ml.a_2<z3.a_2> z3AProvider;
    public ml.a_2<zb.b_2> zbBProvider;
    public ml.a_2<q3.b_2> q3BProvider;
    public ml.a_2<y.a_2> yAProvider;
    public ml.a_2<x7.e_2> x7EProvider;
    public ml.a_2<g5.a_2> g5AProvider;
    public ml.a_2<w3.a_2> w3AProvider2;
    public ml.a_2<z6.b_2> z6BProvider;
    public ml.a_2<q3.a_2> q3AProvider;
    public ml.a_2<s0.c_2> s0CProvider;
    public ml.a_2<w2.b_2> w2BProvider;
    public ml.a_2<h7.i_2> h7IProvider;
    public ml.a_2<z3.b_2> z3BProvider;
    public ml.a_2<z6.a_2> z6AProvider;
    public ml.a_2<j4.b_2> j4BProvider;
    public ml.a_2<s0.b_2> s0BProvider;
    public ml.a_2<e2.c_2> e2CProvider;
    public ml.a_2<l0.b_2> l0BProvider;
    public ml.a_2<com.squareup.picasso.k_2> picassoKProvider;
    public ml.a_2<CreditsDatabase> creditsDatabaseProvider;
    public ml.a_2<e7.c_2> e7CProvider;
    public ml.a_2<u1.b_2> u1BProvider;
    public ml.a_2<i.a_2> iAProvider;
    public ml.a_2<l0.a_2> l0AProvider;
    public ml.a_2<JobScheduler> jobSchedulerProvider;
    public ml.a_2<j7.b_2> j7BProvider;
    public ml.a_2<f8.a_2> f8AProvider;
    public ml.a_2<u1.a_2> u1AProvider;
    public ml.a_2<Handler> handlerProvider;
    public ml.a_2<File> fileProvider;
    public ml.a_2<x7.h_2> x7HProvider;
    public ml.a_2<j7.e_2> j7EProvider;
    public ml.a_2<m.a_2> mAProvider;
    public ml.a_2<x.b_2> xBProvider;
    public ml.a_2<d.c_2> dCProvider;
    public ml.a_2<y1.k_2> y1KProvider;
    public ml.a_2<x7.m_2> x7MProvider;
    public ml.a_2<j7.h_2> j7HProvider;
    public ml.a_2<u2.a_2> u2AProvider;
    public ml.a_2<x.a_2> xAProvider;
    public ml.a_2<d.b_2> dBProvider;
    public ml.a_2<m1.b_2> m1BProvider;
    public ml.a_2<r2.a_2> r2AProvider;
    public ml.a_2<j7.a_2> j7AProvider;
    public ml.a_2<g3.n_2> g3NProvider;
    public ml.a_2<n4.e_2> n4EProvider;
    public ml.a_2<e.g_2> eGProvider;
    public ml.a_2<m1.a_2> m1AProvider;
    public ml.a_2<v1.a_2> v1AProvider;
    public ml.a_2<a3.a_2> a3AProvider;
    public ml.a_2<g3.t_2> g3TProvider;
    public ml.a_2<h_2> hProvider;
    public ml.a_2<e.f_2> eFProvider;
    public ml.a_2<a5.d_2> a5DProvider;
    public ml.a_2<q6.e_2> q6EProvider;
    public ml.a_2<b.i_2> bIProvider;
    public ml.a_2<d7.h_2> d7HProvider;
    /**
     * WallpaperApiDefinitions, WallpaperApiService, WallpaperApiVersion and PreviewApiService are
     * held in four separate fields, so reassigning one of them leaves the other three unchanged.
     */
    public ml.a_2<WallpaperApiDefinitions> wallpaperApiDefinitionsProvider;
    public ml.a_2<e.m_2> eMProvider;
    public ml.a_2<a5.c_2> a5CProvider;
    public ml.a_2<v1.e_2> v1EProvider;
    public ml.a_2<b.h_2> bHProvider;
    public ml.a_2<i3.c0_2> i3C0Provider;
    public ml.a_2<cp.b0_2> cpB0Provider;
    public ml.a_2<g2.a_2> g2AProvider;
    public ml.a_2<i3.b0_2> i3B0Provider;
    public ml.a_2<x7.d_2> x7DProvider;
    public ml.a_2<j.d_2> jDProvider;
    public ml.a_2<q.c_2> qCProvider;
    public ml.a_2<xp.f_2.a_2> xpFAProvider;
    public ml.a_2<g2.b_2> g2BProvider;
    public ml.a_2<i3.d0_2> i3D0Provider;
    public ml.a_2<g3.f_2> g3FProvider;
    public ml.a_2<n0.b_2> n0BProvider;
    public ml.a_2<v4.e_2> v4EProvider;
    /**
     * xp.z_2 is another type held by two fields, this one and xpZProvider2 further down.
     */
    public ml.a_2<xp.z_2> xpZProvider1;
    public ml.a_2<h.a_2> hAProvider;
    public ml.a_2<e7.d_2> e7DProvider;
    public ml.a_2<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;
    public ml.a_2<n0.a_2> n0AProvider;
    public ml.a_2<v4.b_2> v4BProvider;
    public ml.a_2<WallpaperApiService> wallpaperApiServiceProvider;
    public ml.a_2<g4.f_2> g4FProvider;
    public ml.a_2<d7.i_2> d7IProvider;
    public ml.a_2<y4.g_2> y4GProvider;
    public ml.a_2<d2.a_2> d2AProvider;
    public ml.a_2<f3.b_2> f3BProvider;
    public ml.a_2<WallpaperApiVersion> wallpaperApiVersionProvider;
    public ml.a_2<g4.e_2> g4EProvider;
    public ml.a_2<g3.x_2> g3XProvider;
    public ml.a_2<y4.f_2> y4FProvider;
    /**
     * Typed only as Object, like objectProvider1 through objectProvider20; the compiler checks
     * nothing about what these hold, so a read that casts the value fails only at run time, with
     * ClassCastException, if the wrong object is stored.
     */
    public ml.a_2<Object> objectProvider21;
    public ml.a_2<h5.x_2> h5XProvider;
    public ml.a_2<xp.z_2> xpZProvider2;
    public ml.a_2<g4.j_2> g4JProvider;
    public ml.a_2<g3.b0_2> g3B0Provider;
    public ml.a_2<u0.b_2> u0BProvider;
    public ml.a_2<e4.u_2> e4UProvider;
    public ml.a_2<p.b_2> pBProvider;
    public ml.a_2<PreviewApiService> previewApiServiceProvider;
    public ml.a_2<g4.i_2> g4IProvider;
    public ml.a_2<h3.d_2> h3DProvider;
    public ml.a_2<n4.c_2> n4CProvider;
    public ml.a_2<a3.h_2> a3HProvider;
    public ml.a_2<p.a_2> pAProvider;
    public ml.a_2<h7.g_2> h7GProvider;
    public ml.a_2<g4.h_2> g4HProvider;
    public ml.a_2<u0.c_2> u0CProvider;
    public ml.a_2<n4.b_2> n4BProvider;
    public ml.a_2<a8.a_2> a8AProvider;
    public ml.a_2<a5.a_2> a5AProvider;
    public ml.a_2<o2.d_2> o2DProvider;
    public ml.a_2<g4.g_2> g4GProvider;
    public ml.a_2<k6.f_2> k6FProvider;
    public ml.a_2<n4.a_2> n4AProvider;
    public ml.a_2<vb.b_2> vbBProvider;
    public ml.a_2<h5.b0_2> h5B0Provider;
    public ml.a_2<o2.b_2> o2BProvider;
    public ml.a_2<s1.a_2> s1AProvider;
    public ml.a_2<l4.a_2> l4AProvider;
    /**
     * androidx.lifecycle.k0_2 has two fields, this one and lifecycleK0Provider2, distinguished
     * only by their suffix.
     */
    public ml.a_2<androidx.lifecycle.k0_2> lifecycleK0Provider1;
    public ml.a_2<vb.a_2> vbAProvider;
    public ml.a_2<b8.d_2> b8DProvider;
    public ml.a_2<o2.a_2> o2AProvider;
    public ml.a_2<f2.a_2> f2AProvider;
    public ml.a_2<f_2> fProvider;
    public ml.a_2<androidx.lifecycle.k0_2> lifecycleK0Provider2;
    public ml.a_2<h7.a_2> h7AProvider;
    public ml.a_2<b8.a_2> b8AProvider;
    /**
     * Refers to this same object; as a field initializer it is set before the constructor body
     * runs, so it is already non-null while module and mainApplication are still unassigned.
     */
    public final AppComponent appComponent = this;
    /**
     * Final and assigned once in the constructor, with no null check, so a null module stays null
     * for the component's whole life.
     */
    public final lm.f_2 module;
    public final MainApplication mainApplication;

    /**
     * Assigns only the two final fields; no ml.a_2 field is set here, so right after construction
     * each of them is null, and reading one before it is assigned yields null.
     */
    public AppComponent(lm.f_2 module, MainApplication mainApplication) {
        this.module = module;
        this.mainApplication = mainApplication;
    }
    /**
     * Together with objectProvider21 declared earlier, these make 21 Object-typed fields; only the
     * number in the name tells them apart.
     */
    public ml.a_2<Object> objectProvider1;
    public ml.a_2<Object> objectProvider2;
    public ml.a_2<Object> objectProvider3;
    public ml.a_2<Object> objectProvider4;
    public ml.a_2<Object> objectProvider5;
    public ml.a_2<Object> objectProvider6;
    public ml.a_2<Object> objectProvider7;
    public ml.a_2<Object> objectProvider8;
    public ml.a_2<Object> objectProvider9;
    public ml.a_2<Object> objectProvider10;
    public ml.a_2<Object> objectProvider11;
    public ml.a_2<Object> objectProvider12;
    public ml.a_2<Object> objectProvider13;
    public ml.a_2<Object> objectProvider14;
    public ml.a_2<Object> objectProvider15;
    public ml.a_2<Object> objectProvider16;
    public ml.a_2<Object> objectProvider17;
    public ml.a_2<Object> objectProvider18;
    public ml.a_2<Object> objectProvider19;
    public ml.a_2<Object> objectProvider20;
    /**
     * Separate from the mainApplication field: that field holds the instance itself, while this
     * one holds an ml.a_2 typed by MainApplication, and the constructor does not link the two.
     */
    public ml.a_2<MainApplication> mainApplicationProvider;
    /**
     * Context gets its own field, distinct from mainApplicationProvider, even though
     * MainApplication is passed in as the application.
     */
    public ml.a_2<Context> contextProvider;
    public ml.a_2<s1.b_2> s1BProvider;
    public ml.a_2<n1.b_2> n1BProvider;
    public ml.a_2<n1.a_2> n1AProvider;
    public ml.a_2<t.a_2> tAProvider;
    public ml.a_2<String> stringProvider1;
    public ml.a_2<x.f_2> xFProvider;
    public ml.a_2<x.e_2> xEProvider;
    public ml.a_2<p3.b_2> p3BProvider;
    public ml.a_2<p3.a_2> p3AProvider;
    public ml.a_2<l1.b_2> l1BProvider;
    public ml.a_2<l1.a_2> l1AProvider;
    public ml.a_2<d_2> dProvider;
    public ml.a_2<o4.g_2> o4GProvider;
    public ml.a_2<n4.d_2> n4DProvider;
    public ml.a_2<o4.f_2> o4FProvider;
    public ml.a_2<n4.g_2> n4GProvider;
    /**
     * First of four SharedPreferences fields, numbered 1 to 4; the type cannot distinguish them,
     * so each caller must pick the right number.
     */
    public ml.a_2<SharedPreferences> sharedPreferencesProvider1;
    /**
     * s4.a_2 is held twice, here and two lines below in s4AProvider2.
     */
    public ml.a_2<s4.a_2> s4AProvider1;
    public ml.a_2<r4.c_2> r4CProvider;
    public ml.a_2<s4.a_2> s4AProvider2;
    public ml.a_2<r4.b_2> r4BProvider;
    public ml.a_2<r4.a_2> r4AProvider;
    public ml.a_2<t4.b_2> t4BProvider;
    public ml.a_2<u.a_2> uAProvider;
    public ml.a_2<u4.b_2> u4BProvider;
    public ml.a_2<u4.a_2> u4AProvider;
    public ml.a_2<o4.j_2> o4JProvider;
    public ml.a_2<o4.i_2> o4IProvider;
    public ml.a_2<SharedPreferences> sharedPreferencesProvider2;
    public ml.a_2<o4.b_2> o4BProvider;
    public ml.a_2<o4.a_2> o4AProvider;
    public ml.a_2<n4.n_2> n4NProvider;
    public ml.a_2<n4.k_2> n4KProvider;
    public ml.a_2<n4.j_2> n4JProvider;
    public ml.a_2<g3.w_2> g3WProvider;
    public ml.a_2<i1.a_2> i1AProvider;
    public ml.a_2<r0.a_2> r0AProvider;
    public ml.a_2<g0.a_2> g0AProvider;
    public ml.a_2<x0.b_2> x0BProvider;
    public ml.a_2<c4.b_2> c4BProvider;
    public ml.a_2<c4.d_2> c4DProvider;
    public ml.a_2<c4.a_2> c4AProvider;
    public ml.a_2<SharedPreferences> sharedPreferencesProvider3;
    /**
     * e4.j_2 is held by this field and the one after it, again told apart only by suffix.
     */
    public ml.a_2<e4.j_2> e4JProvider1;
    public ml.a_2<e4.j_2> e4JProvider2;
    public ml.a_2<u0.a_2> u0AProvider;
    public ml.a_2<SharedPreferences> sharedPreferencesProvider4;
    public ml.a_2<o4.d_2> o4DProvider;
    public ml.a_2<o4.c_2> o4CProvider;
    public ml.a_2<g3.a_2> g3AProvider;
    public ml.a_2<s2.a_2> s2AProvider;
    public ml.a_2<k2.c_2> k2CProvider;
    public ml.a_2<k2.b_2> k2BProvider;
    public ml.a_2<t1.b_2> t1BProvider;
    public ml.a_2<t1.a_2> t1AProvider;
    public ml.a_2<w1.i_2> w1IProvider;
    public ml.a_2<w1.g_2> w1GProvider;
    public ml.a_2<s2.e_2> s2EProvider;
    public ml.a_2<s2.c_2> s2CProvider;
    public ml.a_2<x0.d_2> x0DProvider;
    public ml.a_2<t0.a_2> t0AProvider;
    public ml.a_2<w0.g_2> w0GProvider;
    public ml.a_2<w0.e_2> w0EProvider;
    public ml.a_2<w0.d_2> w0DProvider;
    public ml.a_2<z4.g_2> z4GProvider;
    public ml.a_2<z4.f_2> z4FProvider;
    public ml.a_2<z4.e_2> z4EProvider;
    public ml.a_2<z4.d_2> z4DProvider;
    public ml.a_2<z4.a_2> z4AProvider;
    public ml.a_2<b4.b_2> b4BProvider;
    public ml.a_2<b4.a_2> b4AProvider;
    public ml.a_2<p2.b_2> p2BProvider;
    public ml.a_2<p2.a_2> p2AProvider;
    public ml.a_2<g3.a0_2> g3A0Provider;
    public ml.a_2<g3.b_2> g3BProvider;
    public ml.a_2<g3.k_2> g3KProvider;
    /**
     * s4.b_2 is a separate type from the twice-held s4.a_2 above, and it has only this one field.
     */
    public ml.a_2<s4.b_2> s4BProvider;
    /**
     * h4.i_2 and h4.h_2 complete the h4 group whose other members, f_2, j_2, b_2 and a_2, are
     * declared earlier; each of these six types has exactly one field.
     */
    public ml.a_2<h4.i_2> h4IProvider;
    public ml.a_2<h4.h_2> h4HProvider;
}
