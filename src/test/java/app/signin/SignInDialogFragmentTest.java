package app.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.GoogleAuthManager2;
import app.config2.LazyConfig;
import app.firebaseauth.FirebaseAuthManagerDefault;
import app.strings.ResourceStringSource;
import app.theme2.AppThemes;
import app.viewmodel2.MapViewModelFactory;
import art.cryptowalls.playstore.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.telmeto.firestoreui.SignInReason;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import databinding.FragmentGoogleSignInBinding;
import telmeto.overview.OverviewFragmentTest.HostActivity;
import theme.ThemeDescriptor;
import theme.ThemeRepository;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

/**
 * J69 (up to Play services): the sign-in sheet explains why it asks, its button shows progress and
 * launches Google's sign-in activity; a result without an account brings the button back with the
 * sign-in error. (Finishing the sign-in needs a Google token, which only Play services gives.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignInDialogFragmentTest.InjectingApplication.class)
public class SignInDialogFragmentTest {

    /** Injects the activity and the sheet as AppComponent2's injectors do; the local stores are not reached here. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                HostActivity activity = (HostActivity) instance;
                GoogleAuthManager2 google = new GoogleAuthManager2(this,
                        GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN));
                FirebaseAuthManagerDefault auth = new FirebaseAuthManagerDefault(google, FirebaseAuth::getInstance);
                Map<Class<? extends ViewModel>, ml.a_2<ViewModel>> models = Collections.singletonMap(SignInDialogViewModel.class,
                        () -> new SignInDialogViewModel(google, auth, fake(app.favorites.FavoritesStore.class),
                                fake(app.user.UserRepository.class), fake(favoritesfirestore.FavoritesFirestoreRepository.class),
                                fake(app.unlockedwallpapers.UnlockedWallpaperRepository.class),
                                fake(app.wallpapers.repository.RemixStore.class), fake(app.credits.CreditsRepository.class),
                                fake(app.credits2.CreditsFirestoreRepository.class), new ResourceStringSource(this),
                                new LazyConfig(), fake(wallpaper.remix.WallpaperRepository.class),
                                fake(app.wallpapers.repository.WallpaperViewModel.class),
                                fake(ub.CurrentWallpaperRepository.class)));
                Provider<AndroidInjector.Factory<?>> sheet = () -> fragment -> f -> {
                    SignInDialogFragment dialog = (SignInDialogFragment) f;
                    dialog.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                            Collections.emptyMap(), Collections.emptyMap());
                    dialog.viewModelFactory = new MapViewModelFactory(models);
                    dialog.googleSignInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN);
                    dialog.themeDescriptorProvider = new ThemeRepository() {
                        public MutableLiveData<ThemeDescriptor> getThemes() { return new MutableLiveData<>(AppThemes.lightTheme); }
                        public void refresh() { }
                    };
                    dialog.systemTheme = () -> false;
                };
                activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.singletonMap(SignInDialogFragment.class, sheet), Collections.emptyMap());
            };
        }
    }

    @Test
    public void signInLaunchesGoogleSignInAndAFailedResultShowsTheError() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // As the feed's sign-in card opens it.
        SignInDialogFragment dialog = SignInDialogFragment.Companion.newInstance(SignInReason.USER_INITIATED);
        dialog.show(activity.getSupportFragmentManager(), SignInDialogFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        FragmentGoogleSignInBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        assertEquals(activity.getString(R.string.google_sign_in_description), binding.description.getText().toString());

        // SignInButton hands the click of the button it holds to its listener.
        binding.signInButton.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());

        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.signInButton.getVisibility());
        assertEquals(activity.getString(R.string.sign_in_error), ShadowToast.getTextOfLatestToast());
    }
}
