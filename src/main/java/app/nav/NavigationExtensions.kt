package app.nav

import androidx.navigation.NavController

// NavigationKt.navigate in the forms Kotlin callers use it: as an extension of the navigation data
// and as a function of this package.

fun NavigateData.navigate(navController: NavController) = NavigationKt.navigate(this, navController)

@JvmName("navigateTo")
fun navigate(data: NavigateData, navController: NavController) = NavigationKt.navigate(data, navController)

/**
 * Navigates like navigate, but a destination that the current graph does not have (the
 * IllegalArgumentException of the NavController) leaves the screen where it is.
 */
fun navigateSafely(data: NavigateData, navController: NavController) {
    try {
        NavigationKt.navigate(data, navController)
    } catch (e: IllegalArgumentException) {
    }
}
