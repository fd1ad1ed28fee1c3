/*
 * Refreshes the upgrade button from the fragment's current premium flag, monetization config and
 * credit balance, ignoring the argument it is invoked with. The button is shown only for
 * non-premium users when the config is ACTION_CREDITS.
 */
package telmeto.feed.favorite

import telmeto.upgrade.MonetizationMethod
import androidx.core.view.isVisible
import binding.WallpaperCategoryBinding as WallpaperCategoryBaseBinding
import app.update2.requireValue
import remix.wallpaper.mapper.bindUpgradeButton
import remix.wallpaper.mapper.getUpgradeButtonInfo

class UpgradeButtonBinder(
	private val binding: WallpaperCategoryBaseBinding,
	private val fragment: WallpaperFavoriteFragment,
	model: WallpaperFavoriteItemsViewModel,
): (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		// A null premium value counts as not premium.
		val isPremium = fragment.premiumState.premiumLiveData.value ?: false
		val methodConfig = fragment.upgradeConfig
		val button = methodConfig.getUpgradeButtonInfo(fragment.stringRepository, fragment.creditsRepository.balance.requireValue().toInt())
		binding.upgradeButton.bindUpgradeButton(button)
		binding.upgradeButton.isVisible = !isPremium && fragment.upgradeConfig == MonetizationMethod.ACTION_CREDITS
	}
}
