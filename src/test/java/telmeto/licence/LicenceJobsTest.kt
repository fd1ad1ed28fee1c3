package telmeto.licence

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.backup.LicenseViewModel
import app.common.BillingResult
import app.credits.CreditsTransaction
import app.databinding.BuyCreditsBinding
import app.databinding.HomeBinding
import app.databinding.PremiumFeaturesBinding
import app.databinding.TwoButtonBinding
import app.nav.NavigateData
import app.nav.NavigationKt
import app.navigation.AppNavigator
import app.navigation.BuyLicenseUpsellNavigationArguments
import app.navigation.SolmeNixNavigationArguments
import art.cryptowalls.playstore.R
import credits.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import telmeto.AppLauncher
import telmeto.MainActivity
import telmeto.application.MainApplication
import telmeto.navigation.NavigationTarget
import telmeto.start.TestWallpaperManager
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * Section I jobs run from the app's start: MainActivity as the launcher opens it, then the app's own
 * navigation and buttons. Every check stays in force: the licence server refuses, billing is unpaid,
 * ads load nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [TestWallpaperManager::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LicenceJobsTest {

    @After
    fun forget() = AppLauncher.forgetProcessSingletons()

    private lateinit var activity: MainActivity

    private fun start(): MainActivity {
        activity = AppLauncher.startApp() as MainActivity
        return activity
    }

    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun go(target: (AppNavigator) -> NavigateData) {
        NavigationKt.navigate(target(activity.navigationActions as AppNavigator), activity.navController)
        idle()
    }

    private val graph get() = (activity.application as MainApplication).appComponent as app.di.AppComponent2

    private val destination get() = activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id)

    private val screen: Fragment
        get() = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun texts(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is android.widget.TextView -> view.text.toString() + "\n"
        view is android.view.ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /**
     * The start's trial check runs no licence check in this flavour (no trial): the app starts
     * unlicensed and unchecked; a fresh install is inside the trial's 48-hour window, which starts at
     * the install time.
     */
    @Test
    fun startLeavesTheAppUnlicensed() {
        start()
        idle(1000)
        assertTrue((graph.trialHandlerProvider.get() as trial.LicenseTrial).isWithinTrialWindow)
        assertEquals(false, activity.licenseRepository.isTrialAvailable().value)
        assertNull(activity.licenseRepository.getLicenseState().value)
        assertEquals(false, activity.licenseRepository.isLicensed().value)
    }

    /** Refused, the app is unlicensed: no pro status resets the stack and the screen stays. */
    @Test
    fun refusedLicenceLeavesTheAppUnlicensed() {
        start()
        idle(1000)
        val model = ViewModelProviders.of(activity, activity.viewModelFactory).get(LicenseViewModel::class.java)
        assertEquals(false, activity.licenseState.licensed.value)
        assertNull(model.proStatus.value)
        assertEquals("overviewFragment", destination)
        // The store build has no trial, so the refusal does not force the wallpaper dim.
        val gate = graph.featureGateProvider.get()
        assertEquals(false, gate.premiumState.value)
        assertEquals(false, gate.forceDim.value)
    }

    /**
     * The unlicensed screen re-runs the check in its sheet (titled so); after three seconds the
     * refusal shows and the sheet closes. Retry opens the sheet again, which closes with the refusal.
     */
    @Test
    fun unlicensedScreenRetriesAndShowsTheRefusal() {
        start()
        val opened = SystemClock.uptimeMillis()
        go { it.openUnlicensed() }
        assertEquals("unlicensedFragment", destination)
        val binding = DataBindingUtil.getBinding<TwoButtonBinding>(screen.requireView())!!
        val sheet = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager
            .findFragmentByTag("app.licensecheck.UnlicensedSheet") as DialogFragment
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals(activity.getString(R.string.checking_license) + "\n", texts(sheet.requireView()))
        // The sheet starts the check while it opens (the opening itself moves the clock on), and
        // the refusal is held back for three seconds from then.
        idle(opened + 2900 - SystemClock.uptimeMillis())
        assertFalse(binding.titleView.text.endsWith("could not be verified."))
        idle(600)
        assertTrue(binding.titleView.text.endsWith("could not be verified."))
        assertEquals(32423, activity.licenseRepository.getLicenseState().value!!.licenseState)
        assertFalse(sheet.dialog!!.isShowing)
        binding.secondaryButton.performClick()
        idle()
        assertTrue(sheet.dialog!!.isShowing)
        idle(3500)
        assertFalse(sheet.dialog!!.isShowing)
        assertTrue(binding.titleView.text.endsWith("could not be verified."))
        assertEquals("unlicensedFragment", destination)
    }

    /**
     * Another app's bridge broadcast is answered with the refused state, on the bridge action
     * and open to other packages (the asking app is one).
     */
    @Test
    fun bridgeRequestIsAnsweredWithTheRefusedState() {
        val application = AppLauncher.startApplication()
        application.sendBroadcast(Intent(application.packageName + ".action.TELMETO_APP_BRIDGE").setPackage(application.packageName)
            .putExtra("command", "check_external_value").putExtra("data", "req-7"))
        idle()
        val service = shadowOf(application).nextStartedService
        assertEquals("app.license.service.LicenseInfoService", service.component!!.className)
        org.robolectric.Robolectric.buildService(app.license.service.LicenseInfoService::class.java, service)
            .create().get().onHandleIntent(service)
        idle(10_000)
        val answer = shadowOf(application).broadcastIntents.last { it.getStringExtra("command") == "post_external_value" }
        assertEquals(application.packageName + ".action.TELMETO_APP_BRIDGE", answer.action)
        assertNull(answer.`package`)
        val json = org.json.JSONObject(answer.getStringExtra("data")!!)
        assertEquals("req-7", json.getString("k"))
        assertEquals(32423, json.getInt("r"))
    }

    /** The Upgrade button starts no paid purchase (billing is unpaid); a purchase a test reports leads to thanks. */
    @Test
    fun upgradeStaysUnpaidUntilAPurchaseIsReported() {
        start()
        go { it.openUpgrade("promo_category_upgrade_button", "app_intro_screen", false) }
        assertEquals("upgradeScrollFragment", destination)
        val upgrade = DataBindingUtil.getBinding<PremiumFeaturesBinding>(screen.requireView())!!.upgradeButton
        assertEquals(activity.getString(R.string.upgrade), upgrade.text.toString())
        upgrade.performClick()
        idle(1000)
        assertEquals("upgradeScrollFragment", destination)
        graph.purchaseResultProvider.reportPurchaseSucceededForTest()
        idle()
        assertEquals("thanksFragment", destination)
    }

    /**
     * The thanks sheet names the app and records that it was shown; "leave a review" opens the
     * store page with the "pur_thanks" referrer; a tap leads to the start destination.
     */
    @Test
    fun thanksSheetLeadsToTheStart() {
        start()
        go { it.openUpgradeSuccess() }
        assertEquals("upgradeSuccessFragment", destination)
        val sheet = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager
            .fragments.first { it is telmeto.upgrade.UpgradeSuccessFragment }
        val binding = DataBindingUtil.getBinding<app.databinding.ReviewThanksBaseBinding>(sheet.requireView())!!
        assertTrue(binding.titleView.text.toString().contains(activity.getString(R.string.app_name)))
        assertTrue(graph.settingsFlowsProvider.get().thanksShownFlag.value())
        binding.leaveReviewButton.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("utm_campaign%3Dpur_thanks"))
        binding.frameLayout.performClick()
        idle()
        assertEquals("overviewFragment", destination)
    }

    /** The upsell opened by the meter's settings row shows the promo and asks for the purchase UI, which this flavour never grants. */
    @Test
    fun upsellShowsThePromo() {
        start()
        go { it.openBuyLicenseUpsell(BuyLicenseUpsellNavigationArguments(false, NavigationTarget.FEATURE_METER_SETTINGS_ITEM, null, true)) }
        assertEquals("buyLicenseUpsellFragment", destination)
        assertNull(screen.requireView().findViewById<View>(R.id.promoItemUpsellStub))
    }

    /** A pending purchase opens the pending screen; its failure opens the failure screen. */
    @Test
    fun pendingPurchaseAndItsFailureOpenTheirScreens() {
        start()
        (activity.pendingPurchaseManager.pendingPurchaseId as MutableLiveData<String>).value = "p-1"
        idle()
        assertEquals("sydeNexFragment", destination)
        (activity.pendingPurchaseManager.pendingState as MutableLiveData<Boolean>).value = true
        idle()
        assertEquals("pendingPurchaseFailedFragment", destination)
    }

    /**
     * A purchase flow that ends in a billing error shows the error on the billing error screen,
     * once: Close leads back to the upgrade screen (here the paging one, whose binding settles), which
     * stays.
     */
    @Test
    fun billingErrorIsShownOnce() {
        start()
        graph.settingsFlowsProvider.get().upgradeScrollEnabled().setValue(false)
        NavigationKt.navigate((activity.navigationActions as AppNavigator).openUpgrade("promo_category_upgrade_button", "app_intro_screen", false), activity.navController)
        // A screen that rebinds for good never lets the looper idle, so the first second runs a
        // bounded number of its tasks and counts the rebinds.
        val rebinds = AtomicInteger()
        var watched = false
        val end = SystemClock.uptimeMillis() + 1000
        repeat(200) {
            if (!watched && screen is telmeto.upgrade.UpgradePagingFragment && screen.view != null) {
                DataBindingUtil.getBinding<HomeBinding>(screen.requireView())!!.addOnRebindCallback(object : OnRebindCallback<HomeBinding>() {
                    override fun onBound(binding: HomeBinding) {
                        rebinds.incrementAndGet()
                    }
                })
                watched = true
            }
            val looper = shadowOf(Looper.getMainLooper())
            if (looper.nextScheduledTaskTime.toMillis() in 1..end) looper.runOneTask()
        }
        assertEquals("upgradePagingFragment", destination)
        assertTrue("rebinds: $rebinds", rebinds.get() <= 2)
        val error = BillingResult(false, 3, true, "Billing service unavailable on device.")
        graph.purchaseResultProvider.reportBillingErrorForTest(error)
        idle()
        assertEquals("billingErrorFragment", destination)
        assertTrue(texts(screen.requireView()).contains(error.toString()))
        screen.requireView().findViewWithTag<View>("binding_6").performClick()
        idle(1000)
        assertEquals("upgradePagingFragment", destination)
    }

    /** Add credits shows its labelled free and paid offers and the balance; free credits go to the reward ad. */
    @Test
    fun addCreditsShowsTheBalanceAndFreeCreditsOpenTheRewardAd() {
        start()
        go { it.openAddCredits() }
        val binding = DataBindingUtil.getBinding<BuyCreditsBinding>(screen.requireView())!!
        assertEquals("0", binding.bodyText.text.toString())
        assertEquals(listOf(R.string.top_up, R.string.add_credits_summary, R.string.free_credits, R.string.watch_ad,
            R.string.buy_credits, R.string.buy, R.string.credits_pack_medium, R.string.credits_pack_summary, R.string.buy,
            R.string.credits_pack_large, R.string.credits_pack_summary, R.string.buy)
            .joinToString("") { activity.getString(it) + "\n" } + "0\n", texts(screen.requireView()))
        binding.fourthCard.performClick()
        idle()
        assertEquals("rewardAdFragment", destination)
    }

    /** The app's ledger (credits_db) sums the transactions into the balance. */
    @Test
    fun ledgerKeepsTheBalance() {
        start()
        val credits = activity.actionCreditsRepository
        assertEquals(0, credits.balance.value)
        await { credits.saveTransactions(listOf(CreditsTransaction(1L, 5, "r1", "rewarded", null, null))) }
        idle()
        assertEquals(5, credits.balance.value)
    }

    /** The reward ad loads nothing: the overlay stays up and no credits are granted. */
    @Test
    fun rewardAdLoadsNothingAndGrantsNothing() {
        start()
        go { it.openAddCredits() }
        DataBindingUtil.getBinding<BuyCreditsBinding>(screen.requireView())!!.fourthCard.performClick()
        idle(5000)
        assertEquals("rewardAdFragment", destination)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.progressBar).visibility)
        assertEquals(0, activity.actionCreditsRepository.balance.value)
    }

    /**
     * The meter asked to watch a reward ad at once finds no ad network and opens the reward-ad error screen,
     * its title first, then the messages and a Retry button.
     */
    @Test
    fun meterAutoWatchWithoutAdsOpensTheRewardAdError() {
        assertEquals("rewardAdErrorFragment", meterAskedToWatchAnAd(autoTime = 1))
        assertEquals(listOf(R.string.unhappy_face, R.string.admob_error_title, R.string.admob_error_message_1,
            R.string.admob_error_message_2, R.string.retry).joinToString("") { activity.getString(it) + "\n" },
            texts(screen.requireView()))
    }

    /** While the clock is set by hand the meter refuses the reward ad and shows its clock error and two buttons. */
    @Test
    fun meterRefusesTheRewardAdWhileTheClockIsSetByHand() {
        assertEquals("solmeNixErrorFragment", meterAskedToWatchAnAd(autoTime = 0))
        val shown = texts(screen.requireView())
        assertTrue(shown, shown.startsWith(activity.getString(R.string.feature_meter_system_time_error_title) + "\n"
            + activity.getString(R.string.feature_meter_system_time_error_message_1) + "\n"))
        assertTrue(shown, shown.endsWith("\n" + activity.getString(R.string.set_automatic_system_time) + "\n"
            + activity.getString(R.string.upgrade) + "\n"))
    }

    /** Opens the meter asking it to watch a reward ad at once, with the device's automatic time on (1) or off (0). */
    private fun meterAskedToWatchAnAd(autoTime: Int): String {
        start()
        Settings.Global.putInt(activity.contentResolver, Settings.Global.AUTO_TIME, autoTime)
        go { it.openSolmeNix(SolmeNixNavigationArguments(NavigationTarget.FEATURE_METER_SETTINGS_ITEM, true, null, null)) }
        idle(1000)
        return destination
    }

    /** After the activity is recreated, the meter screen's restored item is again its meter, tied to its view model. */
    @Test
    fun recreatedMeterScreenKeepsItsMeter() {
        start()
        go { it.openSolmeNix(SolmeNixNavigationArguments(NavigationTarget.FEATURE_METER_SETTINGS_ITEM, false, null, null)) }
        val controller = org.robolectric.util.ReflectionHelpers.getField<org.robolectric.android.controller.ActivityController<*>>(shadowOf(activity), "controller")
        activity.recreate()
        idle()
        activity = controller.get() as MainActivity
        assertEquals("solmeNixFragment", destination)
        val meter = screen as telmeto.feature.SolmeNixFragment
        val item = meter.childFragmentManager.findFragmentById(R.id.feature_meter_item) as app.solmenix.SolmeNixItemFragment
        assertSame(meter.viewModel, item.viewModel)
        assertSame(item.solmeNixView, meter.solmeNixView)
        assertNotNull(meter.solmeNixView)
    }

    /** This flavour's meter unlocks every gated feature, so the gates read the stored settings. */
    @Test
    fun flavourMeterUnlocksEveryFeature() {
        start()
        val meter = graph.solmeNixManager.get()
        assertTrue(telmeto.feature.FeatureFlag.values().all { meter.isFeatureAvailable(it) })
    }

    /** The installed app's install prompt offers nothing; once the app runs as an instant app it opens Play. */
    @Test
    fun installPromptOpensPlayOnlyForTheInstantApp() {
        start()
        val prompter = graph.installPrompterProvider.get()
        assertFalse(prompter.isAvailable)
        assertFalse(prompter.launchInstall(activity, 12232))
        val pm = activity.packageManager
        val info = pm.getPackageInfo(activity.packageName, 0)
        info.applicationInfo!!.privateFlags = info.applicationInfo!!.privateFlags or android.content.pm.ApplicationInfo.PRIVATE_FLAG_INSTANT
        shadowOf(pm).installPackage(info)
        assertTrue(prompter.launchInstall(activity, 12232))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.android.vending", started.`package`)
        assertEquals("market://details?id=" + activity.packageName, started.dataString)
    }
}
