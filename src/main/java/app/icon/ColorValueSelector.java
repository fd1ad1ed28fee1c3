package app.icon;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Lambda;

import functions.ValueConverter;

import lang.Pair;

/**
 * Picks the color from an icon and color pair. It is stateless, so one instance is shared.
 */
public final class ColorValueSelector extends Lambda<Integer> implements ValueConverter<Pair<? extends Drawable, ? extends Integer>, Integer> {
    public static final ColorValueSelector INSTANCE = new ColorValueSelector();

    public ColorValueSelector() {
        super(1);
    }

    @Override // functions.ValueConverter
    public Integer convert(Pair<? extends Drawable, ? extends Integer> pair) {
        Pair<? extends Drawable, ? extends Integer> pair2 = pair;
        return Integer.valueOf(pair2.second.intValue());
    }
}
