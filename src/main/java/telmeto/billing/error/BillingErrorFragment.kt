package telmeto.billing.error

import action.databinding.DataBindingInflater
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding2.LicenseBinding
import app.navigation.BillingErrorArguments
import app.prefs.live.RectProvider
import app.restart.AppRestarter
import art.cryptowalls.playstore.R
import base.BaseFragment
import javax.inject.Inject
import viewmodel.StringViewModel

/**
 * Shows a billing error: the title, the billing result as text ("billingResultAsString"), a button
 * that restarts the app and one that closes the screen.
 */
class BillingErrorFragment : BaseFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var insetProvider: RectProvider
    @Inject lateinit var appRestarter: AppRestarter

    val viewModel: StringViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StringViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_billing_error, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = requireNotNull(DataBindingUtil.getBinding<LicenseBinding>(view))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewState(viewModel)

        val args = BillingErrorArguments(arguments?.getString("billingResultAsString"))
        viewModel.title.value = getString(R.string.billing_error_title)
        viewModel.subtitle.value = args.billingResultAsString
        viewModel.loading.value = true
        viewModel.visible.value = true

        viewModel.openEvent.observe(viewLifecycleOwner) { appRestarter.restart(requireContext()) }
        viewModel.closeEvent.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        viewModel.retryEvent.observe(viewLifecycleOwner) { findNavController().popBackStack() }

        insetProvider.rectLiveData.observe(viewLifecycleOwner, Observer { insets: Rect ->
            binding.contentLayout.setPadding(binding.contentLayout.paddingLeft, insets.top,
                binding.contentLayout.paddingRight, insets.bottom)
        })
    }
}
