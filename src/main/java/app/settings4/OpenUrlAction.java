/*
 * Zero-argument callback that, when invoked, publishes its stored URL on the view model's
 * openUrlEvent and returns Unit.
 */
package app.settings4;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function0 {
    public final SettingsViewModel viewModel;
    public final String url;

    public OpenUrlAction(SettingsViewModel viewModel, String str) {
        // Arity 0 matches Function0.
        super(0);
        this.viewModel = viewModel;
        this.url = str;
    }

    @Override
    public Object invoke() {
        this.viewModel.openUrlEvent.setValue(this.url);
        return Unit.INSTANCE;
    }
}
