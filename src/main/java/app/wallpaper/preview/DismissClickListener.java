/*
 * Forwards each click on its view to the listener's onDismissClicked and ignores which view was
 * clicked.
 */
package app.wallpaper.preview;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final PreviewActionListener listener;

    public DismissClickListener(PreviewActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onDismissClicked();
    }
}
