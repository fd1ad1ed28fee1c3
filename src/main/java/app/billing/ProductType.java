/*
 * The two kinds of billing product, used as the type in BillingSkuDescriptor.
 */
package app.billing;

public enum ProductType {
    IN_APP,
    SUBSCRIPTION
}
