/*
 * Pushes every list it observes into the adapter's mediator LiveData, so the adapter always holds
 * the latest list of rows.
 */
package settings;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver<T> implements Observer<List<? extends T>> {
	public final SettingsAdapter viewModel;

	public ListObserver(SettingsAdapter settingsViewModel) {
		viewModel = settingsViewModel;
	}

	@Override
	public void onChanged(List<? extends T> list) {
		// Unchecked cast: the elements are taken to be SettingsItem instances.
		viewModel.mediator.setValue((List<SettingsItem>) list);
	}
}
