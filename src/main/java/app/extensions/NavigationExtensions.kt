package app.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.navigation.BuyLicenseUpsellNavigationArguments
import app.navigation.FragmentNavigator
import app.navigation.NavigationActions
import app.text2.SolmeNixLabels

/** Opens the licence upsell (with the feature meter beneath it when the arguments ask). */
fun NavigationActions.navigateToBuyLicenseUpsell(
    fragment: Fragment,
    navigationController: FragmentNavigator,
    arguments: BuyLicenseUpsellNavigationArguments
) = SolmeNixLabels.navigateToBuyLicenseUpsell(this, fragment, navigationController, arguments)

/** Goes to destinationId, popping the back stack down to it (inclusive by default). */
fun NavController.navigateToDestination(destinationId: Int, inclusive: Boolean = true) =
    SolmeNixLabels.navigateToDestination(this, destinationId, inclusive, 0)
