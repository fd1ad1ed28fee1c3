package app.update2

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.solmenix.FeatureTiers
import resources.ResourceRepository
import telmeto.feature.FeatureFlag

// More helpers of AppUtilsKt in the forms Kotlin callers use them (see AppUtilsExtensions.kt).

fun <T> requireValue(liveData: LiveData<T>): T = AppUtilsKt.requireValue(liveData)

fun ResourceRepository.getAnimatingHighlightColors(): Pair<Int, Int> = AppUtilsKt.getAnimatingHighlightColors(this)

fun FeatureFlag.getMinimumLevel(tiers: FeatureTiers): Double? = AppUtilsKt.getMinimumLevel(this, tiers)

fun ViewGroup.applyTypefaceRecursively(typeface: Typeface) = AppUtilsKt.applyTypefaceRecursively(this, typeface)

fun String.formatPrice(decimals: Int): String = AppUtilsKt.formatPrice(this, decimals)
