package settingsitem;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import settings.SettingsState;

/**
 * The state of one row of the trigger picker (an app, a shortcut or an action): its label, its
 * icon and what a click does.
 */
public final class SettingsItemBuilder extends SettingsState {
    public final MutableLiveData<CharSequence> label = titleData;
    public Function0<Unit> onClick;

    /**
     * Icons load in the background; the row takes the icon once it is there.
     */
    public final void setIcon(LiveData<Drawable> iconData) {
        this.icon = iconData.getValue();
        iconData.observeForever(drawable -> this.icon = drawable);
    }

    @Override
    public void handleClick(View view) {
        if (onClick != null) {
            onClick.invoke();
        } else {
            super.handleClick(view);
        }
    }
}
