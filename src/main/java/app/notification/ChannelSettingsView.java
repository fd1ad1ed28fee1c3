package app.notification;

/**
 * View contract for a settings screen; setProgress takes the current step and the total.
 */
public interface ChannelSettingsView {
    void hide();

    void showMessage(String primaryText, String secondaryText, boolean flag);

    void clear();

    void setTitle(String title);

    void start();

    void stop();

    void reset();

    void refresh();

    boolean isActive();

    void setProgress(int current, int total);
}
