/*
 * Forwards each click on its view to the listener's onSaveClicked and ignores which view was
 * clicked.
 */
package app.wallpaper.preview;

import android.view.View;

public final class SaveClickListener implements View.OnClickListener {
    public final PreviewActionListener listener;

    public SaveClickListener(PreviewActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onSaveClicked();
    }
}
