/*
 * Supplies the settings flows' enabled flag as a callback result, reading the controller's
 * appState on every call instead of storing the value.
 */
package app.animation3;

import app.prefs4.SettingsFlows;

import yl.a_2;

import app.prefs.base.j_2;

/**
 * Reads the current state flag from the controller's app state.
 */
public final class AnimationStateCallback extends j_2 implements a_2 {
    public final AnimatedPreviewAnimationController controller;

    public AnimationStateCallback(AnimatedPreviewAnimationController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        SettingsFlows settingsFlows = this.controller.appState;
        // The boolean is returned as an Object because invoke has an Object return type.
        return settingsFlows.isEnabledLowerD();
    }
}
