/*
 * Hosts one destination of a navigation graph chosen by the launching intent. onCreate applies the
 * theme and edge-to-edge bars, inflates the single-fragment graph, sets its start destination to
 * the id in the "fragment" extra, and hands it the "arguments" bundle. Without an extras bundle
 * the activity finishes at once and registers nothing. Otherwise a lifecycle callback runs each
 * time a fragment view is created and, when the "finishOnUpClick" flag is set, makes the toolbar's
 * navigation button close the whole activity.
 */
package telmeto.navigation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.n_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import theme.ThemeSettings
import art.cryptowalls.playstore.R
import base.BaseActivity
import javax.inject.Inject
import theme.ThemeRepository
import ui.SystemBars
import app.prefs.live.ViewportState

class SingleFragmentActivity : BaseActivity() {

    @Inject
    lateinit var windowDimens: ViewportState

    @Inject
    lateinit var themeDescriptorProvider: ThemeRepository

    val fragmentCallback = UpClickFinishCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val themeDescriptor = ThemeSettings.getThemeDescriptor(themeDescriptorProvider)
        setTheme(themeDescriptor.style)

        SystemBars.applyEdgeToEdge(this, windowDimens, !themeDescriptor.canUseLightStatusBar)
        setContentView(R.layout.single_fragment_activity)

        // Stays false only when the intent has no extras bundle, which leads to finish() below.
        var isInitializationSuccessful = false

        intent?.extras?.let { extras ->

            val fragmentRes = extras.getInt("fragment")

            val navController = n_2.j(this, R.id.singleFragmentActivityNavHost)

            val startDest = navController.navInflater.inflate(R.xml.nav_graph_single_fragment_activity)
            // Replaces the inflated graph's own start destination, so any destination id in that
            // graph can be shown first.
            startDest.setStartDestination(fragmentRes)

            val startDestArguments = intent?.extras?.getBundle("arguments")
            navController.setGraph(startDest, startDestArguments)

            isInitializationSuccessful = true
        }

        if (isInitializationSuccessful) {
            // Passing true also reports fragments in child fragment managers, so their view
            // creation reaches the callback too.
            supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, true)
        } else {
            finish()
        }
    }

    inner class UpClickFinishCallback : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            // Runs again for every fragment view created, so the listener is set each time;
            // without the flag the toolbar's navigation button is left untouched.
            val extras = intent?.extras ?: return

            if (extras.getBoolean("finishOnUpClick")) {
                findViewById<Toolbar?>(R.id.toolbar)?.setNavigationOnClickListener {
                    finish()
                }
            }
        }
    }
}
