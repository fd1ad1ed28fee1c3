/*
 * Pairs each of four task constants with a fixed snake_case string, held in the public value
 * field.
 */
package app.work;

public enum RemoteTaskName {
    UpdatePreferenceValues("update_preference_values"),
    UpdateFirestoreWallpaper("update_firestore_wallpaper"),
    CheckExternalValue("check_external_value"),
    PostExternalValue("post_external_value");

    public final String value;
    RemoteTaskName(String value) {
        this.value = value;
    }
}
