package credits

import android.app.Application
import app.credits.AppTransactions
import app.credits.CreditsTransaction
import app.wallpaper.design.WallpaperId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The credits ledger in Room (credits_db built in memory), signed out of the cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionCreditsRepositoryDefaultTest {
    private val fixture = CreditsFixture()

    @Test
    fun balanceIsPurchasedPlusRewardedMinusSpentAndSpendingNeedsEnough() {
        val repository = fixture.newRepository()
        assertEquals(0, repository.balance.value)

        await {
            repository.saveTransactions(listOf(
                CreditsTransaction(1L, 10, "p1", "purchased", null, null),
                CreditsTransaction(2L, 5, "r1", "rewarded", null, null)))
        }
        assertEquals(15, repository.balance.value)

        val remix = WallpaperId.WallpaperRemixId("remix-a")
        assertFalse(await { repository.spendCredits(20, null, listOf(remix)) })
        assertTrue(await { repository.spendCredits(6, null, listOf(remix)) })
        assertEquals(9, repository.balance.value)
        val spent = fixture.database.creditSourceDao().getAll()
        assertEquals(1, spent.size)
        assertEquals("[\"remix-a\"]", spent[0].remixIds)

        // A new repository reads the same ledger back from the database.
        assertEquals(9, fixture.newRepository().balance.value)
    }

    @Test
    fun replacingTheLedgerDropsEveryEarlierTransaction() {
        val repository = fixture.newRepository()
        await { repository.saveTransactions(listOf(CreditsTransaction(1L, 10, "p1", "purchased", null, null))) }
        await { repository.replaceTransactions(AppTransactions(emptyList(), emptyList(), emptyList())) }
        assertEquals(0, repository.balance.value)
        assertTrue(fixture.database.creditDao().getAll().isEmpty())
    }
}
