package apps;

/**
 * An app component to act on, as the licence-key screen's action events carry it: the application
 * id and the activity class name.
 */
public final class AppAction {
    public final String applicationId;
    public final String className;

    public AppAction(String applicationId, String className) {
        this.applicationId = applicationId;
        this.className = className;
    }
}
