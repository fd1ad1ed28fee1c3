package telmeto.rewardad

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.rewardad.RewardAdViewModel
import app.rewardad.RewardAdViewModelFactory
import art.cryptowalls.playstore.R
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telmeto.navigation.NavigationTarget

/**
 * The reward-ad screen over the app's own RewardAdViewModel (made by the graph's factory): the ad
 * stand-in loads nothing, so the screen shows its progress overlay and, when the load ends without
 * an ad, reports the error result "rewardAdResult" {error: true} through the activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardAdFragmentTest {

    /** Host that injects the fragment the way the activity component does (view-model factory only). */
    class HostActivity : FragmentActivity(), HasAndroidInjector {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RewardAdViewModelFactory.SingletonHolder.instance.get() as T
        }

        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
            (instance as RewardAdFragment).viewModelFactory = factory
        }
    }

    @Test
    fun withNoAdFillTheScreenReportsTheErrorResult() {
        // The screen inflates through DataBindingUtil, which needs the app's binder mapper
        // (androidx/databinding/DataBinderMapperImpl, still on build/pending-sources.txt).
        assumeTrue(javaClass.classLoader!!.getResource("androidx/databinding/DataBinderMapperImpl.class") != null)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val results = mutableListOf<Bundle>()
        activity.supportFragmentManager.setFragmentResultListener("rewardAdResult", activity) { _, bundle ->
            results.add(bundle)
        }

        val fragment = RewardAdFragment()
        fragment.arguments = Bundle().apply {
            putInt("reward_ad_handle", 7)
            putString("reward_ad_referrer_root", NavigationTarget.ADD_CREDITS.key)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NavigationTarget.ADD_CREDITS, fragment.args.referrerRoot)
        assertEquals(null, fragment.args.referrerLeaf)

        val viewModel = ViewModelProviders.of(activity, activity.factory).get(RewardAdViewModel::class.java)
        val progressBar = fragment.requireView().findViewById<View>(R.id.progressBar)
        assertNotNull(progressBar)

        // The ad is loading: the overlay shows.
        (viewModel.showing as MutableLiveData<Boolean>).value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, progressBar.visibility)

        // No fill: the load ends without an ad and the screen posts the error result.
        (viewModel.progress as MutableLiveData<Int>).value = 0
        (viewModel.showing as MutableLiveData<Boolean>).value = false
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, progressBar.visibility)
        assertEquals(1, results.size)
        assertTrue(results[0].getBoolean("error"))
    }
}
