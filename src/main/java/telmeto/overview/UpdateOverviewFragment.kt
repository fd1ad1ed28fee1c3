/*
 * Shows an update announcement page in a WebView inside bottom-sheet content, with buttons to
 * close the sheet, open the store listing or start an upgrade flow. onCreateView inflates the
 * binding into a LiveData, and onViewCreated reads it back with requireValue, so it must run after
 * onCreateView. The WebView height is capped at the viewport height minus the header and button
 * group heights. ProgressWebChromeClient drives the progress bar, and links other than the
 * announcement page open in a custom tab instead of inside the WebView.
 */
package telmeto.overview

import action.bottomsheet.BottomSheetActivity
import action.databinding.DataBindingInflater
import telmeto.navigation.SingleFragmentActivity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import art.cryptowalls.playstore.R
import base.BaseFragment
import app.databinding.WebPageBinding
import javax.inject.Inject
import app.update2.requireValue
import app.logging.Logger2 as Logger
import telmeto.remoteconfig.ConfigPreset
import store.link.StoreLinker
import app.support.openCustomTab
import app.support.openInStore
import app.upgrade.UpgradeFragment2
import ui.viewmodel.UpgradeViewModel
import app.prefs.live.ViewportState

class UpdateOverviewFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: @JvmSuppressWildcards ViewModelProvider.Factory

    @Inject
    lateinit var windowDimens: ViewportState

    @Inject
    lateinit var updateFetcher: ConfigPreset

    @Inject
    lateinit var appStoreDescriptor: StoreLinker

    lateinit var updateOverviewViewModel: UpgradeViewModel

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: LiveData<WebPageBinding>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingInflater.inflateLiveData(viewLifecycleOwner,
                                                      inflater,
                                                      R.layout.fragment_webview_bottomsheet_content,
                                                      container,
                                                      false)

        return binding.requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateOverviewViewModel = ViewModelProviders.of(this, viewModelFactory).get(UpgradeViewModel::class.java)

        binding.requireValue().apply {

            setViewModel(updateOverviewViewModel)

            // The screen height minus the viewport state's top and bottom values.
            val bottomSheetHeaderHeight = windowDimens.run { screenSize.y - top - bottom }

            with(webView) {
                // For example, 2000 px available minus a 56 px header and a 120 px button group
                // leaves 1824 px for the page.
                val webPageContentMaxHeight = bottomSheetHeaderHeight -
                    resources.getDimensionPixelSize(R.dimen.bottom_sheet_header_single_line_height) -
                    resources.getDimensionPixelSize(R.dimen.upgrade_to_plus_button_group_height)

                layoutParams.height = webPageContentMaxHeight
            }

            Logger.debug("loadUrl: %s", "https://cdn.example/posts/6_0/update_6_0.html")
            webView.loadUrl("https://cdn.example/posts/6_0/update_6_0.html")
            webView.isHorizontalScrollBarEnabled = false
            // Acts only when the hosting context is a BottomSheetActivity; in any other host the
            // click does nothing.
            doneButton.setOnClickListener { (context as? BottomSheetActivity)?.dismissIfShowing() }
            // Opens the store listing described by the injected StoreLinker, passing this screen's
            // source string.
            secondButton.setOnClickListener { context?.openInStore(appStoreDescriptor, source = "update_overview") }
            firstButton.setOnClickListener {
                context?.apply {
                    // The resulting bundle becomes the start destination's arguments inside
                    // SingleFragmentActivity.
                    val pagingFragmentArgs = UpgradeFragment2.newArguments("promo_category_upgrade_button",
                                                                                "app_intro_screen",
                                                                                true)

                    // The keys must match what SingleFragmentActivity reads. "fragment" picks the
                    // start destination, "arguments" goes to setGraph, and "finishOnUpClick" makes
                    // the toolbar's navigation button finish that activity.
                    val intent = Intent(this, SingleFragmentActivity::class.java)
                        .putExtras(Bundle().apply {
                            putInt("fragment", R.id.upgradePagingFragment)
                            putBundle("arguments", pagingFragmentArgs)
                            putBoolean("finishOnUpClick", true)
                        })
                    this.startActivity(intent)
                }
            }

            // Receives the whole binding so the client can update its progressBar.
            webView.webChromeClient = ProgressWebChromeClient(binding = this)
            webView.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val requestUrl = request.url.toString()
                    Logger.debug("shouldOverrideUrlLoading(): %s", requestUrl)

                    // Returning false lets the WebView load the announcement page itself. Any
                    // other URL goes to a custom tab, and true keeps the WebView from navigating.
                    // The check uses contains, so a URL with the page address plus an appended
                    // query still loads inline.
                    return if (requestUrl.contains("https://cdn.example/posts/6_0/update_6_0.html")) {
                        false
                    } else {
                        view.context.openCustomTab(requestUrl)
                        true
                    }
                }
            }
        }
    }
}
