// Stand-in for the implementation of the purchase client (Play Billing is not served): it starts no
// purchase, so nothing is ever paid.
package app.billing;

public class PurchaseClientImpl implements PurchaseClient {
}
