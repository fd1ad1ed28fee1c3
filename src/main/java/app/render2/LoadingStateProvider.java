/*
 * Supplies a new MutableLoadingState on every get call, with one shared provider instance kept in
 * Holder.
 */
package app.render2;

import javax.inject.Provider;

public final class LoadingStateProvider implements Provider {
	@Override
	public Object get() {
		return new MutableLoadingState();
	}

	public static final class Holder {
		public static final LoadingStateProvider INSTANCE = new LoadingStateProvider();
	}
}
