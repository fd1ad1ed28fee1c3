package telmeto.billing.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.navigation.BillingErrorArguments
import app.prefs.live.RectProvider
import app.restart.AppRestarter
import art.cryptowalls.playstore.R
import base.BaseFragment
import javax.inject.Inject

/**
 * Shows a billing error: the billing result text passed in the arguments, a button that restarts
 * the app and one that closes the screen.
 */
class BillingErrorFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var insetProvider: RectProvider

    @Inject
    lateinit var appRestarter: AppRestarter

    val arguments2: BillingErrorArguments
        get() = BillingErrorArguments(arguments?.getString(ARG_BILLING_RESULT))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_billing_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewWithTag<TextView>("binding_2").text = arguments2.billingResultAsString
        view.findViewWithTag<View>("binding_4").setOnClickListener { appRestarter.restart(requireContext()) }
        view.findViewWithTag<View>("binding_6").setOnClickListener { findNavController().popBackStack() }
        insetProvider.getRectLiveData().observe(viewLifecycleOwner) { insets ->
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        }
    }

    companion object {
        const val ARG_BILLING_RESULT = "billingResultAsString"
    }
}
