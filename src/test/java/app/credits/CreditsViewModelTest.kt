package app.credits

import android.app.Application
import app.rewardad.RewardAdHandleRegistry
import credits.CreditsFixture
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telmeto.wallpaperui.preview.PreviewFixture

/** J82: the add-credits screen's model in the wired flavour, which sells no credit packs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditsViewModelTest {

    @Test
    fun balanceIsShownPacksSellNothingAndFreeCreditsAskForARewardAd() {
        val repository = CreditsFixture().newRepository()
        val registry = RewardAdHandleRegistry { null }
        // The wired flavour builds no credits state source: there are no packs to buy.
        val model = CreditsViewModel(repository, null, registry)

        // The stored ledger (empty) replaces the starting balance once it has loaded.
        PreviewFixture.waitFor { model.balanceText.value == "0" }

        model.onPurchasedSelected()
        model.onRewardedSelected()
        assertNull(model.stateEvents.value)

        model.onRewardAdRequested()
        val handle = model.rewardAdEvents.value!!
        assertSame(model, handle.callbacks)
        assertTrue(registry.handles.contains(handle))
        model.onCleared()
        assertTrue(registry.handles.isEmpty())
    }
}
