// Stand-in for the app's purchase client over Play Billing (the billing library is not served): the
// graph binds it; nothing calls it.
package app.billing;

public interface PurchaseClient {
}
