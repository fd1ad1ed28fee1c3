/*
 * Tracks whether the device is locked and whether the screen is on, and exposes both as LiveData
 * that broadcast receivers keep current. The constructor seeds the locked value from the keyguard
 * check and the screen value from the session's isActive. Calling register then starts the
 * receiver for screen-on, screen-off and user-present. Separately, runWhenUnlocked queues
 * callbacks and registers a one-shot USER_UNLOCKED receiver that drains the queue. The phone check
 * is computed from a tablet resource flag and read back through a wrapper.
 */
package app.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import eo.p_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import keyguard.KeyguardState;

import app.prefs.live.ViewAnimations;

import lockutil.DeviceLockUtil;

import app.logging.Logger2;

import nl.e_2;
import kotlin.Unit;

import app.session.SessionState;

import app.prefs.base.j_2;

public final class DeviceLockMonitor implements DeviceLockState {

    public final SessionState authenticator;
    public final KeyguardState lockChecker;
    public final Context context;
    /**
     * Set to true on screen-off and to false on user-present. On screen-on it is re-read from the
     * keyguard, because a screen-on alone does not say whether the lock is showing.
     */
    public final MutableLiveData<Boolean> lockedState;
    public final MutableLiveData<Boolean> screenOnState;
    /**
     * Callbacks waiting for USER_UNLOCKED. An empty list means the unlock receiver is not
     * registered, and runWhenUnlocked relies on that to register it once per batch.
     */
    public final List<kotlin.jvm.functions.Function0<Unit>> pendingActions;
    /**
     * Set on the first register call. Within this class it only serves as the guard that stops the
     * screen receiver from being registered twice.
     */
    public WeakReference<Context> contextRef;
    public final BroadcastReceiver unlockReceiver;
    public final BroadcastReceiver screenReceiver;
    public final e_2 isPhone;

    public DeviceLockMonitor(SessionState sessionState, KeyguardState keyguardState, Context context) {
        this.authenticator = sessionState;
        this.lockChecker = keyguardState;
        this.context = context;
        // The initial locked value comes straight from the keyguard, so observers see a real state
        // before any broadcast arrives.
        this.lockedState = new MutableLiveData<>(Boolean.valueOf(isLocked()));
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        // Screen-on starts from the session's isActive value rather than a power query.
        // LiveData.setValue must run on the main thread, so construction must too.
        mutableLiveData.setValue(sessionState.isActive());
        this.screenOnState = mutableLiveData;
        this.pendingActions = new ArrayList();
        // Runs the queued actions once the user unlocks, then stops listening.
        this.unlockReceiver = new BroadcastReceiver() { 
            public void onReceive(Context receiverContext, Intent intent) {
                Iterator<kotlin.jvm.functions.Function0<Unit>> it = DeviceLockMonitor.this.pendingActions.iterator();
                while (it.hasNext()) {
                    it.next().invoke();
                }
                // Clearing after the loop leaves iteration undisturbed. It also empties the list,
                // so the next runWhenUnlocked call registers the receiver again.
                DeviceLockMonitor.this.pendingActions.clear();
                DeviceLockMonitor.this.context.unregisterReceiver(this);
            }
        };
        this.screenReceiver = new BroadcastReceiver() { 
            public void onReceive(Context receiverContext, Intent intent) {
                p_2.g(receiverContext, "context");
                p_2.g(intent, "intent");
                String action = intent.getAction();
                if (action != null) {
                    // Dispatches on the action's hash and then confirms with equals, so a
                    // different action sharing a hash returns without changing any state.
                    switch (action.hashCode()) {
                        case -2128145023:
                            if (action.equals("android.intent.action.SCREEN_OFF")) {
                                DeviceLockMonitor.this.screenOnState.setValue(Boolean.FALSE);
                                // Screen off is taken as locked without asking the keyguard.
                                ViewAnimations.updateValueIfNew(DeviceLockMonitor.this.lockedState, Boolean.TRUE);
                                Logger2.verbose("ACTION_SCREEN_OFF");
                                return;
                            }
                            return;
                        case -1454123155:
                            if (action.equals("android.intent.action.SCREEN_ON")) {
                                DeviceLockMonitor.this.screenOnState.setValue(Boolean.TRUE);
                                DeviceLockMonitor deviceLockMonitor = DeviceLockMonitor.this;
                                // The screen can come on with or without the lock showing, so the
                                // keyguard is queried instead of assuming a value.
                                ViewAnimations.updateValueIfNew(deviceLockMonitor.lockedState, deviceLockMonitor.isLocked());
                                Logger2.verbose("ACTION_SCREEN_ON");
                                return;
                            }
                            return;
                        case 823795052:
                            if (action.equals("android.intent.action.USER_PRESENT")) {
                                // User-present means the user got past the lock, so the device is
                                // marked unlocked.
                                ViewAnimations.updateValueIfNew(DeviceLockMonitor.this.lockedState, Boolean.FALSE);
                                Logger2.verbose("ACTION_USER_PRESENT");
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            }
        };
        // A device counts as a phone when the tablet resource flag is not set.
        final class PhoneCheck extends j_2 implements yl.a_2 {
            public PhoneCheck() {
                super(0);
            }

            @Override
            public Object invoke() {
                return !DeviceLockMonitor.this.context.getResources().getBoolean(art.cryptowalls.playstore.R.bool.is_tablet);
            }
        }
        this.isPhone = wi.a_2.B(new PhoneCheck());
    }

    @Override 
    public LiveData<Boolean> getLockedState() {
        return this.lockedState;
    }

    @Override 
    public boolean isSupported() {
        return DeviceLockUtil.isSupported(this.context);
    }

    @Override 
    public LiveData<Boolean> getScreenOnState() {
        return this.screenOnState;
    }

    @Override 
    public boolean isLocked() {
        return this.lockChecker.isLocked();
    }

    @Override 
    public void register(Context context) {
        // Only the first call registers. Later calls are ignored, even with a different context,
        // and nothing in this class unregisters the screen receiver.
        if (this.contextRef == null) {
            this.contextRef = new WeakReference<>(context);
            BroadcastReceiver broadcastReceiver = this.screenReceiver;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    @Override 
    public boolean isPhone() {
        return ((Boolean) this.isPhone.getValue()).booleanValue();
    }

    @Override 
    public void runWhenUnlocked(kotlin.jvm.functions.Function0<Unit> action) {
        // USER_UNLOCKED exists only from API 24, so on older versions the action is neither queued
        // nor ever run.
        if (Build.VERSION.SDK_INT >= 24) {
            // One receiver serves every action queued before the next unlock. For example, three
            // calls register it once, and the unlock then runs all three in insertion order.
            if (this.pendingActions.isEmpty()) {
                this.context.registerReceiver(this.unlockReceiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));
            }
            this.pendingActions.add(action);
        }
    }

    @Override 
    public boolean isAuthenticated() {
        return this.authenticator.isActive();
    }
}
