/*
 * Singleton function that returns the second element of a Pair as an Integer, the counterpart of
 * DrawableSelector for the integer half of the icon pair.
 */
package app.launcher;

import eo.Intrinsics;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntSelector extends Lambda implements Function1 {
    public static final IntSelector INSTANCE = new IntSelector();

    public IntSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        return (Integer) pair.getSecond();
    }
}
