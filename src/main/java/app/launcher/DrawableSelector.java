/*
 * Singleton function that returns the first element of a Pair as a Drawable. ActivityTriggerItem
 * uses it to map its icon pair LiveData down to the drawable.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import eo.Intrinsics;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DrawableSelector extends Lambda implements Function1 {
    public static final DrawableSelector INSTANCE = new DrawableSelector();

    public DrawableSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        return (Drawable) pair.getFirst();
    }
}
