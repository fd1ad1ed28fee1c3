package telmeto.wallpaperui.preview

import android.app.Application
import app.credits.CreditsTransaction
import credits.CreditsFixture
import credits.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Result

/**
 * J34: unlocking the previewed remix with credits spends its cost (10) from the credits ledger
 * (Room, in memory; signed out of the cloud), records the spend and unlocks the remix in the
 * asset gate; without enough credits nothing is spent and the add-credits event fires.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallpaperPreviewCreditsTest {

    @Test
    fun creditsUnlockTheRemixOnlyWhenTheBalanceAllows() {
        val ledger = CreditsFixture()
        val credits = ledger.newRepository()
        val fixture = PreviewFixture(credits)
        val model = fixture.model
        PreviewFixture.waitFor { credits.balance.value == 0 }

        model.useCreditForCurrentAsset()
        assertEquals(Unit, model.insufficientCreditsEvent.value)
        assertTrue(ledger.database.creditSourceDao().getAll().isEmpty())

        await { credits.saveTransactions(listOf(CreditsTransaction(1L, 15, "p1", "purchased", null, null))) }
        PreviewFixture.waitFor { credits.balance.value == 15 }
        model.useCreditForCurrentAsset()
        PreviewFixture.waitFor { model.unlockResult.value is Result.Success }

        assertEquals(5, credits.balance.value)
        assertEquals("[\"cw~a_1\"]", ledger.database.creditSourceDao().getAll().single().remixIds)
        assertTrue(fixture.remixStore.obnovel.value!!.contains(fixture.dawn.remixId))
    }
}
