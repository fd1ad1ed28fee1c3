/*
 * A Button subclass that adds no behaviour; its two-argument constructor lets layouts inflate it
 * from XML attributes.
 */
package telmeto.wallpaperui.setlivewallpaper

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Button

@SuppressLint("AppCompatCustomView")
class ActivateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : Button(context, attrs)
