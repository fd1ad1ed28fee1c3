// Stand-in for the purchase flow that would launch Play Billing (the billing library is not
// served): the graph holds one; nothing launches it.
package purchaseflow;

public interface PurchaseFlow {
}
