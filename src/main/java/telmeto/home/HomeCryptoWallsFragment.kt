/*
 * Shows a home screen whose container holds an NFT wallpaper preview built from the current
 * wallpaper state. The view model is resolved as CurrentWallpaperViewModel, and its wallpaperState
 * is observed once the view exists. On the first emission that finds no preview in the container,
 * a preview is installed. Its arguments carry a JSON config of the state's ids and flags taken
 * from the settings store. Later emissions leave an existing preview untouched.
 */
package telmeto.home

import action.databinding.DataBindingInflater
import telmeto.preview.NftWallpaperPreviewFragment
import telmeto.upgrade.MonetizationMethod
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProviders
import app.databinding.FrameBindingBase
import app.home.BaseNavigationFragment
import app.home.CurrentWallpaperViewModel as HomeSingleWallpaperViewModel
import app.home.HomeViewModelBase
import app.install.InstallPrompter
import app.preferences.UserPreferences
import app.settings3.SettingsStore
import art.cryptowalls.playstore.R
import javax.inject.Inject
import org.json.JSONObject

class HomeCryptoWallsFragment : BaseNavigationFragment() {

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var instantAppManager: InstallPrompter

    @Inject
    lateinit var appConfig: SettingsStore

    /**
     * Creates the view model scoped to this fragment. The viewModel getter below casts the base
     * class's instance back to this type, so the two must agree.
     */
    override fun createViewModel(): HomeViewModelBase =
        ViewModelProviders.of(this, viewModelFactory).get(HomeSingleWallpaperViewModel::class.java)

    override val viewModel: HomeViewModelBase get() {
        return super.viewModel as HomeSingleWallpaperViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingInflater.inflateRoot(
            viewLifecycleOwner,
            inflater,
            R.layout.fragment_home,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the view was not inflated with data binding. The lifecycle owner lets bound
        // LiveData update the layout.
        requireNotNull(DataBindingUtil.getBinding<FrameBindingBase>(view))
            .setLifecycleOwner(viewLifecycleOwner)

        (viewModel as HomeSingleWallpaperViewModel).wallpaperState.observe(viewLifecycleOwner) {
            // Prevents stacking or rebuilding the preview, so its arguments reflect only the state
            // seen when it was first added.
            if (childFragmentManager.findFragmentById(R.id.container) !is NftWallpaperPreviewFragment) {
                childFragmentManager.commit {
                    replace(
                        R.id.container,
                        NftWallpaperPreviewFragment().apply {
                            // Read once for each new preview, and true only when the upgrade state
                            // equals FEATURE_METER.
                            val canShowMicroSolmeNix = appConfig.getUpgradeState() ==
                                    MonetizationMethod.FEATURE_METER

                            arguments = Bundle().apply {
                                // A null state leaves out the config key entirely. Otherwise only
                                // non-null fields are written; for example, a state with just a
                                // design id gives a one-key object under d.
                                if (it != null) {
                                    putString("config", JSONObject().apply {
                                        it.designId?.let { put("d", it.idString) }
                                        it.remixId?.let { put("r", it.idString) }
                                        it.designRemixId?.let { put("dr", it.idString) }

                                        it.bucket?.let { put("db", it.bucketId) }
                                    }.toString())
                                }

                                putBoolean("showSettings", true)
                                putBoolean("canShowMicroSolmeNix", canShowMicroSolmeNix)
                            }
                        }
                    )
                }
            }
        }
    }
}
