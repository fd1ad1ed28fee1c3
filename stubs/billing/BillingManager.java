// Stand-in for the app's billing manager over Play Billing (not served): the type the flavour binds;
// nothing calls it.
package billing;

public interface BillingManager {
}
