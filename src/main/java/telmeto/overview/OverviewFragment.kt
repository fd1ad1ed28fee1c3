/*
 * Shows an overview screen of HTML-formatted texts and controls how the user may leave it through
 * an in-app review view model. On view creation it gets or creates the view model and observes
 * three of its streams. Review eligibility shows a non-cancelable confirm dialog, a review request
 * pops the back stack, and a wallpaper preview state navigates to the preview. It also caches
 * isReviewAllowed() in dismissable. System back presses and the toolbar close icon both go through
 * handleBackPress. Toolbar height and the paddings of toolbar and content follow the window insets
 * reported by the injected providers.
 */
package telmeto.overview

import action.databinding.DataBindingInflater
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.n_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import art.cryptowalls.playstore.R
import base.BaseFragment
import app.binding.OverviewBinding
import dialog.ConfirmDismissDialog
import javax.inject.Inject
import app.nav.navigate
import app.navigation.NavigationActions
import app.navigation.WallpaperPreviewNavigationArguments
import app.prefs4.SettingsFlows
import app.insets.createInsetsListener
import app.settings3.SettingsStore
import app.strings.StringSource
import app.support.resolveAttributeDimension as attrResToDimensionPixelSize
import app.support.openCustomTab
import ui.viewmodel.InAppReviewViewModel
import app.prefs.live.RectProvider
import app.prefs.live.ViewportState

class OverviewFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: @JvmSuppressWildcards ViewModelProvider.Factory

    @Inject
    lateinit var windowDimens: ViewportState

    @Inject
    lateinit var insetProvider: RectProvider

    @Inject
    lateinit var stringRepository: StringSource

    @Inject
    lateinit var preferenceStore: SettingsStore

    @Inject
    lateinit var settingsRepository: SettingsFlows

    @Inject
    lateinit var navigationActions: NavigationActions

    /**
     * Null until onViewCreated stores isReviewAllowed(); only an exact true lets handleBackPress
     * pop at once.
     */
    var dismissable: Boolean? = null
    /**
     * Created in onViewCreated on first use and reused when the view is created again.
     */
    var viewModel: InAppReviewViewModel? = null

    /**
     * Passed to the confirm dialog; sets the LiveData from observeFlagB() to true, then asks the
     * view model to request a review.
     */
    val dismissCallback: () -> Unit = {
        viewModel?.appState?.observeFlagB()?.setValue(true)
        viewModel?.requestReviewIfEligible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle and enabled from the start, so system back presses
        // while the fragment is started go to handleBackPress rather than the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView inflates the root through DataBindingInflater, so a binding should be
        // attached to this view; requireNotNull throws if none is.
        val binding = requireNotNull(DataBindingUtil.getBinding<OverviewBinding>(view))

        binding.lifecycleOwner = viewLifecycleOwner

        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(InAppReviewViewModel::class.java)
        }

        viewModel!!.let {

            // Every emitted value, true or false, shows the dialog; isCancelable false keeps back
            // presses and outside taps from closing it.
            it.reviewEligibility.observe(viewLifecycleOwner,
                                         object : Observer<Boolean> {
                                             override fun onChanged(isEligible: Boolean) {
                                                 activity?.supportFragmentManager?.let { manager ->
                                                     ConfirmDismissDialog(dismissCallback)
                                                         .apply { isCancelable = false }
                                                         .show(manager, null)
                                                 }
                                             }

                                         })

            // Each review request event leaves the overview by popping the navigation back stack.
            it.reviewRequested.observe(viewLifecycleOwner, object : Observer<Unit> {
                override fun onChanged(t: Unit) {
                    n_2.k(this@OverviewFragment).popBackStack()
                }
            })

            // Each new preview state builds the navigation action from those arguments and runs it
            // through navigate.
            it.wallpaperUiState.observe(viewLifecycleOwner, object : Observer<WallpaperPreviewNavigationArguments> {
                override fun onChanged(newState: WallpaperPreviewNavigationArguments) {
                    navigationActions.openWallpaperPreview(newState).navigate(n_2.k(this@OverviewFragment))
                }
            })

            // Read once per view creation; whether a review is allowed is not read again until the
            // view is recreated or handleBackPress checks it.
            dismissable = it.isReviewAllowed()
        }

        with(binding) {

            setHtmlText(definitionCryptowalls, R.string.overview_definition_cryptowalls)
            setHtmlText(definitionSolfans, R.string.overview_definition_solfans)
            setHtmlText(warningText, R.string.overview_warning_2)
            setHtmlText(faqText, R.string.overview_faq)
            setHtmlText(sendFeedbackText, R.string.overview_send_feedback)

            // The close icon takes the same path as a system back press.
            overviewToolbar.findViewById<ImageView>(R.id.navigationIcon).let {
                it.setImageResource(R.drawable.round_close_24)
                it.setOnClickListener { handleBackPress() }
            }

            faqButton.setOnClickListener { view.context.openCustomTab("https://help.example/#faq") }

            overviewToolbar.run {
                findViewById<TextView?>(R.id.settings_toolbar_title)?.run {
                    text = stringRepository[R.string.overview_toolbar_title]
                }

                findViewById<View?>(R.id.settings_toolbar_upgrade_button)?.run {
                    n_2.p(this, false)
                }

                background = ColorDrawable(this@OverviewFragment.resources.getColor(R.color.translucent_chrome_screen_background_dark))
            }

            // The top inset pads the toolbar and adds to its height. For example, an action bar
            // size of 56 px and a top inset of 24 px give an 80 px toolbar. The content is then
            // padded 80 px on top and by the bottom inset below.
            insetProvider.rectLiveData.observe(viewLifecycleOwner,
                                                                                      object : Observer<Rect> {
                                                                                          override fun onChanged(systemWindowBounds: Rect) {

                                                                                              with(overviewToolbar) {

                                                                                                  setPadding(paddingLeft, systemWindowBounds.top, paddingRight, paddingBottom)

                                                                                                  layoutParams = layoutParams.apply {
                                                                                                      val actionBarSize = requireContext().attrResToDimensionPixelSize(R.attr.actionBarSize)
                                                                                                      height = actionBarSize + systemWindowBounds.top
                                                                                                  }
                                                                                              }

                                                                                              with(overviewContent) {
                                                                                                  setPadding(paddingLeft, overviewToolbar.layoutParams.height, paddingRight, systemWindowBounds.bottom)
                                                                                              }

                                                                                              windowDimens.rectLiveData.observe(viewLifecycleOwner, createInsetsListener(requireContext(), overviewToolbar, overviewContent))
                                                                                          }
                                                                                      })

            // Viewport changes are also routed to the insets listener built for the toolbar and
            // content.
            windowDimens.rectLiveData.observe(viewLifecycleOwner, createInsetsListener(requireContext(), overviewToolbar, overviewContent))
        }
    }

    /**
     * Parses the resolved string as HTML, with legacy mode from API 24 and the single-argument
     * overload before that. LinkMovementMethod makes the anchors in the text tappable.
     */
    @Suppress("DEPRECATION")
    fun setHtmlText(view: TextView, stringRes: Int) {
        val string = stringRepository[stringRes]
        val spannedOverviewQuestionString: CharSequence = SpannableString(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
                                                                          else Html.fromHtml(string))
        view.text = spannedOverviewQuestionString
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Inflates with the view lifecycle owner through DataBindingInflater, which onViewCreated
     * relies on to find the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_overview, container)

    /**
     * A cached true dismissable pops immediately. Otherwise, if the view model now allows a
     * review, one is requested. If not, reviewEligibility.l(true) is called unless
     * reviewEligibility.d() already returns true. With no view model nothing happens.
     */
    fun handleBackPress() {
        if (dismissable == true) {
            n_2.k(this).popBackStack()
            return
        }
        viewModel?.let {
            if (it.isReviewAllowed()) {
                it.requestReviewIfEligible()
            }
            else it.apply { if (reviewEligibility.d() != true) it.reviewEligibility.l(true) }
        }
    }
}
