// Stand-in for the app's source of Play Billing purchases (the billing library is not served): the
// graph holds one; it knows of no purchase.
package billing;

public interface BillingDataSource {
}
