package app.icon;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Lambda;

import functions.ValueConverter;

import lang.Pair;

/**
 * Picks the drawable from an icon and color pair. It is stateless, so one instance is shared.
 */
public final class DrawableSelector extends Lambda<Drawable> implements ValueConverter<Pair<? extends Drawable, ? extends Integer>, Drawable> {
    public static final DrawableSelector INSTANCE = new DrawableSelector();

    public DrawableSelector() {
        super(1);
    }

    @Override // functions.ValueConverter
    public Drawable convert(Pair<? extends Drawable, ? extends Integer> pair) {
        Pair<? extends Drawable, ? extends Integer> pair2 = pair;
        return (Drawable) pair2.first;
    }
}
