/*
 * Keeps one trigger per gesture in memory, mirrored from a string preference per gesture that
 * holds that trigger as JSON. The constructor observes the fourteen preferences for ordinals 0 to
 * 13, each through a handler that passes the stored string to storeTriggerFromJson. That method
 * parses or removes the entry and then signals changes. setTrigger updates the map and writes the
 * serialized trigger back to the same preference. checkGestureStatus combines the map with the
 * feature, trial and license sources into a numeric status.
 */
package app.gesture.trigger;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation.StartActivityHelper;

import app.config.AppConfig;

import app.config3.FeatureFlagSource;

import app.solmenix.SolmeNixManager;

import app.launcher.ActionTriggerItem;
import app.launcher.TriggerItem;

import app.preferences.GesturePreferences;

import app.prefs2.MutablePreference;
import app.prefs2.Preference;

import app.settings.schedule.SettingsUtils;

import app.triggers.WallpaperJsonParser;

import telmeto.feature.FeatureFlag;

import gesture.GestureType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import license.LicenseState;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Dedicated repository that stores the triggers for gestures.
 */
public final class GestureTriggerRepository implements GestureTriggerSource {
    public final GesturePreferences gesturePreferences;
    public final StartActivityHelper startActivityHelper;
    /**
     * Parses stored JSON into trigger items and judges whether the action type of a mode-0 trigger
     * is valid.
     */
    public final WallpaperJsonParser actionTriggerManager;
    public final SolmeNixManager solmeNixManager;
    /**
     * Read only while the trial is enabled, to learn whether the user is licensed.
     */
    public final xk.a_2<LicenseState> licenseState;
    public final FeatureFlagSource remoteConfigData;
    public final AppConfig flavorConfig;
    /**
     * Receives Unit after every put or removal done by storeTriggerFromJson; the value carries no
     * data, only the fact of a change. LiveData.setValue must run on the main thread, so
     * preference callbacks have to arrive there.
     */
    public final MutableLiveData<Unit> changes;
    /**
     * Holds only gestures that were loaded from a non-empty preference string or set through
     * setTrigger; a missing key means the gesture has no trigger.
     */
    public Map<GestureType, TriggerItem> triggersByGesture;

    public GestureTriggerRepository(GesturePreferences gesturePreferences, StartActivityHelper startActivityHelper,
            WallpaperJsonParser actionTriggerManager, SolmeNixManager solmeNixManager,
            xk.a_2<LicenseState> licenseState, FeatureFlagSource remoteConfigData, AppConfig flavorConfig) {
        this.gesturePreferences = gesturePreferences;
        this.startActivityHelper = startActivityHelper;
        this.actionTriggerManager = actionTriggerManager;
        this.solmeNixManager = solmeNixManager;
        this.licenseState = licenseState;
        this.remoteConfigData = remoteConfigData;
        this.flavorConfig = flavorConfig;
        changes = new MutableLiveData<>();
        triggersByGesture = new LinkedHashMap<>();
        // Each GestureType gets its preference and handler by ordinal, so the enum order must
        // match the order of the preference getters below.
        for (GestureType gesture : GestureType.values()) {
            MutablePreference<String> preference;
            Function1<String, Unit> onUpdate;
            switch (gesture.ordinal()) {
                case 0:
                    preference = gesturePreferences.getGestureKeyX();
                    onUpdate = new GestureUpdateHandler5(gesture, this, gesturePreferences);
                    break;
                case 1:
                    preference = gesturePreferences.getGestureKeyLower();
                    onUpdate = new GestureUpdateHandler6(gesture, this, gesturePreferences);
                    break;
                case 2:
                    preference = gesturePreferences.getGestureKeyI();
                    onUpdate = new GestureUpdateHandler7(gesture, this, gesturePreferences);
                    break;
                case 3:
                    preference = gesturePreferences.getGestureKeyQ();
                    onUpdate = new GestureUpdateHandler8(gesture, this, gesturePreferences);
                    break;
                case 4:
                    preference = gesturePreferences.getGestureKeyZ();
                    onUpdate = new GestureUpdateHandler9(gesture, this, gesturePreferences);
                    break;
                case 5:
                    preference = gesturePreferences.getGestureKeyV();
                    onUpdate = new GestureUpdateHandler10(gesture, this, gesturePreferences);
                    break;
                case 6:
                    preference = gesturePreferences.getGestureKeyLowerN();
                    onUpdate = new GestureUpdateHandler11(gesture, this, gesturePreferences);
                    break;
                case 7:
                    preference = gesturePreferences.getGestureKeyH();
                    onUpdate = new GestureUpdateHandler13(gesture, this, gesturePreferences);
                    break;
                case 8:
                    preference = gesturePreferences.getGestureKeyG();
                    onUpdate = new GestureUpdateHandler12(gesture, this, gesturePreferences);
                    break;
                case 9:
                    preference = gesturePreferences.getGestureKeyB();
                    onUpdate = new GestureUpdateHandler0(gesture, this, gesturePreferences);
                    break;
                case 10:
                    preference = gesturePreferences.getGestureKeyF();
                    onUpdate = new GestureUpdateHandler1(gesture, this, gesturePreferences);
                    break;
                case 11:
                    preference = gesturePreferences.getGestureKeyL();
                    onUpdate = new GestureUpdateHandler2(gesture, this, gesturePreferences);
                    break;
                case 12:
                    preference = gesturePreferences.getGestureKeyJ();
                    onUpdate = new GestureUpdateHandler3(gesture, this, gesturePreferences);
                    break;
                case 13:
                    preference = gesturePreferences.getGestureKeyN();
                    onUpdate = new GestureUpdateHandler4(gesture, this, gesturePreferences);
                    break;
                // Ordinals above 13 get no observer, so their triggers are never loaded from
                // preferences.
                default:
                    continue;
            }
            // Subscribes onUpdate so that each string this preference delivers reaches
            // storeTriggerFromJson for this gesture.
            Preference.DefaultImpls.observe$default(preference, null, false, onUpdate, 1, null);
        }
    }

    /**
     * An empty string removes the gesture. Otherwise parseDesign gets the first try, and when it
     * returns null the JSON is wrapped as an ActionTriggerItem. Both branches end by posting to
     * changes. A null string throws NullPointerException at length(), and malformed JSON throws
     * JSONException before any put. Either one propagates unchecked through rethrow.
     */
    public static final void storeTriggerFromJson(GestureTriggerRepository repository, GestureType gesture, String json) {
        try {
            if (json.length() > 0) {
                JSONObject jsonObject = new JSONObject(json);
                Map<GestureType, TriggerItem> triggers = repository.triggersByGesture;
                TriggerItem parsed = repository.actionTriggerManager.parseDesign(jsonObject);
                triggers.put(gesture, parsed == null ? new ActionTriggerItem(jsonObject) : parsed);
            } else {
                repository.triggersByGesture.remove(gesture);
            }
            repository.changes.setValue(Unit.INSTANCE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setTrigger(GestureType gesture, TriggerItem triggerItem) {
        try {
            // The map changes before serialization, so if building the JSON throws, the in-memory
            // trigger is already replaced while the preference keeps its old string.
            triggersByGesture.put(gesture, triggerItem);
            // The stored object has three keys, trigger_mode, name and intent, where intent is the
            // intent's URI from toUri with flags 0; storeTriggerFromJson reads this same string
            // form.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("trigger_mode", triggerItem.getTriggerMode().value);
            jsonObject.put("name", triggerItem.getLabel());
            jsonObject.put("intent", triggerItem.getIntent().toUri(0));
            String json = jsonObject.toString();
            MutablePreference<String> preference;
            // Must map ordinals to the same getters as the constructor, otherwise the string would
            // be stored under another gesture's preference.
            switch (gesture.ordinal()) {
                case 0:
                    preference = gesturePreferences.getGestureKeyX();
                    break;
                case 1:
                    preference = gesturePreferences.getGestureKeyLower();
                    break;
                case 2:
                    preference = gesturePreferences.getGestureKeyI();
                    break;
                case 3:
                    preference = gesturePreferences.getGestureKeyQ();
                    break;
                case 4:
                    preference = gesturePreferences.getGestureKeyZ();
                    break;
                case 5:
                    preference = gesturePreferences.getGestureKeyV();
                    break;
                case 6:
                    preference = gesturePreferences.getGestureKeyLowerN();
                    break;
                case 7:
                    preference = gesturePreferences.getGestureKeyH();
                    break;
                case 8:
                    preference = gesturePreferences.getGestureKeyG();
                    break;
                case 9:
                    preference = gesturePreferences.getGestureKeyB();
                    break;
                case 10:
                    preference = gesturePreferences.getGestureKeyF();
                    break;
                case 11:
                    preference = gesturePreferences.getGestureKeyL();
                    break;
                case 12:
                    preference = gesturePreferences.getGestureKeyJ();
                    break;
                case 13:
                    preference = gesturePreferences.getGestureKeyN();
                    break;
                default:
                    // For ordinals above 13 the trigger stays in the map only, and nothing is
                    // persisted.
                    return;
            }
            preference.setValue(json);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public TriggerItem getTrigger(GestureType gesture) {
        // Returns null for a gesture with no trigger.
        return triggersByGesture.get(gesture);
    }

    /**
     * Returns 1 when the trigger can run, 2 when it cannot, 3 when no trigger is set, 4 when the
     * gestures feature is unavailable and 5 when the remote flag and the license are both false.
     */
    @Override
    public int checkGestureStatus(GestureType gesture) {
        // Checks run in a fixed order, so a gesture with no trigger reports 3 even when the
        // feature is unavailable.
        TriggerItem trigger = triggersByGesture.get(gesture);
        if (trigger == null) {
            return 3;
        }
        if (!solmeNixManager.isFeatureAvailable(FeatureFlag.Gestures)) {
            return 4;
        }
        // The free-gestures flag and the license matter only when the trial is enabled; otherwise
        // the check goes straight to validity.
        if (flavorConfig.isTrialEnabled()) {
            Boolean gesturesFree = remoteConfigData.observeFlagE().getValue();
            // Only an explicit false counts: a null value from either LiveData, as before it is
            // first set, skips status 5.
            if (Boolean.FALSE.equals(gesturesFree)
                    && Boolean.FALSE.equals(licenseState.get().getLicensed().getValue())) {
                return 5;
            }
        }
        // Mode 0 runs the action of its type, modes 1 and 2 start the intent (app or shortcut), and
        // any other mode counts as invalid.
        int modeOrdinal = trigger.getTriggerMode().ordinal();
        boolean valid;
        if (modeOrdinal == 0) {
            valid = actionTriggerManager.isValid(SettingsUtils.getActionType(trigger));
        } else if (modeOrdinal == 1 || modeOrdinal == 2) {
            valid = startActivityHelper.canStart(trigger.getIntent());
        } else {
            valid = false;
        }
        return valid ? 1 : 2;
    }

    @Override
    public LiveData<Unit> getChanges() {
        // Hands out the mutable instance typed as LiveData, so callers observe it rather than set
        // it.
        return changes;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Call sites infer T as RuntimeException, so they need no throws clause. The unchecked
        // cast is erased, so the original exception, such as a JSONException, is thrown as is. The
        // declared return is never reached.
        throw (T) thrown;
    }
}
