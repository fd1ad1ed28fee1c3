package promosource;

import app.promo.PromoItem;
import app.promo.PromoItemImage;

/**
 * Makes the promo items the upgrade screen lists: one image item per call.
 */
public final class ForegroundContext {
    public final int kind;

    public ForegroundContext(int kind) {
        this.kind = kind;
    }

    public PromoItem createItem() {
        return new PromoItemImage();
    }
}
