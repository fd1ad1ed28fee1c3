package app.promo;

import app.ads.inline2.AdConfigFactory;

/**
 * The ad config factory of the app's own promos.
 */
public interface AdConfigFactoryPromo extends AdConfigFactory {
}
