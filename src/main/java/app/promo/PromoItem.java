package app.promo;

/**
 * One page of the upgrade promo lists. Each item names the layout it is shown with, and the
 * adapters use that layout id as the view type.
 */
public interface PromoItem {
   int getLayoutIdRes();
}
