package app.notification;

/**
 * The app's notifications; progress takes the title and message string resources.
 */
public interface ChannelSettingsView {
    void show();

    void showMessage(String primaryText, String secondaryText, boolean flag);

    void clear();

    void setTitle(String title);

    void start();

    void stop();

    void reset();

    void refresh();

    boolean isActive();

    void progress(int titleRes, int messageRes);
}
