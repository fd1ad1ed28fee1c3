package app.upgrade

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.FirebaseEventTracker
import app.analytics.SharedPrefsEventStore
import app.analytics2.FirebaseEventLogger
import app.billing.BillingSkuDescriptor
import app.billing.ProductType
import app.common.GestureHandler
import app.bridge.BridgePrefsManagerImpl
import app.prefs3.SettingsStore
import app.promo.PromoAdapter
import app.settings.SettingsFixture
import app.strings.ResourceStringSource
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import purchases.PurchaseResultProvider
import telmeto.upgrade.UpgradeScrollFragment

/** The upgrade button buys the Plus SKU as an in-app product through the purchase starter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = UpgradeFlowTest.App::class)
class UpgradeFlowTest {

    class App : Application(), HasAndroidInjector {
        val purchases = mutableListOf<BillingSkuDescriptor>()

        override fun androidInjector() = AndroidInjector<Any> { target ->
            val fragment = target as UpgradeScrollFragment
            val context: Context = this
            val tracker = FirebaseEventTracker(
                FirebaseEventLogger(context),
                SharedPrefsEventStore(context.getSharedPreferences("events", Context.MODE_PRIVATE)))
            fragment.viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    UpgradeViewModel(tracker, PlusNormalSkuProvider.InstanceHolder.instance.get() as UpgradeSku) as T
            }
            fragment.navigator = object : GestureHandler {
                override fun handle(activity: Activity, skuDescriptor: BillingSkuDescriptor) {
                    purchases += skuDescriptor
                }
            }
            fragment.purchaseResultProvider = PurchaseResultProvider()
        }
    }

    @Test
    fun upgradeButtonBuysPlusNormalInApp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = UpgradeScrollFragment()
        fragment.arguments = UpgradeFragment2.newArguments("promo_category_feed", "feed")
        // Created without a view: the flow and its view model are what the button drives.
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
            .commitNow()

        fragment.companion.startPurchase("promo_category_upgrade_button")

        val app = activity.application as App
        assertEquals(listOf(BillingSkuDescriptor(ProductType.IN_APP, "plus_normal")), app.purchases)
    }

    @Test
    fun promoListCreatesItsImagePages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tracker = FirebaseEventTracker(FirebaseEventLogger(activity),
            SharedPrefsEventStore(activity.getSharedPreferences("events", Context.MODE_PRIVATE)))
        // The list and adapter as UpgradeFragment builds them; position 1 is the first image page.
        val items = UpgradeViewModel(tracker, PlusNormalSkuProvider.InstanceHolder.instance.get() as UpgradeSku)
            .buildItemList("promo_category_feed")
        val adapter = PromoAdapter(items, ResourceStringSource(activity),
            SettingsStore(SettingsFixture.defaults(), activity.getSharedPreferences("device", Context.MODE_PRIVATE),
                BridgePrefsManagerImpl()), {})

        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)

        assertTrue(holder is PromoAdapter.PromoImageViewHolder)
    }
}
