/*
 * Provides view helpers for settings items. They fade disabled content, size rows by which
 * summaries exist, bind icons and resource IDs from LiveData, and wire a Slider's value and label
 * for two-way binding. The LiveData helpers read only the current value and do nothing when it is
 * null.
 */
@file:JvmName("SettingsBindingAdapterKt")

package action.settings

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.LiveData
import art.cryptowalls.playstore.R
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import settings.SettingsState
import app.prefs.live.iterateAllChildren as forEachViewRecursive

fun setEnabledAlpha(view: View, enabled: Boolean) = view.apply {
  // Visits the view and every descendant, making them opaque when enabled and applying the dimmed
  // content alphas otherwise.
  forEachViewRecursive(
      this,
      if (enabled) OpaqueAlphaSetter else ContentAlphaSetter
  )
}

fun bindSummaryVisibility(view: View, value: CharSequence?) {
  view.visibility = if (TextUtils.isEmpty(value)) View.GONE else View.VISIBLE
}

fun bindIcon(imageView: ImageView, data: SettingsState) = imageView.apply {
  visibility = if (data.icon == null) View.GONE else View.VISIBLE
  setImageDrawable(data.icon)

  // cancel any style of default background
  background = null

  // cancel secondary color icon tint
  imageTintList = null
}

fun bindItemHeight(view: View, data: SettingsState) = view.apply {
  layoutParams?.also {
    it.height = data.iconRes ?: with(resources) {
      getDimensionPixelSize(
          when {
            // With both a locked and a normal summary the full height is used. With neither, the
            // small height is used only when there is no icon. With exactly one summary the
            // standard height is used.
            data.lockedSummary.value != null && data.summaryData.value != null -> {
              R.dimen.settings_item_height_full_with_locked_summary
            }
            data.lockedSummary.value == null && data.summaryData.value == null -> {
              if (data.icon == null) R.dimen.settings_item_height_small
              else R.dimen.settings_item_height
            }
            else -> R.dimen.settings_item_height
          }
      )
    }
  }
}

fun hideView(view: View, willBeUsed: Any?) {
  view.visibility = View.GONE
}

@Keep
fun setTextResIdLiveData(textView: TextView, liveData: LiveData<Int>?) {
  // Leaves the text unchanged when the LiveData or its current value is null.
  val resId = liveData?.value ?: return
  textView.setText(resId)
}

@Keep
fun setBackgroundResIdLiveData(view: View, liveData: LiveData<Int>?) {
  val resId = liveData?.value ?: return
  view.setBackgroundResource(resId)
}

@Keep
fun setSliderListeners(slider: Slider, attrChange: InverseBindingListener) {
  // Every value change, whether from the user or from code, tells the binding to read the value
  // again through getSliderValue.
  slider.addOnChangeListener { _, _, _ -> attrChange.onChange() }
}

@Keep
fun getSliderValue(slider: Slider): Float = slider.value

@Keep
fun setLabelFormatter(slider: Slider, formatter: LabelFormatter?) {
  // A null formatter hides the label. Otherwise labels float and are formatted by it.
  if (formatter == null) slider.labelBehavior = LabelFormatter.LABEL_GONE
  else {
    slider.labelBehavior = LabelFormatter.LABEL_FLOATING
    slider.setLabelFormatter(formatter)
  }
}
