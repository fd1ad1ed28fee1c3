/*
 * A SettingsState that only holds state for a wallpaper picker screen. It carries four LiveData
 * text slots, callbacks for apply, cancel, retry and dismiss, a coroutine scope, and several
 * collaborators. All of these are public, mutable and unset until assigned from outside. The one
 * exception is enabled2, which is fixed at true.
 */
package picker;

import androidx.lifecycle.LiveData;

import app.solmenix.SolmeNixProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import resources.ResourceRepository;

import settings.SettingsState;

import app.upgrade2.UpgradeStrings;

public final class WallpaperPickerViewModel extends SettingsState {
    public LiveData<String> caption;
    public LiveData<String> footer;
    public LiveData<String> headline;
    public LiveData<String> subheadline;
    public Function0<Unit> applyAction;
    public CoroutineScope coroutineScope;
    public ResourceRepository dialogController;
    public final boolean enabled2 = true;
    public SolmeNixProvider wallpaperDetails;
    public Function0<Unit> cancelAction;
    public UpgradeStrings stringRepository;
    public Function0<Unit> retryAction;
    public Function0<Unit> dismissAction;
}
