/*
 * Shows a layout, named by an intent extra, inside a bottom sheet and finishes the activity once
 * the sheet is dismissed. onCreate reads the extras, inflates the sheet container, moves the slide
 * listener onto the new sheet, forwards window insets to the shared ViewportState and styles the
 * divider. Content is attached later: onStart posts a runnable that runs after 100 ms and inflates
 * the layout, then may post a second one that expands the sheet 300 ms after that. onStop cancels
 * whichever of those is still pending.
 */
package telmeto.bottomsheet

import action.bottomsheet.BottomSheetActivity
import action.bottomsheet.BottomSheetLayout
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import art.cryptowalls.playstore.R
import darkmode.DarkModeRepository
import app.prefs.live.ViewportState
import java.util.Objects
import javax.inject.Inject
import app.support.ContextHelper

class BottomSheetFragmentActivity :
    BottomSheetActivity() {

    @Inject
    lateinit var windowDimens: ViewportState

    @Inject
    lateinit var darkModeRepository: DarkModeRepository

    private var expandOnLaunch = false
    private var startRunnable: Runnable? = null
    private var expandRunnable: Runnable? = null

    private var contentLayoutId = -1

    /**
     * A back press first tries to dismiss the sheet; the dispatcher handles it only when nothing
     * was showing.
     */
    public override fun onBackPressed() {
        if (!dismissIfShowing()) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra reads as -1, so requireNotNull throws IllegalArgumentException and
        // onCreate stops before any view is set up.
        requireNotNull(
            intent.getIntExtra("bottom_sheet_content_layout_id", -1)
                .takeUnless { it == -1 }
        ) {
            "Bottom sheet fragment layout not provided"
        }.let { contentLayoutId = it }

        expandOnLaunch = intent.getBooleanExtra("bottom_sheet_expand_on_launch", false)

        setContentView(R.layout.activity_bottom_sheet)

        // The listener is removed from any previous sheet before it is added to the new one, so it
        // stays registered on a single sheet; a null sheetSlideListener throws
        // NullPointerException.
        findViewById<BottomSheetLayout>(R.id.bottom_sheet_layout).let { sheet ->
            bottomSheetLayout?.let { lastSheet ->
                lastSheet.onSheetTranslationChangeListeners.remove(
                    Objects.requireNonNull(sheetSlideListener, "onSheetTranslationChangeListener == null")
                )
            }

            bottomSheetLayout = sheet

            sheet?.onSheetTranslationChangeListeners?.add(
                Objects.requireNonNull(sheetSlideListener, "onSheetTranslationChangeListener == null")
            )
        }

        // Insets are copied into a Rect and pushed to windowDimens before the sheet applies them
        // itself, and the lambda returns the sheet's result.
        bottomSheetLayout!!.setOnApplyWindowInsetsListener { _, insets ->
            val insetsRect = Rect(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                insets.systemWindowInsetBottom
            )
            windowDimens.updateRect(insetsRect)
            bottomSheetLayout!!.onApplyWindowInsets(insets)
        }

        bottomSheetLayout!!.apply {
            val dividerColor = ContextHelper.resolveAttributeColor(this@BottomSheetFragmentActivity, R.attr.colorDivider)
            // The 1.5 dp width is truncated to whole pixels: at density 2 it gives 3 px, so
            // halfWidth becomes 1.5.
            val dividerWidth = ContextHelper.dpToPx(this@BottomSheetFragmentActivity, 1.5f).toInt()
            if (divider != null) {
                divider.paint.color = dividerColor
                divider.halfWidth = dividerWidth / 2f
            }
        }
    }

    /**
     * Dismissing the sheet ends the activity, so the sheet cannot be reopened here.
     */
    override fun onSheetDismissed() {
        super.onSheetDismissed()
        finish()
    }

    override fun finish() {
        // The result is RESULT_OK with no data on every path, including a back press.
        setResult(Activity.RESULT_OK, null)
        super.finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Dark mode state is refreshed because configuration changes are handled here instead of
        // recreating the activity.
        darkModeRepository.refresh()
    }

    override fun onStart() {
        super.onStart()
        startRunnable = Runnable {

            // This skips inflating when the sheet already holds content, for example after a stop
            // and restart reposts this runnable.
            if (bottomSheetLayout.sheetView != null || bottomSheetLayout.sheetView != null) {
                return@Runnable
            }

            layoutInflater.inflate(contentLayoutId, bottomSheetLayout, false).run {
                // The peek height comes from a dimension resource, and WRAP_CONTENT is passed as
                // its float value.
                attachContent(
                    this,
                    this@BottomSheetFragmentActivity.resources.getDimensionPixelSize(R.dimen.bottom_sheet_default_peek_height).toFloat(),
                    ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
                )
            }

            if (expandOnLaunch) {
                expandRunnable = Runnable {
                    // The expand is skipped if the sheet has left the peeked state or lost its
                    // content in the 300 ms wait.
                    if (bottomSheetLayout.state == BottomSheetLayout.State.PEEKED
                        && bottomSheetLayout?.sheetView != null
                    ) {
                        bottomSheetLayout?.expand()
                    }
                }.also {
                    handler.postDelayed(it, 300)
                }
            }
        }.also {
            handler.postDelayed(it, 100)
        }

    }

    override fun onStop() {
        // Pending runnables are removed so they never run while stopped; the next onStart posts
        // the content runnable again.
        startRunnable?.let(handler::removeCallbacks)
        expandRunnable?.let(handler::removeCallbacks)
        super.onStop()
    }

    companion object
}
