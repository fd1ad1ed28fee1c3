/*
 * migrate compares the stored "___version" int, which is -1 when absent, with getTargetVersion. It
 * runs upgradeFrom only on a mismatch and records the target version only when upgradeFrom returns
 * true.
 */
package app.preferences;

import android.content.SharedPreferences;

public abstract class PreferenceMigration
{
	public abstract int getTargetVersion();

	public final boolean migrate(SharedPreferences preferences)
	{
		int oldVer = preferences.getInt("___version", -1);

		if(oldVer == getTargetVersion())
		{
			return false;
		}

		boolean success = upgradeFrom(preferences, oldVer);

		if(success)
		{
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("___version", getTargetVersion());
			editor.commit();
		}

		return success;
	}

	public abstract boolean upgradeFrom(SharedPreferences preferences, int version);
}
