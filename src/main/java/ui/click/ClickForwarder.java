/*
 * Adapts a View click into a call on the supplied Action, always passing the value 1 along with
 * the clicked view.
 */
package ui.click;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final Action action;

    public ClickForwarder(Action action, int i) {
        super();
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.perform(1, v);
    }

    public interface Action {
        void perform(int e, View v);
    }
}
