/*
 * Implements EventLogger by handing each event to FirebaseAnalytics.logEvent, with the arguments
 * converted by AppUtilsKt.toBundle. The constructor wraps an AnalyticsLoader in wi.a_2.B and
 * stores the result in firebaseAnalytics. logEvent reads that field through getValue() and casts
 * the value to FirebaseAnalytics. The loader and logEvent both call
 * checkNotOnMainThreadQuietly$default before their work, and logEvent also passes the name and
 * arguments to aq.a_2.a.
 */
package app.analytics2;

import android.content.Context;

import app.analytics.AnalyticsEventArgument;

import app.update2.AppUtilsKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import eo.p_2;

import java.util.List;

import nl.e_2;

import app.prefs.base.j_2;

public final class FirebaseEventLogger implements EventLogger {
    public final Context context;
    public final e_2 firebaseAnalytics;

    public FirebaseEventLogger(Context context) {
        p_2.g(context, "context");
        this.context = context;
        // Creates the FirebaseAnalytics instance on first use
        final class AnalyticsLoader extends j_2 implements yl.a_2 {
            AnalyticsLoader() {
                super(0);
            }

            @Override
            public final FirebaseAnalytics invoke() {
                AppUtilsKt.checkNotOnMainThreadQuietly$default(null, 1);
                return FirebaseAnalytics.getInstance(FirebaseEventLogger.this.context);
            }
        }
        this.firebaseAnalytics = wi.a_2.B(new AnalyticsLoader());
    }

    @Override
    public void logEvent(String eventName, List<AnalyticsEventArgument> arguments) {
        p_2.g(eventName, "name");
        AppUtilsKt.checkNotOnMainThreadQuietly$default(null, 1);
        aq.a_2.a("log(%s), args: %s", eventName, AppUtilsKt.toBundle(arguments));
        ((FirebaseAnalytics) this.firebaseAnalytics.getValue()).logEvent(eventName, AppUtilsKt.toBundle(arguments));
    }
}
