/*
 * Contract for parsing a design JSONObject into a TriggerItem, validating an action type, testing
 * favorites and listing every item.
 */
package app.triggers;

import app.launcher.TriggerActionType;
import app.launcher.TriggerItem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface WallpaperJsonParser {

    TriggerItem parseDesign(JSONObject jsonObject) throws JSONException;

    boolean isValid(TriggerActionType triggerActionType);

    boolean isFavorite(TriggerItem triggerItem);

    List<TriggerItem> getAll();
}
