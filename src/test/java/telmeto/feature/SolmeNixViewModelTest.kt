package telmeto.feature

import android.app.Application
import app.ads.NoOpTask
import app.ads.Task
import app.di.EmptySettingsFactory
import app.prefs2.Preference
import app.rewardad.RewardAdHandleRegistry
import app.solmenix.DefaultSolmeNixManager
import app.solmenix.FeatureTiers
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixStateDefault
import app.strings.ResourceStringSource
import app.time.SystemTimestampSource
import app.upgrade2.UpgradeStrings
import connectivity.ConnectivityState
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resources.ResourceRepository
import toast.ToastDisplayControllerDefault

/**
 * The feature meter screen's view model as the graph builds it (this flavour's meter manager
 * unlocks every feature, the tiers come from the empty settings): a requested feature is already
 * available, so no unlock title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolmeNixViewModelTest {
    @Test
    fun unlockedFeatureHasNoTitle() {
        val app: Application = RuntimeEnvironment.getApplication()
        val manager: SolmeNixManager = DefaultSolmeNixManager()
        val tiers = EmptySettingsFactory.INSTANCE.invoke() as FeatureTiers
        val strings = UpgradeStrings(ResourceStringSource(app), ResourceRepository(app), null, null,
            xk.a_2 { manager }, xk.a_2 { tiers }, null, null)
        val registry = RewardAdHandleRegistry(xk.a_2<Task> { NoOpTask() })
        val online = object : ConnectivityState {
            override fun isConnected() = true
            override fun connectedPreference(): Preference<Boolean> = throw UnsupportedOperationException()
            override fun changes(): Preference<Boolean> = throw UnsupportedOperationException()
        }
        val model = SolmeNixViewModel(tiers, SolmeNixStateDefault(), manager, registry, SystemTimestampSource(),
            strings, ResourceRepository(app), ToastDisplayControllerDefault(app), online, dagger.Lazy { null })

        model.feature = FeatureFlag.WallpaperTierGold
        model.rewardMode = UnlockOption.Unlock
        model.updateFeatureTitle()
        assertNull(model.currentFeature)
        assertNull(model.featureUnlockTitle.value)
    }
}
