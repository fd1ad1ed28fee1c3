package telmeto.wallpaperui.preview

import app.credits.CreditsTransaction
import app.wallpaper.design.WallpaperId
import art.cryptowalls.playstore.R
import credits.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import result.Result
import telmeto.AppLauncher
import telmeto.start.TestWallpaperManager

/**
 * J34 from the start: in the preview of "aurora" opened from the app, credits unlock the previewed
 * remix (cost 10) from the app's credits ledger, record the spend and unlock the remix in the asset
 * gate; once the balance no longer covers the cost nothing is spent and the add-credits screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [TestWallpaperManager::class])
class WallpaperPreviewCreditsTest {

    @After
    fun forget() = AppLauncher.forgetProcessSingletons()

    @Test
    fun creditsUnlockTheRemixOnlyWhenTheBalanceAllows() {
        val activity = WallpaperPreviewScreenTest.openAurora()
        val model = WallpaperPreviewScreenTest.shown(activity).viewModel
        val credits = activity.actionCreditsRepository
        PreviewFixture.waitFor { credits.balance.value == 0 }
        await { credits.saveTransactions(listOf(CreditsTransaction(1L, 15, "p1", "purchased", null, null))) }
        PreviewFixture.waitFor { credits.balance.value == 15 }

        model.useCreditForCurrentAsset()
        PreviewFixture.waitFor { model.unlockResult.value is Result.Success }
        assertEquals(5, credits.balance.value)
        assertEquals(listOf(10), credits.spentTransactions.value!!.map { it.credits })
        assertTrue(model.assetGateRepository.obnovel.value!!.contains(WallpaperId.WallpaperRemixId("aurora_dawn")))

        model.useCreditForCurrentAsset()
        PreviewFixture.waitFor { activity.navController.currentDestination!!.id == R.id.addCreditsFragment }
        assertEquals(5, credits.balance.value)
    }
}
