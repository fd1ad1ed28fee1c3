/*
 * Kotlin one-argument function object that answers TRUE for any argument; RemixStoreImpl installs
 * its shared INSTANCE as the default unlock check.
 */
package app.wallpapers.repository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysUnlockedPredicate extends Lambda implements Function1 
{

	public static final AlwaysUnlockedPredicate INSTANCE = new AlwaysUnlockedPredicate();

	public AlwaysUnlockedPredicate() {
		super(1);
	}

	// Every remix counts as unlocked.
	@Override
	public Object invoke(Object it) {
		return Boolean.TRUE;
	}
}
