/*
 * An intent service answers license-state requests. Each intent carries a request key, and the
 * service replies by posting a JSON object with that key and a state code on the process bus.
 * onHandleIntent either reuses the repository's cached state or asks the repository to check
 * again. It then polls the repository's live state until a non-pending value appears or the poll
 * budget runs out, and reports -1 when nothing was found. The three injected fields are used
 * without null checks, so they must be set before onCreate and onHandleIntent run.
 */
package app.license.service;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import dagger.android.DaggerIntentService;
import bus.ProcessBus;
import app.license.LicenseInfo;
import license.LicenseStateRepository;
import app.logging.Logger2;
import app.notification.NotificationFactory;
import app.time.TimeFormattingKt;
import app.work.RemoteTaskName;
import eo.Intrinsics;
import kotlin.Pair;
import org.json.JSONException;
import org.json.JSONObject;

public final class LicenseInfoService extends DaggerIntentService {

    /**
     * The sleep between two polls, derived through the time helpers.
     */
    public static final long POLL_INTERVAL = TimeFormattingKt.getRetryCount(wi.a_2.u(0.75));
    /**
     * How many polls fit in the longer span: the longer span divided by POLL_INTERVAL, with
     * integer division dropping any remainder.
     */
    public static final long POLL_COUNT = TimeFormattingKt.getRetryCount(wi.a_2.u(9.5)) / POLL_INTERVAL;

    public LicenseStateRepository licenseStateRepository;
    public NotificationFactory notificationCreator;
    public ProcessBus processBus;

    public LicenseInfoService() {
        super("licenseInfoService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.verbose("[AppBridge] onCreate()");

        // Entering the foreground with a notification from the factory happens only from API 26
        // on, where services started in the background have to do so.
        if (Build.VERSION.SDK_INT > 25) {
            Pair<Notification, Integer> pair = notificationCreator.createNotification();

            Notification note = pair.getFirst();
            int noteId = pair.getSecond();
            startForeground(noteId, note);
            Logger2.verbose("[AppBridge] startForeground()");
        }
    }

    @Override
    public void onDestroy() {
        Logger2.verbose("[AppBridge] onDestroy()");
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Logger2.verbose("[AppBridge] onHandleIntent()");

        String requestKey = intent != null ? intent.getStringExtra("requestKey") : null;
        // Without a request key there is nobody to answer, so the intent is skipped without posting.
        if (requestKey == null) {
            Logger2.verbose("[AppBridge] no requestKey, skipping intent");
            return;
        }

        LicenseInfo info = licenseStateRepository.getLicenseState().getValue();
        Integer knownState = info != null ? info.licenseState : null;

        // The comparison is with FALSE exactly, so a null refresh flag counts as a refresh being
        // needed.
        boolean refreshNotNeeded = Intrinsics.b(licenseStateRepository.getRefreshNeeded().getValue(), Boolean.FALSE);
        // The cached state is reused only when no refresh is needed and it equals 4645; every
        // other case starts a fresh check.
        if (!refreshNotNeeded || knownState == null || knownState.intValue() != 4645) {
            // Only a state found while polling is reported; otherwise the result stays unknown
            knownState = null;
            int result = licenseStateRepository.checkLicenseState(true);
            if (result == 1) {
                // Each pass sleeps first and then reads, so the worker thread blocks for at most
                // POLL_COUNT intervals; any state other than 3422 ends the wait.
                for (long idx = 0; idx < POLL_COUNT; idx++) {
                    Logger2.verbose("[AppBridge] [%d/%d] awaiting checkLicenseState() result...", idx, POLL_COUNT);
                    SystemClock.sleep(POLL_INTERVAL);

                    LicenseInfo updated = licenseStateRepository.getLicenseState().getValue();
                    if (updated != null && updated.licenseState != 3422) {
                        Logger2.verbose("[AppBridge] found licenseState result %d, breaking loop...", updated.licenseState);
                        knownState = updated.licenseState;
                        break;
                    }
                }
            } else {
                Logger2.verbose("[AppBridge] checkLicenseState() request failed...");
            }
        } else {
            Logger2.verbose("[AppBridge] using cached license result %d", knownState);
        }

        // The reply is still posted when the check failed or timed out, so the requester always
        // gets an answer for its key.
        if (knownState == null) {
            knownState = Integer.valueOf(-1);
        }

        try {
            // The reply looks like {"k":"abc","r":4645}, with the key echoed so the receiver can
            // match it to its request.
            processBus.post(RemoteTaskName.PostExternalValue, new JSONObject().put("k", requestKey).put("r", knownState.intValue()).toString());
        } catch (JSONException e) {
            // put declares the checked JSONException, so it is rethrown unchecked here because
            // onHandleIntent cannot declare it.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
