/*
 * Binds the wallpaper preview item by wiring the binding's solmeNix view to the wallpaper details,
 * strings and coroutine scope held on the picker view model, then starting highlight observation.
 * Clearing in unbind means these fields must be set again before the next bind.
 */
package picker

import androidx.databinding.ViewDataBinding
import app.solmenix.SolmeNixHighlighter
import app.preview.databinding.WallpaperPreviewBinding
import app.update2.requireValue
import settings.SettingsItem
import picker.WallpaperPickerViewModel as SolmeNixSettingsData

class SolmeNixBinder(data: SolmeNixSettingsData, layoutId: Int) : SettingsItem(data, layoutId) {

    /**
     * The cast throws if this item was built with other data.
     */
    private val pickerData: SolmeNixSettingsData get() = (this as SettingsItem).data as SolmeNixSettingsData
    private val observers = SolmeNixHighlighter()

    override fun bind(binding: ViewDataBinding) {
        val data = pickerData
        // Requires wallpaperDetails, lifecycleOwner, stringRepository, coroutineScope and
        // dialogController to be non-null; any null throws NullPointerException.
        val wallpaper = data.wallpaperDetails!!
        // Throws ClassCastException if the layout is not a wallpaper preview.
        binding as WallpaperPreviewBinding
        val solmeNix = binding.solmeNix
        solmeNix.bind(wallpaper, binding.lifecycleOwner!!, data.stringRepository!!, data.coroutineScope!!, true)
        solmeNix.refreshLayout()
        solmeNix.setLevels(wallpaper.currentLevel.requireValue().toDouble(), null)
        observers.observeHighlight(
            binding.lifecycleOwner!!, wallpaper.notificationVisible, data.dialogController!!, binding.parentView,
            binding.solmeNix, binding.secondaryButton
        )
    }

    override fun unbind() {
        val data = pickerData
        data.wallpaperDetails = null
        data.coroutineScope = null
        data.dialogController = null
    }
}
