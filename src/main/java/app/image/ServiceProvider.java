/*
 * Builds one dependency per call to get(), chosen by the fixed id. Each case reads its single
 * input from the delegate provider and casts it to the type that case expects, so the delegate
 * must supply that type or a ClassCastException follows. Most cases wrap a Context; others wrap a
 * Handler, OkHttpClient, SharedPreferences or database, and one returns the delegate's value
 * unchanged. Nothing is cached, so constructing cases build a fresh object on each call.
 */
package app.image;

import action.devicepackage.data.db.AppInfoDatabase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import app.time.SystemTimestampSource;
import app.time.TimestampSource;









import app.data.AppInfoDao;


import app.analytics2.DebugEventLogger;

import device.DeviceNameProvider;


import okhttp3.OkHttpClient;

import resources.ResourceRepository;

import javax.inject.Provider;



import app.locale.LocaleCountryResolver;

import app.memory.DeviceMemory;

import app.process.ProcessNameProvider;

import app.network.OkHttpFetcher;



import app.analytics.SharedPrefsEventStore;

import dagger.internal.DoubleCheck;




import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.strings.ResourceStringSource;

import launcher.apps.PackageManagerInfoProvider;



import java.util.HashSet;
import java.util.Objects;

public final class ServiceProvider implements ml.a_2 {

    /**
     * Selects the case in get(). Any id without its own case falls to the default and builds a
     * DebugEventLogger.
     */
    public final int id;
    /**
     * Source of the single input each case consumes; the default case never calls it.
     */
    public final Provider delegate;

    public ServiceProvider(Provider delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    // Case 0 builds an image loader that posts its loads on this handler.
                    Handler arg0 = (Handler) delegate.get();
                    return new PicassoImageLoader(arg0);
                }
            case 4:
                {
                    Context context = (Context) delegate.get();
                    return new DeviceNameProvider(context);
                }
            case 5:
                {
                    Context context = (Context) delegate.get();
                    return new DeviceMemory(context);
                }
            case 6:
                {
                    Context context = (Context) delegate.get();
                    return new PackageManagerInfoProvider(context);
                }
            case 7:
                {
                    AppInfoDatabase database = (AppInfoDatabase) delegate.get();
                    // A null database fails fast here, and a null dao from appInfoDao() fails on
                    // the next line, so case 7 never returns null.
                    Intrinsics.checkNotNullParameter(database, "db");
                    AppInfoDao dao = database.appInfoDao();
                    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                    return dao;
                }
            case 8:
                {
                    Context context = (Context) delegate.get();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Each call starts a new Room builder for the file app_info, so case 8 returns
                    // a distinct database object every time.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context, AppInfoDatabase.class, "app_info");
                    // Schema versions 1 and 2 need no migration
                    int[] versions = {1, 2};
                    // Upgrading from version 1 or 2 drops and recreates the tables, losing their
                    // rows, instead of needing a Migration; upgrades from other versions still
                    // need one.
                    builder.fallbackToDestructiveMigrationFrom(versions);
                    return (AppInfoDatabase) builder.build();
                }
            case 12:
                {
                    OkHttpClient client = (OkHttpClient) delegate.get();
                    return new OkHttpFetcher(client);
                }
            case 14:
                {
                    Context context = (Context) delegate.get();
                    return new LocaleCountryResolver(context);
                }
            case 16:
                {
                    Context context = (Context) delegate.get();
                    return new ProcessNameProvider(context);
                }
            case 17:
                {
                    Context context = (Context) delegate.get();
                    return new ResourceRepository(context);
                }
            case 18:
                {
                    Context context = (Context) delegate.get();
                    return new ResourceStringSource(context);
                }
            case 19:
                {
                    // Bound as clockSourceProvider: the device clocks, trusted while set automatically.
                    Context context = (Context) delegate.get();
                    // The timestamp source is layered on an auto-time settings source read from
                    // the same context.
                    return new SystemTimestampSource(new app.clock.SettingsAutoTimeSource(context));
                }
            case 21:
                {
                    // Bound as timestampFactoryProvider over the clock above.
                    TimestampSource clock = (TimestampSource) delegate.get();
                    // Returns the delegate's clock itself with no wrapping, so it is the same
                    // object the delegate hands out.
                    return clock;
                }
            case 28:
                {
                    SharedPreferences preferences = (SharedPreferences) delegate.get();
                    // Bound as sharedPrefsEventStore.
                    return new SharedPrefsEventStore(preferences);
                }
            // Unlisted ids, negatives included, land here, so a wrong id builds a DebugEventLogger
            // instead of failing. AppComponent2 binds id 29 here as debugEventLoggerProvider; the
            // logger needs nothing from the context.
            default:
                {
                    // Built from nothing, so the delegate may be null for an id that lands here.
                    return new DebugEventLogger();
                }
        }
    }
}
