package app.ui.click2;

import android.view.View;

/**
 * Forwards every click on the view to the callback along with the clicked view.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Callback callback;

    // The index argument is not used; clicks always report position 1.
    public IndexedClickListener(Callback callback, int index) {
        this.callback = callback;
    }

    public interface Callback {
        void onIndexedClick(int position, View view);
    }

    @Override
    public void onClick(View view) {
        callback.onIndexedClick(1, view);
    }
}
