/*
 * Kinds of trigger, each tied to a lowercase string value such as app or shortcut.
 */
package app.shortcuts2;

public enum TriggerMode {
    TRIGGER_MODE_ACTION("action"),
    TRIGGER_MODE_APP("app"),
    TRIGGER_MODE_SHORTCUT("shortcut"),
    TRIGGER_MODE_NONE("none"),
    TRIGGER_MODE_DEFAULT_ACTION("default");
    
    public final String value;
    private TriggerMode(String value2) {
        this.value = value2;
    }
}
