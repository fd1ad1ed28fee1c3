package remix.wallpaper.mapper

import app.solmenix.SolmeNixManager
import app.upgrade.UpgradeButtonBindingInfo
import app.upgrade2.UpgradeStrings
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixParallax
import com.google.android.material.button.MaterialButton
import telmeto.upgrade.MonetizationMethod
import telmeto.wallpapers.model.PreviewType

// The mappers of RemixMappersKt in the form Kotlin callers use them: as extensions.

fun MaterialButton.bindUpgradeButton(buttonInfo: UpgradeButtonBindingInfo?) = RemixMappersKt.bindUpgradeButton(this, buttonInfo)

fun WallpaperRemix.getOverlayLayers() = RemixMappersKt.getOverlayLayers(this)

// Null for the methods with no upgrade button (RemixMappersKt returns null for them).
fun MonetizationMethod.getUpgradeButtonInfo(stringRepository: UpgradeStrings, i: Int): UpgradeButtonBindingInfo? =
    RemixMappersKt.getUpgradeButtonInfo(this, stringRepository, i)

fun WallpaperRemixParallax.toPreviewWallpaperRemixImage(previewType: PreviewType) =
    RemixMappersKt.toPreviewWallpaperRemixImage(this, previewType)

fun WallpaperRemix.isTierUnlocked(solmeNixManager: SolmeNixManager): Boolean = RemixMappersKt.tierUnlocked(this, solmeNixManager)
