// Stand-in for the flavour's billing manager (Play Billing is not served): it starts no billing
// connection and reports no purchase, so the app stays unpaid.
package app.billing;

import billing.BillingManager;

public final class BillingManagerNoOp implements BillingManager {
}
