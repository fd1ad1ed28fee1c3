/*
 * Forwards each click on its view to the listener's onApplyClicked and ignores the view argument.
 */
package app.wallpaper.preview;

import android.view.View;

public final class ApplyClickListener implements View.OnClickListener {
    public final PreviewActionListener listener;

    public ApplyClickListener(PreviewActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onApplyClicked();
    }
}
