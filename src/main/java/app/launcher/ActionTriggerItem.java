/*
 * Wraps either a built-in trigger action or a trigger stored as JSON behind the TriggerItem
 * getters. The int mode records which constructor ran: 0 for the action-type constructor, 1 for
 * the JSON one. The three Object fields are shared by both modes and hold different types in each.
 * Every getter switches on mode and casts the fields to match.
 */
package app.launcher;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import resources.ResourceRepository;
import app.shortcuts2.TriggerMode;
import app.strings.StringSource;

import eo.Intrinsics;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTriggerItem extends TriggerItem {
    /**
     * Read by every getter to decide how to cast the shared fields; any value other than 0 takes
     * the JSON branch.
     */
    public final int mode;
    /**
     * Holds a TriggerActionType in mode 0 and a TriggerMode in mode 1.
     */
    public final Object triggerMode;
    /**
     * Holds the StringSource in mode 0 and the parsed Intent in mode 1.
     */
    public final Object intent;
    /**
     * Holds the ResourceRepository in mode 0 and the name String in mode 1.
     */
    public final Object label;

    @Override
    public LiveData<Drawable> getIcon() {
        int iconRes;
        switch (mode) {
            case 0:
                iconRes = ((TriggerActionType) triggerMode).iconRes;
                // The action's iconRes is resolved through the repository kept in label, and a
                // MutableLiveData already holding the drawable is returned.
                return new MutableLiveData<>(((ResourceRepository) label).getDrawable(iconRes));
            default:
                // JSON items carry no icon, so the LiveData holds null.
                return new MutableLiveData<>(null);
        }
    }

    @Override
    public String getLabel() {
        switch (mode) {
            case 0:
                // The action's titleRes is resolved by the StringSource kept in the intent field.
                return ((StringSource) intent).getString(((TriggerActionType) triggerMode).titleRes);
            default:
                return (String) label;
        }
    }

    @Override
    public Intent getIntent() {
        switch (mode) {
            case 0: {
                Intent intent = new Intent();
                // A new Intent is built on each call with only this extra, for example
                // "lock_device" for ACTION_LOCK_DEVICE; it sets no action or component.
                intent.putExtra("extra_trigger_action_type", ((TriggerActionType) triggerMode).key);
                return intent;
            }
            default:
                return (Intent) intent;
        }
    }

    @Override
    public TriggerMode getTriggerMode() {
        switch (mode) {
            case 0:
                // Action-type items report this mode whatever the action is.
                return TriggerMode.TRIGGER_MODE_ACTION;
            default:
                return (TriggerMode) triggerMode;
        }
    }

    public ActionTriggerItem(TriggerActionType triggerActionType, StringSource stringRepository, ResourceRepository resourceRepository) {
        super();
        // Setting 0 makes the getters read the fields as action type, string source and resource
        // repository.
        this.mode = 0;
        Intrinsics.checkNotNullParameter(triggerActionType, "actionType");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        this.triggerMode = triggerActionType;
        this.intent = stringRepository;
        this.label = resourceRepository;
    }

    public ActionTriggerItem(JSONObject jsonObject) throws URISyntaxException, JSONException {
        super();
        this.mode = 1;
        // The JSON must contain "trigger_mode", "intent" and "name", or getString throws
        // JSONException. A trigger_mode matching no value leaves matchedMode null and fails
        // the null check. A malformed intent string throws URISyntaxException.
        String modeValue = jsonObject.getString("trigger_mode");
        TriggerMode matchedMode = null;
        // The stored string is compared with each value string, and the first match is kept.
        for (TriggerMode candidate : TriggerMode.values()) {
            if (Intrinsics.areEqual(candidate.value, modeValue)) {
                matchedMode = candidate;
                break;
            }
        }
        Intrinsics.checkNotNull(matchedMode);
        this.triggerMode = matchedMode;
        // The stored string is parsed back into an Intent in URI form, with flags 0.
        this.intent = Intent.parseUri(jsonObject.getString("intent"), 0);
        this.label = jsonObject.getString("name");
    }
}
