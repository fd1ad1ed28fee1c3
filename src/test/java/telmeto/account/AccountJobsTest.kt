@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the sign-in sheet's sync is internal to the app
package telmeto.account

import android.accounts.Account
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.credits.CreditsTransaction
import app.nav.NavigationKt
import app.signin.SignInDialogFragment
import app.signin.SignInDialogViewModel
import art.cryptowalls.playstore.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import credits.await
import databinding.FragmentGoogleSignInBinding
import kotlinx.coroutines.tasks.await as awaitTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import settings.SettingsFragment
import settings.account.SettingsAccountViewModel
import telmeto.AppLauncher
import telmeto.MainActivity
import telmeto.application.MainApplication
import telmeto.start.TestGoogleAuthUtil
import telmeto.start.TestWallpaperManager
import java.time.Duration

/**
 * Section H jobs from the app's start. Google's sign-in screen and token service are Play services':
 * a test answers the sign-in screen with an account itself, and TestGoogleAuthUtil gives its token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [TestWallpaperManager::class, TestGoogleAuthUtil::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountJobsTest {

    @After
    fun forget() {
        FirebaseAuth.getInstance().signOut()
        AppLauncher.forgetProcessSingletons()
    }

    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment

    /**
     * Opens the settings root with the user account exposed (pref_expose_user_account) and clicks
     * its account row: signed out it shows the sign-in sheet, signed in it opens the account screen.
     */
    private fun clickAccountRow(activity: MainActivity) {
        activity.appConfig.observeFlagS().setValue(true)
        NavigationKt.navigate(activity.navigationActions.openSettingsRoot(null), activity.navController)
        idle()
        val root = host(activity).childFragmentManager.primaryNavigationFragment as SettingsFragment
        root.settingsItems.value!!.first { it.data.key == "_key_sign_in" }.data.handleClick(View(activity))
        idle()
    }

    private fun signInSheet(activity: MainActivity) =
        host(activity).childFragmentManager.findFragmentByTag(SignInDialogFragment::class.java.name) as SignInDialogFragment

    private fun signInTestAccount() = await {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("test-account", null)).awaitTask()
    }

    /** Idles the main looper while the app's background work runs, until the condition holds. */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        idle()
    }

    private fun screen(activity: MainActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    /**
     * Clicks the sign-in sheet's button and answers Google's sign-in screen as the user would, with
     * the Google account [email] (or, without one, cancelled); returns the sheet.
     */
    private fun answerGoogleSignIn(activity: MainActivity, email: String?): SignInDialogFragment {
        val sheet = signInSheet(activity)
        DataBindingUtil.getBinding<FragmentGoogleSignInBinding>(sheet.requireView())!!.signInButton.getChildAt(0).performClick()
        idle()
        val signIn = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.component!!.className)
        if (email == null) {
            shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, Intent())
        } else {
            shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account(email, "com.google")))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        }
        idle()
        return sheet
    }

    /** Signs in through the account row's sheet as [email]; the sheet closes once signed in. */
    private fun signInThroughSheet(activity: MainActivity, email: String) {
        clickAccountRow(activity)
        val sheet = answerGoogleSignIn(activity, email)
        idleUntil { sheet.dialog == null }
    }

    /**
     * J69: the settings' account row shows the sign-in sheet, which launches Google's sign-in; a
     * result without an account brings the button back with the error; with an account the sheet
     * signs in, says so and closes, and the account row then shows the user.
     */
    @Test
    fun accountRowSignInSignsTheUserIn() {
        val activity = AppLauncher.startApp() as MainActivity
        clickAccountRow(activity)
        val binding = DataBindingUtil.getBinding<FragmentGoogleSignInBinding>(signInSheet(activity).requireView())!!
        assertEquals(activity.getString(R.string.google_sign_in_description), binding.description.text.toString())
        answerGoogleSignIn(activity, null)
        assertEquals(View.VISIBLE, binding.signInButton.visibility)
        assertEquals(activity.getString(R.string.sign_in_error), ShadowToast.getTextOfLatestToast())

        val sheet = answerGoogleSignIn(activity, "ada@example.com")
        idleUntil { sheet.dialog == null }
        assertNull(sheet.dialog)
        assertEquals("ada@example.com account created", ShadowToast.getTextOfLatestToast())
        assertEquals(true, activity.firebaseAuthManager.signedInState.value)
        clickAccountRow(activity)
        assertEquals(R.id.settingsAccountFragment, activity.navController.currentDestination!!.id)
        val model = ViewModelProviders.of(screen(activity), activity.viewModelFactory).get(SettingsAccountViewModel::class.java)
        assertEquals("ada@example.com", model.accountItems.value!![0].data.summaryData.value.toString())
    }

    /** J70: signed in, the sync of the sheet the account row opened uploads the local credits ledger under users/{uid}. */
    @Test
    fun syncUploadsTheLedger() {
        val activity = AppLauncher.startApp() as MainActivity
        await { activity.actionCreditsRepository.saveTransactions(listOf(CreditsTransaction(7L, 5, "r-7", "rewarded", null, null))) }
        clickAccountRow(activity)
        val sheet = signInSheet(activity)
        signInTestAccount()
        val model = ViewModelProviders.of(sheet, sheet.viewModelFactory).get(SignInDialogViewModel::class.java)
        await { model.syncAllData() }
        val remote = ((activity.application as MainApplication).appComponent as app.di.AppComponent2).creditsRemoteSourceProvider.get()
        assertEquals(listOf("r-7"), await { remote.fetchCreditsTransactions() }.map { it.transactionId })
    }

    /**
     * J71: signed in, the account row opens the account screen; "Sign out" signs the user out and
     * closes it; signed in again, "Delete" and its confirmation delete the user and close it.
     */
    @Test
    fun accountScreenSignsOutAndDeletes() {
        val activity = AppLauncher.startApp() as MainActivity
        signInThroughSheet(activity, "ada@example.com")
        clickAccountRow(activity)
        assertEquals(R.id.settingsAccountFragment, activity.navController.currentDestination!!.id)
        var model = ViewModelProviders.of(screen(activity), activity.viewModelFactory).get(SettingsAccountViewModel::class.java)
        assertTrue(activity.firebaseAuthManager.isSignedIn())
        // Rows: account, sign out, data export, transfer, delete.
        model.accountItems.value!![1].data.handleClick(View(activity))
        idleUntil { activity.navController.currentDestination!!.id != R.id.settingsAccountFragment }
        assertEquals(R.id.settingsRootFragment, activity.navController.currentDestination!!.id)
        assertFalse(activity.firebaseAuthManager.isSignedIn())

        signInThroughSheet(activity, "ada@example.com")
        clickAccountRow(activity)
        model = ViewModelProviders.of(screen(activity), activity.viewModelFactory).get(SettingsAccountViewModel::class.java)
        model.accountItems.value!![4].data.handleClick(View(activity))
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.navController.currentDestination!!.id != R.id.settingsAccountFragment }
        assertEquals(R.id.settingsRootFragment, activity.navController.currentDestination!!.id)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(false, activity.firebaseAuthManager.signedInState.value)
    }
}
