package views

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.ViewCompat

/** Tints the view's background with [tint]. */
fun View.setBackgroundTint(tint: ColorStateList?) = ViewCompat.setBackgroundTintList(this, tint)
