/*
 * One-argument callback that ignores its argument, asks the view model to retry the connection
 * with the offline toast enabled, and returns Unit.
 */
package app.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NetworkRetryAction extends Lambda implements Function1 {
    public final NetworkStatusViewModel viewModel;

    public NetworkRetryAction(NetworkStatusViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        viewModel.retryConnection(true);
        return Unit.INSTANCE;
    }
}
