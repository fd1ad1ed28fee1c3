/*
 * Zero-argument Kotlin function object that returns the content resolver of the context it was
 * built with; UriAccessChecker builds its Lazy resolver field from it.
 */
package app.wallpapers.repository;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ContentResolverSupplier extends Lambda implements Function0 
{
	@NotNull
	public final Context $context;

	public ContentResolverSupplier(@NotNull Context context) {
		super(0);
		this.$context = context;
	}


	@Override
	public Object invoke() {
		return $context.getContentResolver();
	}
}
