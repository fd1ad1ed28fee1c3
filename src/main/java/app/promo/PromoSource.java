package app.promo;

/**
 * Where promo items come from.
 */
public interface PromoSource {
}
