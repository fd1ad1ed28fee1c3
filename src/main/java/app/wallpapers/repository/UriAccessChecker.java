/*
 * Tests whether a URI string can be opened for reading through the context's ContentResolver,
 * which is read from a Lazy built over ContentResolverSupplier.
 */
package app.wallpapers.repository;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UriAccessChecker implements UriChecker {

	public final Lazy resolver$delegate;

	public UriAccessChecker(@NotNull Context context) {
		super();
		Intrinsics.checkNotNullParameter((context), "context");
		this
				.resolver$delegate = wi.a_2.B(new ContentResolverSupplier(context));
	}

	// Readable when a descriptor can be opened for reading; any failure counts as not accessible.
	@Override
	public boolean canAccess(@NotNull String uri) {
		boolean result = false;
		try {
			// Mode r asks only for read access, so a URI that is readable but not writable still
			// passes.
			ParcelFileDescriptor descriptor = ((ContentResolver) resolver$delegate.getValue()).openFileDescriptor(Uri
					.parse((uri)), "r");
			boolean opened = descriptor != null;
			wi.a_2.b(descriptor, null);
			result = opened;
		} catch (Exception e) {
			result = false;
		}

		return result;
	}
}
