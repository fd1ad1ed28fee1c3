/*
 * Runs a feature-meter screen: it reads navigation arguments from the bundle, configures a shared
 * view model, embeds a child item fragment and turns the view model's events into navigation,
 * confetti and an unlock sound. onCreate registers the reward-ad result listener, and
 * onViewCreated wires the view model, the child fragment, the toolbar, insets and the event
 * observers. onResume may start a reward ad once, and onPause stops the sound and the button
 * highlight. Before opening a reward ad it stores the item's current level in rewardLevel, and a
 * later level above that snapshot triggers the celebration.
 */
package telmeto.feature

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import action.databinding.DataBindingInflater
import androidx.appcompat.widget.n_2
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import art.cryptowalls.playstore.R
import base.BaseFragment
import app.info.AppInfo
import app.databinding.SolmeNixBinding
import app.update2.getAnimatingHighlightColors
import app.update2.getMinimumLevel
import app.solmenix.SolmeNixItemFragment
import app.solmenix.SolmeNixItemRenderer
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.solmenix.FeatureTiers
import app.solmenix.SolmeNixHandle as SetConstants
import javax.inject.Inject
import app.text2.SolmeNixLabels
import app.logging.Logger2 as Logger
import app.navigation.SolmeNixNavigationArguments
import app.navigation.NavigationActions
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import resources.ResourceRepository
import rewardad.RewardAdResultListener
import app.nav.navigate
import app.support.resolveAttributeDimension as resolveDimensionAttr
import app.prefs.live.RectProvider
import app.prefs.live.ViewportState
import app.prefs.live.animateHighlightingRepeatingView as animateHighlightingRepeating
import views.setBackgroundTint

class SolmeNixFragment : BaseFragment() {

    @Inject internal lateinit var insetProvider: RectProvider
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject internal lateinit var navigationActions: NavigationActions
    @Inject internal lateinit var buildConfig: AppInfo
    @Inject internal lateinit var debugHelper: SolmeNixItemRenderer
    @Inject internal lateinit var resourceRepository: ResourceRepository
    @Inject internal lateinit var solmeNixConfig: SolmeNixState
    @Inject internal lateinit var solmeNixManager: SolmeNixManager
    @Inject internal lateinit var solmeNixConstants: FeatureTiers
    @Inject internal lateinit var solmeNixItemConfig: SetConstants
    @Inject internal lateinit var windowDimens: ViewportState

    private var buttonAnimator: ValueAnimator? = null
    /**
     * Passed as the highlight animation's onRepeat callback. It flushes deferred previews only
     * while buttonAnimator is set, so after onPause clears the animator, further repeats do
     * nothing.
     */
    private val stopAnimationAction: () -> Unit = {
        if (buttonAnimator != null) {
            solmeNixView?.flushDeferredPreviews()
        }
    }

    private lateinit var binding: SolmeNixBinding

    /**
     * The view model is resolved lazily so the injected factory is in place before first use, and
     * it is obtained through ViewModelProviders for this fragment.
     */
    private val viewModelLazy = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SolmeNixViewModel::class.java)
    }
    val viewModel by viewModelLazy

    /**
     * Parsed on first access. requireArguments throws without a bundle, the !! throws when no
     * navigation matches the location key, and valueOf throws on an unknown enum name. A missing
     * feature or action string yields null.
     */
    private val argsLazy = lazy {
        val bundle = requireArguments()
        SolmeNixNavigationArguments(
            SolmeNixLabels.findNavigationByKey(bundle.getString("_app_ui_location"))!!,
            bundle.getBoolean("_auto_watch_reward_ad"),
            bundle.getString("_app_feature")?.let { FeatureFlag.valueOf(it) },
            bundle.getString("_feature_action")?.let { UnlockOption.valueOf(it) }
        )
    }
    private val args by argsLazy

    private val referrerLazy = lazy { args.solmeNixAction }

    /**
     * Keeps onResume from requesting the ad again. For example, returning from the ad resumes this
     * fragment, but the flag is already true, so no second ad starts.
     */
    private var rewardRequested = false
    /**
     * Item level captured just before navigating to a reward ad. A null value means no comparison
     * is pending.
     */
    private var rewardLevel: Double? = null

    /**
     * The current unlock sound. It is stopped and dropped in onPause and before a new one starts,
     * so two sounds never overlap.
     */
    private var unlockPlayer: MediaPlayer? = null

    private var itemFragment: SolmeNixItemFragment? = null

    val solmeNixView: SolmeNixView?
        get() = itemFragment?.solmeNixView

    /**
     * The requested feature, or null if it is already available.
     */
    val visibleFeature: FeatureFlag?
        get() = args.feature?.takeIf { !solmeNixManager.isFeatureAvailable(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actions = navigationActions
        Logger.debug("[RewardAdDebug] setFragmentResultListener()")
        activity?.supportFragmentManager?.setFragmentResultListener(
            "rewardAdResult",
            this,
            RewardAdResultListener(this, actions)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        visibleFeature?.getMinimumLevel(solmeNixConstants)
        return DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_feature_meter, container)
    }

    override fun onResume() {
        super.onResume()
        if (!rewardRequested && args.autoWatchRewardAd) {
            rewardRequested = true
            with(args) { viewModel.showRewardAd(feature, solmeNixAction, appUiLocation, null) }
        }
    }

    override fun onPause() {
        super.onPause()
        unlockPlayer?.run {
            if (isPlaying) {
                stop()
            }
        }
        unlockPlayer = null
        // Cancels the highlight and restores the button tint to the colorItemHighlight attribute,
        // falling back to the accent color. The animation is started only in onViewCreated, so it
        // does not come back on resume.
        buttonAnimator?.run {
            cancel()
            buttonAnimator = null
            binding.secondaryFab.setBackgroundTint(
                ColorStateList.valueOf(
                    resourceRepository.getAttrColor(
                        R.attr.colorItemHighlight,
                        resourceRepository.getColor(R.color.accent)
                    )
                )
            )
            solmeNixView?.useDeferredPreviewAnimation = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewModel.run {

            // These fields are assigned before the two update calls run.
            feature = visibleFeature
            navigationRoot = args.appUiLocation
            rewardMode = referrerLazy.value

            updateFeatureTitle()
            updateRewardMessage()
        }
        // The binding comes from the inflation in onCreateView. requireNotNull throws if the root
        // view carries none.
        val binding = requireNotNull(DataBindingUtil.getBinding<SolmeNixBinding>(view))
        this.binding = binding
        if (childFragmentManager.findFragmentById(R.id.feature_meter_item) !is SolmeNixItemFragment) {
            val transaction = childFragmentManager.beginTransaction()
            val item = SolmeNixItemFragment()
            itemFragment = item
            transaction.replace(R.id.feature_meter_item, item)
            transaction.runOnCommit {
                item.run {
                    this.viewModel = this@SolmeNixFragment.viewModel
                    itemViewModel.feature = this.viewModel?.currentFeature
                    observeSolmeNix()
                    itemViewModel.attachSource(solmeNixItemConfig)
                }
                if (buttonAnimator != null) {
                    solmeNixView?.useDeferredPreviewAnimation = true
                }
            }
            transaction.commit()
        } else {
            // A restored item is wired the same way. Its view is created after this, so its own
            // onViewCreated observes the view model set here.
            val item = childFragmentManager.findFragmentById(R.id.feature_meter_item) as SolmeNixItemFragment
            itemFragment = item
            item.run {
                this.viewModel = this@SolmeNixFragment.viewModel
                itemViewModel.feature = this.viewModel?.currentFeature
                itemViewModel.attachSource(solmeNixItemConfig)
            }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Both the toolbar's navigation click and the separate navigationIcon view pop the back
        // stack.
        binding.toolbar.setNavigationOnClickListener { n_2.k(this@SolmeNixFragment).popBackStack() }
        binding.toolbar.findViewById<View>(R.id.navigationIcon)?.setOnClickListener {
            n_2.k(this@SolmeNixFragment).popBackStack()
        }

        // The button highlight runs only when the screen was not opened to auto-watch an ad.
        if (!args.autoWatchRewardAd) {
            buttonAnimator = binding.secondaryFab
                    .animateHighlightingRepeating(
                            colors = resourceRepository.getAnimatingHighlightColors(),
                            onRepeat = stopAnimationAction
                    )
        }

        // Debug builds only: a long press on the counter binds the debug renderer to the item view
        // model. It returns false, leaving the press unconsumed, when the item fragment or its
        // view model is absent.
        if (buildConfig.isDebuggable()) {
            binding.counter.setOnLongClickListener {
                itemFragment?.itemViewModel
                    ?.let {
                        debugHelper.bind(this@SolmeNixFragment, it)
                        true
                    }
                    ?: false
            }
        }

        // The top inset becomes toolbar top padding and is added to its height. For example, an
        // actionBarSize of 168px plus a 72px inset gives 240px. The bottom inset becomes the
        // container's bottom padding.
        insetProvider.rectLiveData.observe(viewLifecycleOwner) { insets ->
            binding.toolbar.run {
                setPadding(paddingLeft, insets.top, paddingRight, paddingBottom)
                updateLayoutParams {
                    height = requireContext().resolveDimensionAttr(R.attr.actionBarSize) + insets.top
                }
            }
            binding.container.run {
                setPadding(paddingLeft, paddingTop, paddingRight, insets.bottom)
            }
        }

        viewModel.run {
            // Refresh events are observed with a no-op so the LiveData stays active while the view
            // lives.
            refreshEvents.observe(viewLifecycleOwner, NoOpObserver)
            navigationEvents.observe(viewLifecycleOwner) {
                navigationActions.openBuyLicenseUpsell(it).navigate(n_2.k(this@SolmeNixFragment))
            }
            toastEvents.observe(viewLifecycleOwner) {
                // Snapshot taken before leaving for the reward ad. It is compared when
                // surplusLevelData next emits.
                rewardLevel = itemFragment?.itemViewModel?.currentLevel?.value
                navigationActions.openRewardAd(it.rewardAdHandle, it.referrerRoot, it.referrerLeaf).navigate(n_2.k(this@SolmeNixFragment))
            }
            finishEvents.observe(viewLifecycleOwner) {
                navigationActions.openHomeFeed().navigate(n_2.k(this@SolmeNixFragment))
            }
            // The celebration fires only for a rise over the snapshot. For example, a previous 2.0
            // and a level of 3.0 celebrate and clear the snapshot. A level of 2.0 does nothing and
            // keeps the snapshot for a later emission.
            surplusLevelData.observe(viewLifecycleOwner) { level ->
                rewardLevel?.let { previous ->
                    if (previous < level) {

                        binding.konfetti.build()
                            .addColors(resourceRepository.getIntArray(R.array.confetti_colors).toList())
                            .setDirection(0.0, 359.0)
                            .setSpeed(1f, 5f)
                            .setFadeOutEnabled(true)
                            .setTimeToLive(4000L)
                            .addShapes(Shape.Circle)
                            .addSizes(Size(12), Size(16, 6f))
                            .setPosition(-50f, windowDimens.screenSize.x + 50f, -50f, -50f)
                            .streamFor(400, 1000L)

                        unlockPlayer?.run {
                            if (isPlaying) {
                                stop()
                            }
                        }
                        unlockPlayer = null
                        // A fresh non-looping player at 15% volume starts right away. Clearing
                        // rewardLevel afterward stops a repeated emission from replaying the
                        // effect.
                        unlockPlayer = MediaPlayer.create(
                            requireContext(),
                            R.raw.sfx_feature_meter_unlock
                        ).also {
                            it.isLooping = false
                            it.setVolume(.15f, .15f)
                            it.start()
                        }
                        rewardLevel = null
                    }
                }
            }
            errorEvents.observe(viewLifecycleOwner) {
                navigationActions.openRewardAdError(it).navigate(n_2.k(this@SolmeNixFragment))
            }
            rewardActionEvents.observe(viewLifecycleOwner) {
                navigationActions.openSolmeNixError(it).navigate(n_2.k(this@SolmeNixFragment))
            }
        }
    }

    // Observes refresh events without reacting to them.
    private object NoOpObserver : Observer<Unit> {
        /**
         * Intentionally empty. Receiving a value requires no action.
         */
        override fun onChanged(value: Unit) {
        }
    }

    companion object
}
