/*
 * DraleVikSourceFactory whose constructor takes a PromoSource but stores nothing from it.
 */
package app.licenses;

import app.ads.inline2.DraleVikSourceFactory;
import app.promo.PromoSource;

public final class ItemSourceFactory implements DraleVikSourceFactory {

  public ItemSourceFactory(PromoSource promoSrc) {
  }
}
