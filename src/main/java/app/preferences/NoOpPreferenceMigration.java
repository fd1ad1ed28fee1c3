/*
 * A migration that never upgrades: its target version equals migrate's missing-version value, and
 * upgradeFrom reports failure.
 */
package app.preferences;

import android.content.SharedPreferences;

/**
 * No version migrations are required.
 */
public final class NoOpPreferenceMigration extends PreferenceMigration
{
	@Override
	public int getTargetVersion()
	{
		return -1;
	}

	@Override
	public boolean upgradeFrom(SharedPreferences preferences, int version)
	{
		return false;
	}
}
