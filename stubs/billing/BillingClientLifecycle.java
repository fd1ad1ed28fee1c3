// Stand-in for the app's connection to Play Billing (the billing library is not served): the graph
// holds one; it never connects, so no purchase is ever reported and the app stays unpaid.
package billing;

public class BillingClientLifecycle {
}
