/*
 * Each construction builds a y_2 with a null argument.
 */
package app.viewmodel.holder;

import androidx.lifecycle.y_2;

public final class ViewModelHolder {

    public ViewModelHolder() {
        new y_2<>(null);
    }
}
