/*
 * Keeps a card's RoundRectDrawable background in step with the card's corner radius and
 * compat-padding settings, and derives the card's padding from them. Every method reaches the
 * drawable through getState, so each delegate passed in must be a CardView$a whose a field holds a
 * RoundRectDrawable. setRadius writes the radius and both flags into the drawable and then always
 * calls updatePadding, which reads the radius and shadow size back from it.
 */
package app.cardshadow;

import androidx.cardview.widget.CardView$a;

public class CardViewShadowImpl implements CardViewShadow {
    /**
     * Only the runtime casts check the types here, so any other delegate or background type throws
     * ClassCastException.
     */
    public final RoundRectDrawable getState(CardViewDelegate cardView) {
        return (RoundRectDrawable) ((CardView$a) cardView).a;
    }

    @Override
    public float getCornerRadius(CardViewDelegate cardView) {
        return getState(cardView).cornerRadius;
    }

    @Override
    public float getMaxShadowSize(CardViewDelegate cardView) {
        return getState(cardView).maxShadowSize;
    }

    @Override
    public void setRadius(CardViewDelegate cardView, float radius) {
        RoundRectDrawable state = getState(cardView);
        CardView$a delegate = (CardView$a) cardView;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean addPaddingForCorners = delegate.a();
        // The drawable is re-laid-out and invalidated only when one of the three values differs,
        // so repeating the same settings does no drawing work, while the padding is still
        // recomputed below.
        if (radius != state.cornerRadius
                || state.useCompatPadding != useCompatPadding
                || state.addPaddingForCorners != addPaddingForCorners) {
            state.cornerRadius = radius;
            state.useCompatPadding = useCompatPadding;
            state.addPaddingForCorners = addPaddingForCorners;
            state.updateBounds(null);
            state.invalidateSelf();
        }
        updatePadding(cardView);
    }

    @Override
    public void updatePadding(CardViewDelegate cardView) {
        CardView$a delegate = (CardView$a) cardView;
        // Without compat padding, zeros go out for all four sides and the shadow metrics are not
        // read.
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.b(0, 0, 0, 0);
            return;
        }

        final float cornerRadius = getState(cardView).cornerRadius;
        final float maxShadowSize = getState(cardView).maxShadowSize;
        // Fractional results are rounded up: with shadow size 4 and corners off, horizontal is 4
        // and vertical is ceil(6) = 6, and the horizontal value is passed first and third, the
        // vertical second and fourth.
        final int hPadding =
                (int) Math.ceil(
                        RoundRectHelper.calculateHorizontalPadding(maxShadowSize, cornerRadius, delegate.a()));
        final int vPadding =
                (int) Math.ceil(
                        RoundRectHelper.calculateVerticalPadding(maxShadowSize, cornerRadius, delegate.a()));
        delegate.b(hPadding, vPadding, hPadding, vPadding);
    }
}
