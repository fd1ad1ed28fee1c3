/*
 * Returns the Drawable half of a (Drawable, Integer) pair as a one-argument Kotlin function. The
 * shared, stateless INSTANCE is passed to mapLiveData over IconGenerator's cache.
 */
package app.icon;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class DrawableSelector extends Lambda<Drawable> implements Function1<Pair<? extends Drawable, ? extends Integer>, Drawable> {
    public static final DrawableSelector INSTANCE = new DrawableSelector();

    public DrawableSelector() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Drawable invoke(Pair<? extends Drawable, ? extends Integer> pair) {
        Pair<? extends Drawable, ? extends Integer> pair2 = pair;
        // The cast only restates the pair's declared element type; no conversion takes place.
        return (Drawable) pair2.getFirst();
    }
}
