/*
 * Shows a screen whose activate button opens the wallpaper picker, and tints the navigation bar
 * while the screen is visible. onCreateView inflates the layout through a data-binding helper, and
 * onViewCreated reads that binding back to wire the click. onResume applies the theme's bar colour
 * and light-bar flag to the host activity's window, and onPause resets both.
 */
package telmeto.wallpaperui.setlivewallpaper

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.navigation.NavigationActions
import app.support.ContextHelper
import app.ui.binding.ActivateButtonBinding
import action.databinding.DataBindingInflater
import art.cryptowalls.playstore.R
import theme.ThemeSettings
import theme.ThemeRepository
import ui.SystemBars
import base.BaseFragment

class SetLiveWallpaperFragment : BaseFragment() {

    /**
     * Must be assigned before onResume, which reads the theme's canUseLightStatusBar from it.
     */
    lateinit var themeDescriptorProvider: ThemeRepository

    /**
     * Must be assigned before the first click, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationActions: NavigationActions

    override fun onResume() {
        val activity = requireActivity()
        val window = activity.window
        // Reads the colour from the activity theme's navigationBarColor attribute.
        val colorNavigationBar = ContextHelper.resolveAttributeColor(activity, android.R.attr.navigationBarColor)
        window.navigationBarColor = colorNavigationBar
        SystemBars.setLightNavigationBar(activity, ThemeSettings.getThemeDescriptor(themeDescriptorProvider).canUseLightStatusBar)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        val activity = requireActivity()
        val window = activity.window
        // Resets the bar to transparent with the light flag off, so the colour set in onResume
        // does not outlast this screen.
        window.navigationBarColor = Color.TRANSPARENT
        SystemBars.setLightNavigationBar(activity, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on onCreateView having created the view with a binding; otherwise requireNotNull
        // throws IllegalStateException.
        requireNotNull(DataBindingUtil.getBinding<ActivateButtonBinding>(view)).apply {
            activateButton.setOnClickListener { navigationActions.openWallpaperPicker(requireActivity()) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_set_live_wallpaper, container)
    }
}
