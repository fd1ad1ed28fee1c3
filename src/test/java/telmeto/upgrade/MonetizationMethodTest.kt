package telmeto.upgrade

import android.app.Application
import app.strings.ResourceStringSource
import app.upgrade2.UpgradeStrings
import art.cryptowalls.playstore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remix.wallpaper.mapper.RemixMappersKt
import resources.ResourceRepository

/** The upgrade button follows the monetisation method: its ordinal switch reads the credits, top-up and upgrade methods. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonetizationMethodTest {
    @Test
    fun upgradeButtonMatchesTheMethod() {
        val app: Application = RuntimeEnvironment.getApplication()
        val strings = UpgradeStrings(ResourceStringSource(app), ResourceRepository(app), null, null, null, null, null, null)
        assertEquals("30 credits", RemixMappersKt.getUpgradeButtonInfo(MonetizationMethod.ACTION_CREDITS, strings, 30)!!.label.toString())
        assertEquals(app.getString(R.string.top_up), RemixMappersKt.getUpgradeButtonInfo(MonetizationMethod.ADS, strings, 30)!!.label.toString())
        assertEquals(app.getString(R.string.upgrade), RemixMappersKt.getUpgradeButtonInfo(MonetizationMethod.UPGRADE, strings, 30)!!.label.toString())
        assertNull(RemixMappersKt.getUpgradeButtonInfo(MonetizationMethod.NONE, strings, 30))
    }
}
