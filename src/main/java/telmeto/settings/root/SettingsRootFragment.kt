/*
 * Declares the root settings screen as a ViewModelSettingsFragment subclass with no members of its
 * own.
 */
package telmeto.settings.root

import app.settings.ViewModelSettingsFragment

class SettingsRootFragment : ViewModelSettingsFragment()
