// Stand-in for the daily sync of purchases with Play Billing (not served): the store holds no
// purchases for this app, so there is nothing to bring up to date.
package billing;

public class BillingSync {

    /** Brings the app's record of purchases up to date with the store. */
    public void sync() {
    }
}
