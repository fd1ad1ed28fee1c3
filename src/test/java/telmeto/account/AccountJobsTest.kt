@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the sign-in sheet's sync is internal to the app
package telmeto.account

import android.accounts.Account
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.credits.CreditsTransaction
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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import telmeto.AppLauncher
import telmeto.MainActivity
import telmeto.application.MainApplication
import telmeto.settings.SettingsJobsTest.rowWithText
import telmeto.settings.SettingsJobsTest.screen
import telmeto.settings.SettingsJobsTest.startOnHome
import telmeto.settings.SettingsJobsTest.tap
import telmeto.settings.SettingsJobsTest.tapSettingsIcon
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
     * Starts as a returning user on the home with the user account exposed (the settings root
     * reads it when built) and opens the settings root from the home's settings icon.
     */
    private fun openSettingsWithAccountRow(): MainActivity {
        val home = startOnHome()
        // pref_expose_user_account: no screen turns it on in this flavour, so the test sets it.
        home.appConfig.observeFlagS().setValue(true)
        return tapSettingsIcon(home)
    }

    /** The row of the settings screen on show that shows this text. */
    private fun row(activity: MainActivity, text: String) = rowWithText(screen(activity).requireView(), text)

    /** Taps the settings root's account row: signed out it shows the sign-in sheet, signed in it opens the account screen. */
    private fun tapAccountRow(activity: MainActivity) = tap(row(activity, activity.getString(R.string.sign_in_title_account)))

    /** Asserts that the row of the screen on show titled "Account" shows the user's [email]. */
    private fun assertAccountRowShows(activity: MainActivity, email: String) =
        assertSame(row(activity, activity.getString(R.string.sign_in_title_account)), row(activity, email))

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
        tapAccountRow(activity)
        val sheet = answerGoogleSignIn(activity, email)
        idleUntil { sheet.dialog == null }
    }

    /**
     * The settings' account row shows the sign-in sheet, which launches Google's sign-in; a
     * result without an account brings the button back with the error; with an account the sheet
     * signs in, says so and closes, and the account row then shows the user, as does the account
     * screen it opens.
     */
    @Test
    fun accountRowSignInSignsTheUserIn() {
        val activity = openSettingsWithAccountRow()
        tapAccountRow(activity)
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
        assertAccountRowShows(activity, "ada@example.com")
        tapAccountRow(activity)
        assertEquals(R.id.settingsAccountFragment, activity.navController.currentDestination!!.id)
        assertAccountRowShows(activity, "ada@example.com")
    }

    /** Signed in, the sync of the sheet the account row opened uploads the local credits ledger under users/{uid}. */
    @Test
    fun syncUploadsTheLedger() {
        val activity = openSettingsWithAccountRow()
        await { activity.actionCreditsRepository.saveTransactions(listOf(CreditsTransaction(7L, 5, "r-7", "rewarded", null, null))) }
        tapAccountRow(activity)
        val sheet = signInSheet(activity)
        signInTestAccount()
        val model = ViewModelProviders.of(sheet, sheet.viewModelFactory).get(SignInDialogViewModel::class.java)
        await { model.syncAllData() }
        val remote = ((activity.application as MainApplication).appComponent as app.di.AppComponent2).creditsRemoteSourceProvider.get()
        assertEquals(listOf("r-7"), await { remote.fetchCreditsTransactions() }.map { it.transactionId })
    }

    /** A remote ledger that spends more credits than this device holds still syncs (no local spend is left to drop). */
    @Test
    fun syncOfAnOverspentRemoteLedgerCompletes() {
        val activity = openSettingsWithAccountRow()
        tapAccountRow(activity)
        val sheet = signInSheet(activity)
        signInTestAccount()
        val remote = ((activity.application as MainApplication).appComponent as app.di.AppComponent2).creditsRemoteSourceProvider.get()
        await { remote.saveTransactions(listOf(CreditsTransaction(3L, 10, "s-3", "spent", null, listOf("remix-3")))) }
        val model = ViewModelProviders.of(sheet, sheet.viewModelFactory).get(SignInDialogViewModel::class.java)
        await { model.syncAllData() }
        assertTrue(await { remote.fetchCreditsTransactions() }.any { it.transactionId == "s-3" })
    }

    /**
     * Signed in, the account row opens the account screen; "Sign out" signs the user out and
     * closes it; signed in again, "Delete" and its confirmation delete the user and close it.
     */
    @Test
    fun accountScreenSignsOutAndDeletes() {
        val activity = openSettingsWithAccountRow()
        signInThroughSheet(activity, "ada@example.com")
        tapAccountRow(activity)
        assertEquals(R.id.settingsAccountFragment, activity.navController.currentDestination!!.id)
        assertTrue(activity.firebaseAuthManager.isSignedIn())
        tap(row(activity, activity.getString(R.string.sign_out)))
        idleUntil { activity.navController.currentDestination!!.id != R.id.settingsAccountFragment }
        assertEquals(R.id.settingsRootFragment, activity.navController.currentDestination!!.id)
        assertFalse(activity.firebaseAuthManager.isSignedIn())

        signInThroughSheet(activity, "ada@example.com")
        tapAccountRow(activity)
        tap(row(activity, activity.getString(R.string.delete_account)))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.navController.currentDestination!!.id != R.id.settingsAccountFragment }
        assertEquals(R.id.settingsRootFragment, activity.navController.currentDestination!!.id)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(false, activity.firebaseAuthManager.signedInState.value)
    }
}
