/*
 * Restarts the whole app process. It first shows a toast naming the app, then hands ProcessPhoenix
 * an explicit intent for one of the package's own activities. That activity is found by asking the
 * package manager for MAIN activities with the DEFAULT category and keeping the first one that
 * belongs to this package.
 */
package app.restart;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import art.cryptowalls.playstore.R;

import com.jakewharton.processphoenix.ProcessPhoenix;

import eo.p_2;

import app.support.ContextHelper;
import app.update2.AppUtilsKt;
import app.upgrade2.UpgradeStrings;
import text.MessageBuilder;

import java.util.ArrayList;
import java.util.Arrays;

public final class PhoenixAppRestarter implements AppRestarter {
    public final UpgradeStrings stringRepository;

    @Override
    public void restart(Context context) {
        p_2.g(context, "context");

        final UpgradeStrings strings = stringRepository;
        // Fills the restarting_app pattern with the app name before formatting it. The toast is
        // shown before the rebirth call because that call ends this process.
        final MessageBuilder restartAppMessage = strings.getPattern(R.string.restarting_app);
        restartAppMessage.put("app_name", strings.appInfo.getAppName());
        // 2 is the default mask for the omitted trailing argument
        ContextHelper.showToastWithDefault(context, AppUtilsKt.formatString(restartAppMessage), false, 2);

        final Intent[] intents = {getIntentToRelaunch(context)};
        // ProcessPhoenix starts its own activity in a new task, which relaunches these intents and
        // ends this process.
        ProcessPhoenix.triggerRebirth(context, intents);
    }

    private static Intent getIntentToRelaunch(Context context) {
        Intent result = null;
        final Intent intentToResolve = new Intent(Intent.ACTION_MAIN, null);
        intentToResolve.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentToResolve.addCategory(Intent.CATEGORY_DEFAULT);

        final PackageManager pm = context.getPackageManager();
        final String packageName = context.getPackageName();

        // Only an activity from this package is accepted, and the loop stops at the first hit;
        // matches from other packages are skipped.
        for (ResolveInfo info : pm.queryIntentActivities(intentToResolve, 0)) {
            final ActivityInfo activity = info.activityInfo;
            if (activity.packageName.equals(packageName)) {
                // Reuses the query intent, so the returned intent keeps its MAIN action, DEFAULT
                // category and NEW_TASK and CLEAR_TASK flags, now with an explicit component.
                result = intentToResolve;
                result.setComponent(new ComponentName(packageName, activity.name));
                break;
            }
        }

        // With no matching activity there is nothing to relaunch, so restart throws here before
        // ProcessPhoenix is ever called.
        if (result == null) {
            throw new IllegalStateException("Unable to determine default activity for " +
                    packageName +
                    ". Does an activity specify the DEFAULT category in its intent filter?");
        }

        return result;
    }

    public PhoenixAppRestarter(UpgradeStrings stringRepository) {
        p_2.g(stringRepository, "stringRepository");

        this.stringRepository = stringRepository;
    }
}
