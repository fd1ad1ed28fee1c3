/*
 * Builds a bottom action button from a layout and sets its label, click listener, height and side
 * margins. When the inflated view is an ExtendedFloatingActionButton, it also sets white text and
 * icon, a background color, an icon, a corner radius and zero vertical padding. The caller gets
 * back the button with layout params already attached.
 */
package app.wallpaper.preview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import art.cryptowalls.playstore.R
import colors.ColorResolver
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.support.ContextHelper

object ActionButtonFactory {

	fun createActionButton(context: Context, @StringRes title: Int,
	                       @DrawableRes iconRes: Int,
	                       @ColorRes fabColorId: Int? = null,
	                       @DimenRes fabWidthDimen: Int? = null,
	                       clickListener: View.OnClickListener): AppCompatButton {

		val label = context.getString(title)
		// The view is inflated with no parent, so the layout root's own layout attributes are not
		// applied; the params built below supply its size and margins instead.
		val btn = LayoutInflater.from(context).inflate(R.layout.item_bottom_action_button_nft, null)
		// Throws ClassCastException if the layout's root view is not an AppCompatButton.
		btn as AppCompatButton

		val params = ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ContextHelper.dpToPx(context, 40f).toInt()
		).apply {
			val margin = ContextHelper.dpToPx(context, 4f).toInt()
			marginStart = margin
			marginEnd = margin
		}
		btn.layoutParams = params

		val textColor = ColorStateList.valueOf(Color.WHITE)

		btn.text = label
		btn.setOnClickListener(clickListener)

		if (btn is ExtendedFloatingActionButton) {
			btn.setTextColor(textColor)

			// A null fabColorId falls back to the theme's colorAccent attribute.
			val bgColor = fabColorId?.run {
				ColorResolver.resolveColor(context, this)
			} ?: ContextHelper.resolveAttributeColor(context, R.attr.colorAccent)

			btn.setBackgroundColor(bgColor)

			btn.apply {
				iconTint = textColor
				setIconResource(iconRes)
				iconSize = ContextHelper.dpToPx(context, 24f).toInt()
				cornerRadius = ContextHelper.dpToPx(context, 8f).toInt()
				// Keeps the left and right padding and clears only the top and bottom padding.
				setPadding(paddingLeft, 0, paddingRight, 0)
			}
		}

		// This edits the same params object set above, so the margins and height stay and only the
		// WRAP_CONTENT width is replaced.
		if (fabWidthDimen != null) {
			val params: ViewGroup.LayoutParams = btn.layoutParams
			params.width = context.resources.getDimensionPixelSize(fabWidthDimen)
			btn.layoutParams = params
		}

		return btn
	}
}
