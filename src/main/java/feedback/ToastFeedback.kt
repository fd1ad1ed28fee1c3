package feedback

import app.preferences.UserPreferences
import app.process.ProcessInfo
import visibility.VisibilityProvider

/**
 * Whether a wallpaper change made from outside the app (gesture, tile, shortcut) is announced with
 * a toast: the user has "show toast on wallpaper change" on and the app is not on screen, where the
 * change shows by itself. A change made by the live-wallpaper process is announced the same way.
 */
fun shouldShow(userPreferences: UserPreferences, appVisibility: VisibilityProvider, process: ProcessInfo): Boolean =
    userPreferences.getUserSettingE0().value() == true &&
        (appVisibility.isVisible().value != true || !process.isDefaultProcess)
