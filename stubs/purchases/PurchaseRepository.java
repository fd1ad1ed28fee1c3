// Stand-in for the app's store of Play Billing purchases (the billing library is not served): the
// graph holds one; it holds no purchase.
package purchases;

public interface PurchaseRepository {
}
