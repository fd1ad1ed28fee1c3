/*
 * Shows a bottom-sheet dialog that thanks the user after an upgrade. It plays a confetti burst,
 * builds its title from a string array plus the app name, and offers a button that opens the store
 * listing. Dependencies are injected in onAttach, and the binding is created in onCreateView
 * before onViewCreated reads it with requireValue, so those callbacks must run in that order. Once
 * shown the sheet is non-cancelable, and activity back presses, dialog back keys and frame taps
 * all lead to navigateNext, which goes to the start destination. Each time the view is created,
 * the thanks-shown flag is set to true.
 */
package telmeto.upgrade

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.n_2
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

import art.cryptowalls.playstore.R
import action.databinding.DataBindingInflater
import ui.addBackPressedCallback as addOnBackPressed
import app.databinding.ReviewThanksBaseBinding
import app.prefs.live.DisplayInfo
import app.prefs.live.RectProvider
import app.update2.formatString
import app.update2.requireValue
import app.navigation.NavigationDescriptor
import dagger.android.support.AndroidSupportInjection
import app.extensions.navigateToDestination
import resources.ResourceRepository
import app.prefs4.SettingsFlows
import store.link.StoreLinker
import app.support.openInStore
import app.upgrade2.UpgradeStrings
import text.MessageBuilder
import theme.ThemeRepository

import javax.inject.Inject

class UpgradeSuccessFragment : BottomSheetDialogFragment() {

	@Inject
	lateinit var themeDescriptorProvider: ThemeRepository

	@Inject
	lateinit var appState: SettingsFlows

	@Inject
	lateinit var stringRepository: UpgradeStrings

	@Inject
	lateinit var resourceRepository: ResourceRepository

	@Inject
	lateinit var windowDimens: DisplayInfo

	@Inject
	lateinit var appStoreDescriptor: StoreLinker

	lateinit var binding: LiveData<ReviewThanksBaseBinding>

	@Inject
	lateinit var insetProvider: RectProvider

	/**
	 * Starts the same confetti stream as onViewCreated, but waits for the konfetti view's next
	 * layout so it is used only after it has a size.
	 */
	class ConfettiLayoutListener(
		private val binding: ReviewThanksBaseBinding,
		private val fragment: UpgradeSuccessFragment
	) : View.OnLayoutChangeListener {
		override fun onLayoutChange(
			view: View,
			left: Int,
			top: Int,
			right: Int,
			bottom: Int,
			oldLeft: Int,
			oldTop: Int,
			oldRight: Int,
			oldBottom: Int
		) {
			// Removed before starting so the stream starts once, not again on every later layout
			// change.
			view.removeOnLayoutChangeListener(this)

			binding.konfettiView.build()
				.addColors(fragment.resourceRepository.getIntArray(R.array.confetti_colors).toList())
				.setDirection(0.0, 359.0)
				.setSpeed(1f, 5f)
				.setFadeOutEnabled(true)
				.setTimeToLive(4000L)
				.addShapes(Shape.Circle)
				.addSizes(Size(12), Size(16, 6f))
				.setPosition(-50f, fragment.windowDimens.screenSize.x + 50f, -50f, -50f)
				.streamFor(200, -2L)
		}
	}

	/**
	 * Copies only the top and bottom of each emitted Rect into the thanks layout's padding and
	 * keeps its left and right padding; a value that is not a Rect throws ClassCastException.
	 */
	class PaddingObserver<T : Any>(private val binding: ReviewThanksBaseBinding) : Observer<T> {
		override fun onChanged(value: T) {
			val padding = value as Rect
			binding.thanksLayout.updatePadding(top = padding.top, bottom = padding.bottom)
		}
	}

	/**
	 * Turns cancelation off at show time, so outside touches and default back handling no longer
	 * dismiss the sheet; back is handled by the key listener set in onCreateDialog.
	 */
	class NonCancelableOnShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
		override fun onShow(dialog: DialogInterface) {
			this.dialog.setCancelable(false)
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Must run here, before onCreateDialog and onCreateView, because those read the injected
		// fields.
		AndroidSupportInjection.inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		binding = DataBindingInflater.inflateLiveData(viewLifecycleOwner, inflater, R.layout.fragment_upgrade_success, container, false)
		return binding.requireValue().root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.requireValue().run {
			setLifecycleOwner(viewLifecycleOwner)
			insetProvider.getRectLiveData()
				.observe(viewLifecycleOwner, PaddingObserver(this))

			// Start right away when laid out, otherwise wait for the next layout pass
			if (konfettiView.isLaidOut && !konfettiView.isLayoutRequested) {
				konfettiView.build()
					.addColors(resourceRepository.getIntArray(R.array.confetti_colors).toList())
					.setDirection(0.0, 359.0)
					.setSpeed(1f, 5f)
					.setFadeOutEnabled(true)
					.setTimeToLive(4000L)
					.addShapes(Shape.Circle)
					.addSizes(Size(12), Size(16, 6f))
					.setPosition(-50f, windowDimens.screenSize.x + 50f, -50f, -50f)
					.streamFor(200, -2L)
			} else {
				konfettiView.addOnLayoutChangeListener(ConfettiLayoutListener(this, this@UpgradeSuccessFragment))
			}

			// The title array's entries are joined with no separator, and then the app name is
			// stored under the app_name key before formatting.
			val titleText = MessageBuilder(stringRepository.getStringList(R.array.thanks_title).joinToString(""))
			titleText.put("app_name", stringRepository.appInfo.appName)
			titleView.text = titleText.formatString()

			leaveReviewButton.setOnClickListener {
				// Does nothing once the fragment is detached, because context is then null.
				context?.openInStore(appStoreDescriptor, "pur_thanks")
			}

			frameLayout.setOnClickListener { navigateNext() }

			requireActivity().addOnBackPressed(viewLifecycleOwner) {
				navigateNext()
			}
		}

		// Runs on every onViewCreated, including after the view is recreated.
		appState.getThanksShownFlag().setValue(true)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val style = themeDescriptorProvider.getThemes().requireValue().style
		// The style must be set before super.onCreateDialog, which builds the dialog with it.
		setStyle(DialogFragment.STYLE_NO_FRAME, style)
		val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)

		// requireNotNull throws IllegalArgumentException if the dialog has no window.
		requireNotNull(dialog.window).apply {
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			setWindowAnimations(R.style.BottomSheetAnimations)
		}

		dialog.setOnShowListener(NonCancelableOnShowListener(dialog))
		// Every back key event is consumed, so the dialog never handles back itself. Navigation
		// runs only on an up event that was not canceled, which gives one navigateNext per press.
		// Other keys return false and get default handling.
		dialog.setOnKeyListener { _, keyCode, event ->
			if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
			if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) navigateNext()
			true
		}

		return dialog
	}

	private fun navigateNext() {
		// Targets the start destination id from navigationDescriptor, which is injected in
		// onAttach along with the other fields.
		n_2.k(this).navigateToDestination(navigationDescriptor.getStartDestinationId())
	}

	@Inject
	lateinit var navigationDescriptor: NavigationDescriptor
}
