package app.support

import android.content.Context
import store.link.StoreLinker

// Receiver forms of the ContextHelper methods for Kotlin callers.

fun Context.resolveAttributeDimension(attr: Int): Int = ContextHelper.resolveAttributeDimension(this, attr)

fun Context.showToast(message: CharSequence, longDuration: Boolean = false) =
    ContextHelper.showToast(this, message, longDuration)

fun Context.showToastWithDefault(message: CharSequence) = ContextHelper.showToast(this, message, false)

fun Context.toastFromResource(stringRes: Int) = ContextHelper.toastFromResource(this, stringRes, false)

fun Context.openInStore(storeLinker: StoreLinker, source: String?) = ContextHelper.openInStore(this, storeLinker, source)

fun Context.openCustomTab(url: String) = ContextHelper.openCustomTab(this, url)

fun String.quote(): String = ContextHelper.quote(this)

fun Context.dpToPx(dp: Float): Float = ContextHelper.dpToPx(this, dp)
