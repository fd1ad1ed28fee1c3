/*
 * Shows one feature meter item. The layout is inflated through data binding and bound to an item
 * view model scoped to this fragment, whose meter view draws the levels. When the shared view
 * model is set, its item events start reward ad navigation, and its toast events store the current
 * level as pendingLevel. On the next level change, LevelChangeObserver compares the new level with
 * that pending value, shows a toast and redraws the meter. Reward ad results arrive through a
 * fragment-result listener registered on the activity.
 */
package app.solmenix

import telmeto.feature.SolmeNixItemViewModel
import telmeto.feature.SolmeNixView
import telmeto.feature.SolmeNixViewModel
import action.databinding.DataBindingInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import base.BaseFragment
import app.databinding.SolmeNixItemBinding
import app.logging.Logger2
import app.navigation.NavigationActions
import app.prefs4.SettingsFlows
import resources.ResourceRepository
import rewardad.RewardAdResultListener
import toast.ToastDisplayController
import app.update2.requireValue
import app.upgrade2.UpgradeStrings
import art.cryptowalls.playstore.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SolmeNixItemFragment : BaseFragment() {
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var navigationActions: NavigationActions
  @Inject lateinit var preferences: ResourceRepository
  @Inject lateinit var adsHelper: SolmeNixState
  @Inject lateinit var resources: SettingsFlows
  @Inject lateinit var stringRepository: UpgradeStrings
  @Inject lateinit var toastDisplayController: ToastDisplayController

  /**
   * The fragment never sets this itself; if it is still null when observeSolmeNix runs, no shared
   * events are observed.
   */
  var viewModel: SolmeNixViewModel? = null

  val itemViewModel: SolmeNixItemViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(SolmeNixItemViewModel::class.java)
  }
  private var binding: SolmeNixItemBinding? = null
  /**
   * Holds the level captured at a toast event; it is read and then cleared by LevelChangeObserver.
   */
  var pendingLevel: Double? = null
  private val coroutineScope = CoroutineScope(Dispatchers.Main)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // listens on the activity's fragment manager for the reward ad result
    val actions = navigationActions
    Logger2.log("[RewardAdDebug] setFragmentResultListener()")
    activity?.supportFragmentManager?.setFragmentResultListener(
      "rewardAdResult",
      this,
      RewardAdResultListener(this, actions)
    )
  }

  /**
   * The meter's animation is stopped and its scope dropped, so no animation outlives the destroyed
   * view.
   */
  override fun onDestroyView() {
    solmeNixView?.let {
      it.animationJob?.cancel()
      it.coroutineScope = null
    }
    binding = null

    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    viewLifecycleOwner.lifecycle.addObserver(itemViewModel)

    // The view must come from the data binding inflation in onCreateView, or this throws.
    val binding = requireNotNull(DataBindingUtil.getBinding<SolmeNixItemBinding>(view)).also {
      this.binding = it
    }

    binding.lifecycleOwner = viewLifecycleOwner
    binding.setViewModel(itemViewModel)

    binding.meterView.bind(
      itemViewModel,
      viewLifecycleOwner,
      stringRepository,
      coroutineScope,
      false
    )

    itemViewModel.apply {
      refreshEvents.observe(viewLifecycleOwner, Observer {
        solmeNixView?.refreshLayout()
      })

      currentLevel.observe(viewLifecycleOwner, LevelChangeObserver(this, this@SolmeNixItemFragment))
    }

    observeSolmeNix()
  }

  /**
   * Observers are tied to viewLifecycleOwner, so this call needs an existing view.
   */
  fun observeSolmeNix() {
    viewModel?.apply {
      itemViewModel.events.observe(viewLifecycleOwner, NavigateOnResultObserver(this))
      toastEvents.observe(viewLifecycleOwner, Observer {
        // requireValue expects the level to be set at this point.
        pendingLevel = itemViewModel.currentLevel.requireValue()
      })
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return DataBindingInflater.inflateRoot(
      viewLifecycleOwner,
      inflater,
      R.layout.fragment_feature_meter_item,
      container
    )
  }

  /**
   * Returns null before the view is created and after onDestroyView.
   */
  val solmeNixView: SolmeNixView?
    get() =  binding?.meterView
}
