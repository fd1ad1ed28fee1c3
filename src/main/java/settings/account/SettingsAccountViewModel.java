/*
 * View model behind the account settings screen. Its constructor builds the five-item list
 * published through accountItems: the account row, sign out, data export, transfer and delete,
 * each action being a small callback object holding this view model. Those callbacks, and the
 * delete dialog listener, report back through the EventLiveData fields signInPrompt, signedInEvent
 * and transferEvent, or launch coroutines in viewModelScope with the context from
 * coroutineContextProvider. The auth managers and repositories are stored as public fields, and
 * the callbacks read firebaseAuthManager and coroutineContextProvider from them.
 */
package settings.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.GoogleAuthManager;
import app.config2.LazyConfig;
import app.credits2.CreditsFirestoreRepository;
import app.firebaseauth.AuthManager;
import app.firebaseauth.AuthUser;
import app.livedata.EventLiveData;
import app.strings.StringSource;
import app.unlockedwallpapers.UnlockedWallpaperRepository;
import app.user.UserRepository;

import art.cryptowalls.playstore.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsFactory;
import settings.SettingsItem;

public final class SettingsAccountViewModel extends ViewModel {
    /**
     * Built once in the constructor; the account name in its first row is read from the current
     * user at that moment only.
     */
    public final MutableLiveData<List<SettingsItem>> accountItems;
    public final AuthManager firebaseAuthManager;
    public final GoogleAuthManager googleAuthManager;
    public final LazyConfig coroutineContextProvider;
    public final EventLiveData<Unit> loadingEvent;
    public final CreditsFirestoreRepository creditsFirestoreRepository;
    public final StringSource stringRepository;
    /**
     * Carries user-facing text: the sign-in prompt from DeleteAccountAction and the deletion
     * progress message from AccountDeleteClickListener.
     */
    public final EventLiveData<String> signInPrompt;
    public final EventLiveData<Unit> signedInEvent;
    public final UserRepository userFirestoreRepository;
    public final UnlockedWallpaperRepository rewardUnlockedWallpaperFirestoreRepository;
    public final EventLiveData<Unit> transferEvent;

    /**
     * Every dependency is checked for null before any field is set, so a missing one fails at once
     * with the Kotlin parameter name.
     */
    public SettingsAccountViewModel(StringSource stringSource, AuthManager authManager, GoogleAuthManager googleAuthManager, LazyConfig lazyConfig, UnlockedWallpaperRepository unlockedWallpaperRepository, CreditsFirestoreRepository creditsFirestoreRepository, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(stringSource, "stringRepository");
        Intrinsics.checkNotNullParameter(authManager, "firebaseAuthManager");
        Intrinsics.checkNotNullParameter(googleAuthManager, "googleAuthManager");
        Intrinsics.checkNotNullParameter(lazyConfig, "coroutineContextProvider");
        Intrinsics.checkNotNullParameter(unlockedWallpaperRepository, "rewardUnlockedWallpaperFirestoreRepository");
        Intrinsics.checkNotNullParameter(creditsFirestoreRepository, "creditsFirestoreRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userFirestoreRepository");
        this.stringRepository = stringSource;
        this.firebaseAuthManager = authManager;
        this.googleAuthManager = googleAuthManager;
        this.coroutineContextProvider = lazyConfig;
        this.rewardUnlockedWallpaperFirestoreRepository = unlockedWallpaperRepository;
        this.creditsFirestoreRepository = creditsFirestoreRepository;
        this.userFirestoreRepository = userRepository;
        String signInTitle = stringSource.getString(R.string.sign_in_title_account);
        // Falls back to "Google" while no signed-in user name is known
        AuthUser currentUser = authManager.getCurrentUser();
        String accountName;
        if (currentUser == null || (accountName = currentUser.displayName) == null) {
            accountName = "Google";
        }
        // List order is account row, sign out, data export, transfer, delete; the account row gets
        // a null action. Each action object keeps a reference to this view model but does nothing
        // until invoked.
        this.accountItems = new MutableLiveData<>(CollectionsKt.listOf(new SettingsItem[]{SettingsFactory.createActionSettingsDefault(signInTitle, accountName, null, 4), SettingsFactory.createActionSettingsDefault(stringSource.getString(R.string.sign_out), null, new SignOutAction(this), 2), SettingsFactory.createActionSettings(stringSource.getString(R.string.data_export), stringSource.getString(R.string.data_export_summary), NoOpAction.INSTANCE), SettingsFactory.createActionSettings(stringSource.getString(R.string.transfer_account), stringSource.getString(R.string.transfer_account_summary), new TransferAccountAction(this)), SettingsFactory.createActionSettings(stringSource.getString(R.string.delete_account), stringSource.getString(R.string.delete_account_summary), new DeleteAccountAction(this))}));
        // The event fields are created after the list even though its actions use them; this works
        // only because no action runs during construction, and invoking one from the constructor
        // would read null fields.
        this.loadingEvent = new EventLiveData<>();
        this.signInPrompt = new EventLiveData<>();
        this.signedInEvent = new EventLiveData<>();
        this.transferEvent = new EventLiveData<>();
    }
}
