// Stand-in for the app's billing repository over Play Billing (the billing library is not served):
// the graph holds one; it holds no purchase.
package billing;

public interface BillingRepository {
}
