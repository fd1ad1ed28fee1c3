/*
 * Returns the Integer half of a (Drawable, Integer) pair as a one-argument Kotlin function.
 * IconGenerator maps its cache's LiveData with the shared, stateless INSTANCE.
 */
package app.icon;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class ColorValueSelector extends Lambda<Integer> implements Function1<Pair<? extends Drawable, ? extends Integer>, Integer> {
    public static final ColorValueSelector INSTANCE = new ColorValueSelector();

    public ColorValueSelector() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Integer invoke(Pair<? extends Drawable, ? extends Integer> pair) {
        Pair<? extends Drawable, ? extends Integer> pair2 = pair;
        return Integer.valueOf(pair2.getSecond().intValue());
    }
}
