/*
 * get answers with a new NoOpPreferenceMigration on every call, while Holder keeps one shared
 * provider instance.
 */
package app.preferences;

import ml.a_2;

public final class PreferenceMigrationProvider implements a_2
{
	@Override
	public Object get()
	{
		return new NoOpPreferenceMigration();
	}

	public static final class Holder
	{
		public static final PreferenceMigrationProvider instance = new PreferenceMigrationProvider();
	}
}
