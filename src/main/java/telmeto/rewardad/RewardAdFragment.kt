/*
 * Shows a reward ad and reports its outcome to the activity. The fragment reads its arguments,
 * passes them to an activity-scoped view model, attaches observers and then starts the ad. The
 * `showing` state shows or hides the progress bar. A `progress` emission posts a success result
 * under "rewardAdResult". A `failed` emission posts an error result and leaves the screen. A
 * `loaded` emission only leaves the screen. onCreateView inflates through data binding so that
 * onViewCreated can get the binding back from the view.
 */
package telmeto.rewardad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import action.databinding.DataBindingInflater
import app.rewardad.RewardAdArguments
import app.rewardad.RewardAdViewModel
import art.cryptowalls.playstore.R
import base.BaseFragment
import app.databinding.ProgressOverlayBindingBase
import app.text2.SolmeNixLabels
import app.logging.Logger2
import javax.inject.Inject

class RewardAdFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access from the fragment's bundle. The `!!` throws if the root key resolves
     * to null. The leaf may stay null when the key is missing.
     */
    val args by lazy {
        val args = requireArguments()

        val handle = args.getInt("reward_ad_handle")
        val referrerRoot = SolmeNixLabels.findNavigationByKey(args.getString("reward_ad_referrer_root"))!!
        val referrerLeaf = SolmeNixLabels.findNavigationByKey(args.getString("reward_ad_referrer_leaf", null))

        RewardAdArguments(
                handle,
                referrerRoot,
                referrerLeaf
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val viewBinding = DataBindingUtil.getBinding<ProgressOverlayBindingBase>(view)
        // Throws IllegalArgumentException if the view was not inflated through data binding.
        requireNotNull(viewBinding)

        viewBinding.lifecycleOwner = viewLifecycleOwner

        val activity = requireActivity()

        // The view model is scoped to the activity, so the same instance outlives this fragment
        // and can be shared with other fragments of that activity.
        val viewModel = ViewModelProviders.of(activity, viewModelFactory)
            .get(RewardAdViewModel::class.java)

        // The view model gets its arguments before any observer is attached and before the ad is
        // started.
        viewModel.setArguments(args)

        viewModel.showing.observe(viewLifecycleOwner) {
            viewBinding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        // FAILED

        viewModel.failed.observe(viewLifecycleOwner, RewardAdObserver(viewModel, this, viewBinding))

        // LOADED

        viewModel.loaded.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // PROGRESS

        viewModel.progress.observe(viewLifecycleOwner) { progress: Int? ->

            Logger2.verbose("[RewardAdDebug] result, error: false")

            // The emitted progress value is ignored. The success result goes to the activity's
            // fragment manager, where a listener registered for "rewardAdResult" receives it.
            this.activity?.supportFragmentManager
                ?.setFragmentResult("rewardAdResult", bundleOf("error" to false))
        }

        // The ad starts last, after every observer is attached, so no outcome emitted during
        // showing is missed.
        viewModel.showRewardAd(requireActivity(), args.referrerRoot, args.referrerLeaf)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_reward_ad, container)
    }

    /**
     * The emitted value is ignored. Every change of failed sends an error result under
     * "rewardAdResult" and leaves the screen.
     */
    private class RewardAdObserver<T>(
        private val viewModel: RewardAdViewModel,
        private val self: RewardAdFragment,
        viewBinding: ProgressOverlayBindingBase
    ) : Observer<T> {

        override fun onChanged(t: T) {
            Logger2.verbose("[RewardAdDebug] result, error: true")
            self.activity?.supportFragmentManager
                ?.setFragmentResult("rewardAdResult", bundleOf("error" to true))
            self.findNavController().popBackStack()
        }
    }
}
