/*
 * Callbacks for the preview screen's buttons. ApplyClickListener, DismissClickListener,
 * ConditionalNextListener and SaveClickListener each forward to one of them.
 */
package app.wallpaper.preview;

public interface PreviewActionListener {
    void onApplyClicked();

    void onDeleteClicked();

    void onDismissClicked();

    void onNextClicked();

    void onSaveClicked();

    void onShareClicked();
}
